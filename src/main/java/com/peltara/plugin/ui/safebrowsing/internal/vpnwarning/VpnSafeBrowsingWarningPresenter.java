/*
 * Holds the warning screen's state in a BehaviorSubject and records what the user does on that
 * screen. handleIntent must run first: it reads the flagged URL, the device response and the event
 * guid from the intent, then stores the URL and whether proceeding is allowed. blockUrl and
 * proceedAnyway then read the URL back from that state, report the user action and analytics, and
 * set the acknowledged flag that observers of getState see.
 */
package com.peltara.plugin.ui.safebrowsing.internal.vpnwarning;

import android.content.Intent;

import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.AnalyticsEvent;
import com.peltara.androidcommons.util.UuidGenerator;
import com.peltara.bluffdale.messages.safe_browsing.URLDeviceResponse;
import com.peltara.bluffdale.messages.safe_browsing.URLUserActionType;
import com.peltara.app.device.DeviceClock;
import com.peltara.safebrowsing.UserActionEvent;
import com.peltara.safebrowsingcore.internal.SafeBrowsingStoreImpl;
import com.peltara.safebrowsingcore.internal.UrlEventReporter;
import com.peltara.security.events.enums.UserAction;

import rx.Observable;
import rx.subjects.BehaviorSubject;

import org.apache.commons.lang.StringUtils;

public class VpnSafeBrowsingWarningPresenter {

    private final BehaviorSubject<SafeBrowsingWarningState> stateSubject;
    private final UrlEventReporter urlEventReporter;
    private final DeviceClock deviceInfo;
    private final SafeBrowsingStoreImpl userActionReporter;
    private final Analytics analytics;
    private final UuidGenerator guidGenerator;
    /**
     * Guid for this warning event, taken from the intent or generated when absent. proceedAnyway
     * sends it with the ignored-warning report.
     */
    private String eventGuid;

    public VpnSafeBrowsingWarningPresenter(UrlEventReporter urlEventReporter, DeviceClock deviceInfo,
            SafeBrowsingStoreImpl userActionReporter, Analytics analytics, UuidGenerator guidGenerator) {
        // start from a default state so that there is always a current value to build on.
        SafeBrowsingWarningState.Builder stateBuilder =  SafeBrowsingWarningState.builder();
        stateBuilder.setAcknowledged(false)
                    .setCanProceed(false);
        this.stateSubject = BehaviorSubject.create(stateBuilder.build());
        this.urlEventReporter = urlEventReporter;
        this.deviceInfo = deviceInfo;
        this.userActionReporter = userActionReporter;
        this.analytics = analytics;
        this.guidGenerator = guidGenerator;
    }

    /**
     * Copies the current state and changes only the acknowledged flag, so the URL and canProceed
     * carry over.
     */
    private void markAcknowledged() {
        SafeBrowsingWarningState.Builder builder =  SafeBrowsingWarningState.toBuilder(stateSubject.getValue());
        builder.setAcknowledged(true);
        stateSubject.onNext(builder.build());
    }

    private void trackNotificationOpen() {
        AnalyticsEvent.Builder eventBuilder = AnalyticsEvent.actionBuilder();
        eventBuilder.category("Safe Browsing Notification");
        eventBuilder.action("Open");
        analytics.track(eventBuilder.build());
    }

    public void handleIntent(Intent intent) {
        String url = intent.getStringExtra("safe_browsing_event_url");
        // the device response decides whether the user may proceed to the site
        URLDeviceResponse response = (URLDeviceResponse) intent.getSerializableExtra("safe_browsing_event_response");

        eventGuid = intent.getStringExtra("safe_browsing_event_guid");
        // This check runs before the guid fallback, so an intent without a URL fails here without
        // a guid being generated. eventGuid has still already been overwritten with the intent's
        // value.
        if (StringUtils.isEmpty(url)) {
            throw new IllegalStateException("Empty url in warn of website activity, should never happen!");
        }
        if (StringUtils.isEmpty(eventGuid)) {
            eventGuid = guidGenerator.generateUuid();
        }
        // Builds on the current state, so acknowledged keeps its prior value. canProceed is true
        // only for REDIRECTED_USER_MAY_PROCEED; a missing response or any other value gives false.
        SafeBrowsingWarningState.Builder stateBuilder =  SafeBrowsingWarningState.toBuilder(stateSubject.getValue());
        stateBuilder.setUrl(url)
                    .setCanProceed(response == URLDeviceResponse.REDIRECTED_USER_MAY_PROCEED);
        stateSubject.onNext(stateBuilder.build());
        AnalyticsEvent.Builder eventBuilder = AnalyticsEvent.builder();
        eventBuilder.category("Safe Browsing Alert");
        analytics.track(eventBuilder.build());

        // A launch from a notification adds an Open event after the alert event.
        if (intent.getBooleanExtra("safe_browsing_from_notification", false)) {
            trackNotificationOpen();
        }
    }

    /**
     * Reports the block action to the store only; unlike proceedAnyway, it sends nothing to the
     * URL event reporter.
     */
    public void blockUrl() {
        String url = stateSubject.getValue().getUrl();
        UserActionEvent.Builder urlBuilder = UserActionEvent.builder();
        urlBuilder.setUrl(url)
                  .setAction(UserAction.BLOCK_URL);
        userActionReporter.report(urlBuilder.build());
        AnalyticsEvent.Builder eventBuilder = AnalyticsEvent.actionBuilder();
        eventBuilder.action("Block");
        eventBuilder.category("Safe Browsing Alert");
        analytics.track(eventBuilder.build());
        markAcknowledged();
    }

    public void proceedAnyway() {
        String url = stateSubject.getValue().getUrl();
        UserActionEvent.Builder urlBuilder = UserActionEvent.builder();
        urlBuilder.setUrl(url)
                  .setAction(UserAction.IGNORE_URL);
        userActionReporter.report(urlBuilder.build());
        // The ignore is reported with the device's wall-clock time in milliseconds and the guid
        // set by handleIntent.
        urlEventReporter.report(url, deviceInfo.getWallClockMillis(), eventGuid,
                URLUserActionType.WARNING_IGNORED);
        AnalyticsEvent.Builder eventBuilder = AnalyticsEvent.actionBuilder();
        eventBuilder.action("Proceed Anyway");
        eventBuilder.category("Safe Browsing Alert");
        analytics.track(eventBuilder.build());
        markAcknowledged();
    }

    /**
     * New subscribers get the latest state at once and then every later update. asObservable hides
     * the subject, so callers cannot push states.
     */
    public Observable<SafeBrowsingWarningState> getState() {
        return stateSubject.asObservable();
    }
}
