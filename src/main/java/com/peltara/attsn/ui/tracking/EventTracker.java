/*
 * Wraps an Analytics client with one method per event shape; each builds an AnalyticsEvent and
 * passes it straight to client.track. Page views use viewEvent with a name. Process and error
 * states use stateEvent with PROCESS or ERROR severity. Plain actions use actionEvent with a name
 * and a category. The WithDetails variants add a two-string detail, and trackProcessWithData adds
 * an EventAction.
 */
package com.peltara.attsn.ui.tracking;

import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.AnalyticsEvent;

public class EventTracker {

    private final Analytics client;

    public EventTracker(Analytics client) {
        this.client = client;
    }

    /**
     * The parameters come in the order category, then action, but action becomes the event name.
     */
    public void trackEvent(String category, String action) {
        client.track(
                AnalyticsEvent.actionEvent()
                        .name(action)
                        .category(category)
                        .build()
        );
    }

    public void trackPage(String pageId) {
        client.track(
                AnalyticsEvent.viewEvent().name(pageId)
                        .build()
        );
    }

    public void trackProcess(String eventId) {
        client.track(
                AnalyticsEvent.stateEvent()
                        .severity(AnalyticsEvent.EventSeverity.PROCESS)
                        .state(eventId)
                        .build()
        );
    }

    /**
     * details and additionalDetails go to detail() as a pair, in that order.
     */
    public void trackPageWithDetails(String pageId, String details, String additionalDetails) {
        client.track(
                AnalyticsEvent.viewEvent().name(pageId)
                        .detail(details, additionalDetails)
                        .build()
        );
    }

    /**
     * Same as trackProcess, except with ERROR severity.
     */
    public void trackError(String eventId) {
        client.track(
                AnalyticsEvent.stateEvent()
                        .severity(AnalyticsEvent.EventSeverity.ERROR)
                        .state(eventId)
                        .build()
        );
    }

    public void trackErrorWithDetails(String eventId, String errorDetails, String additionalDetails) {
        client.track(
                AnalyticsEvent.stateEvent()
                        .severity(AnalyticsEvent.EventSeverity.ERROR)
                        .state(eventId)
                        .detail(errorDetails, additionalDetails)
                        .build()
        );
    }

    public void trackProcessWithData(String eventKey, AnalyticsEvent.EventAction eventAction) {
        client.track(
                AnalyticsEvent.stateEvent()
                        .severity(AnalyticsEvent.EventSeverity.PROCESS)
                        .state(eventKey)
                        .action(eventAction)
                        .build()
        );
    }
}
