/*
 * Loads the threat list for a details screen and hands threats one at a time to item callbacks.
 * subscribe() asks the repository for threats on the io scheduler, optionally narrowed to one URI
 * taken from the intent. The result reaches showThreats on the main scheduler, which stores it,
 * updates the view and tracks a view event. bindThreat reads that stored list, so before the first
 * result arrives it sees the empty list and binds nothing. unsubscribe() clears the shared
 * subscription set, which drops a pending load.
 */
package com.peltara.threat.details;

import android.content.Intent;

import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.AnalyticsEvent;
import com.peltara.appssecurity.security.SecurityResource;
import com.peltara.events3.ThreatStringResolver;
import com.peltara.securitywarning.ThreatCountLabels;
import com.peltara.threat.ui.security.details.ThreatRepository;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Scheduler;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

/**
 * Presenter for Threat List Details.
 */
public class ThreatListPresenter {

    private final Intent intent;
    private final ThreatListView view;
    private final Scheduler mainScheduler;
    private final Scheduler ioScheduler;
    private final ThreatRepository threatRepository;
    private final ThreatStringResolver labelFormatter;
    private final CompositeSubscription subscriptions = Subscriptions.from();
    private final Analytics analytics;

    /**
     * Starts as an empty list rather than null, so bindThreat and the size checks work before any
     * load completes.
     */
    private List<SecurityResource> threats = Collections.emptyList();

    public ThreatListPresenter(Intent intent,
                               ThreatListView view,
                               Scheduler mainScheduler,
                               Scheduler ioScheduler,
                               ThreatRepository threatRepository,
                               ThreatStringResolver labelFormatter,
                               Analytics analytics) {
        this.intent = intent;
        this.view = view;
        this.mainScheduler = mainScheduler;
        this.ioScheduler = ioScheduler;
        this.threatRepository = threatRepository;
        this.labelFormatter = labelFormatter;
        this.analytics = analytics;
    }

    private String getThreatUri() {
        if (intent != null) {
            return intent.getStringExtra("PARAM_THREAT_URI");
        }
        return null;
    }

    /**
     * With a URI extra, the repository list is flattened, filtered to resources whose getUri
     * equals it, and collected again. For example, three threats with one match give a one-element
     * list. No match gives an empty list, which showThreats answers by finishing the view.
     */
    private Observable<List<SecurityResource>> loadThreats() {
        final String threatUri = getThreatUri();
        if (threatUri != null) {
            return threatRepository.getThreats(shouldShowIgnored())
                    .flatMap(threats -> Observable.from(threats)
                            .filter(resource -> threatUri.equals(resource.getUri()))
                            .toList());
        } else {
            return threatRepository.getThreats(shouldShowIgnored());
        }
    }

    /**
     * A missing intent and a missing extra both give false, and that value is what the repository
     * receives.
     */
    private boolean shouldShowIgnored() {
        if (intent != null) {
            return intent.getBooleanExtra("PARAM_SHOW_IGNORED_THREATS", false);
        }
        return false;
    }

    /**
     * Clear all subscriptions.
     */
    public void unsubscribe() {
        this.subscriptions.clear();
    }

    /**
     * Subscribes to all threats on a background thread and then
     * delivers the list of those threats to the UI on the main thread. If it turns out that
     * there are no threats to display then the view will finish itself.
     */
    public void subscribe() {
        subscriptions.add(loadThreats()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(this::showThreats));
    }

    /**
     * Close the current view
     */
    public void close() {
        this.view.finish();
    }

    private void showThreats(List<SecurityResource> threats) {
        this.threats = threats;
        // finish() does not return early here: for an empty list, setCount(0) and the analytics
        // event still run after it.
        if (this.threats.size() == 0) {
            this.view.finish();
        }
        this.view.setCount(this.threats.size());
        if (this.threats.size() > 0) {
            this.view.setHasThreats(true);
            this.view.setPrimaryText(labelFormatter.labelForCategory(this.threats.get(0).getScanFinding()));
        }

        AnalyticsEvent.Builder builder = AnalyticsEvent.viewEvent();
        builder.view("Threat Details");
        // The State property is derived from the list size, so an empty list is tracked as well.
        builder.property("State", ThreatCountLabels.describeThreatCount(threats.size()));
        analytics.track(builder.build());
    }

    /**
     * Given an item index will bind the appropriate Threat into the callback.
     *
     * @param callback callback which receives the threat
     * @param position index of the threat
     */
    public void bindThreat(ThreatItemCallback callback, int position) {
        // The callback is not called for a position at or past the end of the list, which covers
        // every position while the list is still empty.
        if (position < threats.size()) {
            callback.accept(position, threats.size(), threats.get(position));
        }
    }
}
