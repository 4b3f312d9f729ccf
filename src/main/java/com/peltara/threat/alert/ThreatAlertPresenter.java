/*
 * Turns a stream of scan configurations into a stream of notification models for the view. For
 * each configuration whose priority is NOT_SCANNING, it loads the current threats on the injected
 * scheduler and builds a model from them; any other priority emits null. Because switchMap is
 * used, a newer configuration drops a lookup that is still in flight. The model's strings come
 * from AlertStrings resolved against the activity, and its button calls the saved-state callback.
 */
package com.peltara.threat.alert;

import android.app.Activity;
import android.content.Context;

import com.peltara.appssecurity.security.SecurityResource;
import com.peltara.appssecurity.security.SecurityResourceComparator;
import com.peltara.scan.threat.ScanFinding;
import com.peltara.events3.ScanConfig;
import com.peltara.events3.ThreatStringResolver;
import com.peltara.threat.ui.security.details.ThreatRepository;
import com.peltara.threat.details.SavedStateCallback;
import com.peltara.plugin.ui.common.scan.ThreatDetectedModel;
import com.peltara.scan.state.ScanState;

import rx.Observable;
import rx.Scheduler;

import java.util.Collections;
import java.util.List;

/**
 * Generic presenter code for creating a fix notification.
 */
public class ThreatAlertPresenter {

    private final Observable<ScanConfig> threatStatus;
    private final ThreatRepository scanController;
    private final Scheduler scheduler;
    private final AlertStrings strings;
    private final Context context;
    private final ThreatStringResolver fixNotifier;
    private final SavedStateCallback fixAction;

    public ThreatAlertPresenter(Observable<ScanConfig> threatStatus, ThreatRepository scanController, Scheduler scheduler,
                                AlertStrings strings, Activity context, ThreatStringResolver fixNotifier, SavedStateCallback fixAction) {
        this.threatStatus = threatStatus;
        this.scanController = scanController;
        this.scheduler = scheduler;
        this.strings = strings;
        this.context = context;
        this.fixNotifier = fixNotifier;
        this.fixAction = fixAction;
    }

    public Observable<ThreatDetectedModel> observeFixNotification() {
        return threatStatus
                .doOnNext(ScanConfig::getPriority)
                .switchMap((ss) -> {
                    if (ss.getPriority() == ScanState.ScanPhase.NOT_SCANNING) {
                        // subscribeOn moves the subscription to the repository lookup onto the
                        // injected scheduler instead of the thread that delivered the
                        // configuration.
                        return this.scanController.getThreats(false)
                                .map((list) -> this.buildNotification(list))
                                .subscribeOn(this.scheduler);
                    }
                    return Observable.just(null);
                });
    }

    /**
     * Returns null for an empty list, the same value the stream emits while a scan is running.
     */
    private ThreatDetectedModel buildNotification(List<SecurityResource> list) {
        if (list.isEmpty()) {
            return null;
        }

        // Sorts the given list in place with SecurityResourceComparator; the element first after
        // sorting supplies the name and the finding.
        Collections.sort(list, new SecurityResourceComparator());
        SecurityResource first = list.get(0);

        String title;
        String description;
        if (list.size() == 1) {
            ScanFinding finding = first.getScanFinding();
            // Example: a single resource whose finding has a threat type gets the detail string
            // filled with that type's category label. With no finding or no type, it falls back to
            // the plain title.
            if (finding != null && finding.getThreatType() != null) {
                title = context.getString(strings.getDetailResId(), fixNotifier.labelForCategory(finding));
            } else {
                title = context.getString(strings.getTitleResId());
            }
            description = context.getString(strings.getDescriptionResId(), first.getName());
        } else {
            title = context.getString(strings.getTitleResId());
            // Example: with 3 resources, 3 selects the plural form and is also passed as its
            // format argument.
            description = context.getResources().getQuantityString(strings.getPluralResId(), list.size(), list.size());
        }

        ThreatDetectedModel.Builder builder = ThreatDetectedModel.builder();
        builder.setStatus(title);
        builder.setSubtext(description);
        builder.setButtonText(context.getString(strings.getActionResId()));
        // The lambda defers the callback until the button is pressed.
        builder.setButtonAction(() -> fixAction.onSaved(null));
        builder.setButtonTrackingName("Fix Now");
        return builder.build();
    }

}
