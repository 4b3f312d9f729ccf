package com.peltara.plugin.ui.root.internal.info;

import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.AnalyticsEvent;
import com.peltara.root.status.RootStatusSummary;
import com.peltara.rootdetection.feature.RootDetectionSettings;

import rx.Observable;

import rx.subjects.PublishSubject;

/**
 * Presents the information about the detected root threat and handles the user closing the
 * details or ignoring the threat.
 */
public class RootInfoPresenter {

    private final Analytics analytics;
    /**
     * Both are created once per presenter, so every caller of getIgnoreSignal or getConfirmSignal
     * sees the same instances.
     */
    private final PublishSubject<Void> ignoreSubject = PublishSubject.create();
    private final PublishSubject<Void> closeSubject = PublishSubject.create();
    private final RootStatusSummary threatSource;
    private final RootDetectionSettings ignoreStore;
    private final RootInfoCloser closer;

    /**
     * Initializes this Presenter by setting its data dependencies.
     */
    public RootInfoPresenter(Analytics analytics, RootStatusSummary threatSource, RootDetectionSettings ignoreStore, RootInfoCloser closer) {
        this.analytics = analytics;
        this.threatSource = threatSource;
        this.ignoreStore = ignoreStore;
        this.closer = closer;
    }

    /**
     * Merges the threat source's signal with the user's requests to close the details.
     *
     * @return an observable that emits when the view should react.
     */
    public Observable<Void> getConfirmSignal() {
        return Observable.merge(threatSource.observeDismissal(), closeSubject);
    }

    /**
     * Sets up a pipeline that will generate a string for the current threat type.
     *
     * @return an observable that produces a string for the current threat type.
     */
    public Observable<String> getThreatName() {
        return threatSource.getUpdatedText();
    }


    /**
     * Lets this Presenter know that the user has chosen to close the details.
     */
    public void onCloseDetails() {
        // Null is the only value a Void can hold, so it serves as the close request.
        closeSubject.onNext((Void) null);
        trackEvent("Root Threat Details",
                   "Threat Details Close");
    }

    /**
     * Handles the event in which the user chooses to cancel confirmation when ignoring an advisor.
     */
    public void onCancelIgnore() {
        trackEvent("Confirm Ignore Root",
                   "Cancel");
    }

    /**
     * Handles the event in which the user chooses to ignore the current advisor
     */
    public void onIgnoreAdvisor() {
        // This only signals the request. Nothing is stored until onIgnoreConfirmed, and
        // onCancelIgnore leaves the setting untouched.
        ignoreSubject.onNext((Void) null);
        trackEvent("Root Threat Details", "Ignore System Advisor");
    }

    public Observable<Void> getIgnoreSignal() {
        return ignoreSubject;
    }

    /**
     * Handles the event in which the user chooses to confirm ignorance of the current advisor
     */
    public void onIgnoreConfirmed() {
        // The event is tracked and the setting stored before close() hands the activity off, so
        // both happen even if closing ends the screen.
        trackEvent("Confirm Ignore Root",
                   "Ignore System Advisor Confirmed");
        ignoreStore.setEnabled(true);
        closer.close();
    }

    /**
     * Tracks a user action in the given category
     */
    private void trackEvent(String category, String action) {
        // Every user action has this shape. The category separates the details screen from the
        // confirm dialog.
        analytics.track(AnalyticsEvent.action()
                                      .setCategory(category)
                                      .setAction(action)
                                      .build());
    }

    /**
     * Track we are showing the confirm dialog
     */
    public void trackConfirmIgnoreScreen()
    {
        analytics.track(AnalyticsEvent.screenView().setCategory("Confirm Ignore Root").build());
    }

    /**
     * Tracks the threat details screen
     */
    public void trackThreatDetailsScreen()
    {
        analytics.track(AnalyticsEvent.screenView().setCategory("Root Threat Details").build());
    }
}
