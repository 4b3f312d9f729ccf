/*
 * Turns the root detection streams into signals the UI can use: a dismissal event and the
 * updated-at text. Both observables deliver on the injected scheduler and follow the live subjects
 * rather than a snapshot.
 */
package com.peltara.root.status;

import android.app.Activity;

import com.peltara.resources.drawable.RootStrings;
import com.peltara.plugin.ui.common.time.RelativeTimeFormatter;
import com.peltara.rootdetection.feature.RootDetectionSettings;
import com.peltara.rootdetection.feature.RootDetectionState;
import com.peltara.rootdetection.feature.RootDetectionSubjects;

import rx.Observable;
import rx.Scheduler;

public class RootStatusSummary {

    private final Activity activity;
    private final RootDetectionSubjects rootStatus;
    private final Scheduler scheduler;
    private final RelativeTimeFormatter dateFormatter;
    private final RootDetectionSettings warningState;

    public RootStatusSummary(Activity activity, RootDetectionSubjects rootStatus, Scheduler scheduler, RelativeTimeFormatter dateFormatter, RootDetectionSettings warningState) {
        this.activity = activity;
        this.rootStatus = rootStatus;
        this.scheduler = scheduler;
        this.dateFormatter = dateFormatter;
        this.warningState = warningState;
    }

    /**
     * Emits a null Void each time the summary should be dismissed. When the detected setting is
     * false it emits once immediately; when it is true it emits for every info value whose state
     * is not DETECTED. switchMap drops the previous inner stream whenever the setting changes.
     */
    public Observable<Void> observeDismissal() {
        return warningState.getDetectedSubject().<Void>switchMap(detected -> {
            if (detected) {
                return rootStatus.getInfoSubject().filter(status ->
                        status.getState() != RootDetectionState.DETECTED)
                        .<Void>map(status -> null);
            } else {
                return Observable.<Void>just(null);
            }
        }).observeOn(scheduler);
    }

    public Observable<String> getUpdatedText() {
        // Each info value's update time is formatted relative to now and inserted into the
        // localized template; the text is only recomputed when new info arrives, not as time
        // passes.
        return rootStatus.getInfoSubject().<String>map(info -> activity.getString(RootStrings.security_root_updated_at,
                dateFormatter.formatRelativeToNow(info.getUpdatedDate().getTime()))).observeOn(scheduler);
    }
}
