/*
 * Drives the activation screen. Each button handler logs an analytics event and then acts on the
 * ActivationView. onActivateClicked starts one of two reactive registration chains, chosen by
 * isReady. Both chains run on the io scheduler, time out after 60 seconds and deliver results on
 * the main scheduler. On success the device and enterprise guids are stored, the registration
 * state is set and the screen either finishes with RESULT_OK or routes using the stored intent's
 * extras; on failure the view is returned to its idle state with an error. Every chain is kept in
 * one shared CompositeSubscription.
 */
package com.peltara.plugin.ui.common.activation;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.VisibleForTesting;

import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.AnalyticsEvent;
import com.peltara.app.membership.GroupMembership;
import com.peltara.account.features.UserSettings;
import com.peltara.pcp.feature.PcpFeatureSource;
import com.peltara.pcp.feature.RegistrationService;
import com.peltara.pcp.event.PcpEventSource;
import com.peltara.y0.v.service.DeviceCheckService;
import com.peltara.plugin.account.internal.accounts.AccountPreferencesStore;
import com.peltara.plugin.account.internal.accounts.RegistrationState;
import com.peltara.plugin.account.internal.enterprise.EnterpriseGuidStore;
import com.peltara.plugin.account.internal.guid.DeviceGuidStore;
import com.peltara.plugin.notifications.internal.NotificationIntentHandler;
import com.peltara.plugin.ui.common.configuration.stub.UnsupportedStub;
import com.peltara.plugin.ui.common.privacy.PrivacyNotice;
import com.peltara.registration.RegistrationPrefs;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.concurrent.TimeUnit;

import rx.Scheduler;
import rx.subscriptions.CompositeSubscription;

public class ActivationPresenter {

    private static final Logger logger = LoggerFactory.getLogger(ActivationPresenter.class);

    /**
     * Package-private, unlike the other fields; every screen update in this class goes through it.
     */
    ActivationView view;
    private EnterpriseGuidStore enterpriseGuidStore;
    private DeviceGuidStore deviceGuidStore;
    /**
     * After a successful registration, true finishes the screen with RESULT_OK and false routes
     * through routeFromExtras instead.
     */
    private boolean finishOnSuccess;
    /**
     * Collects the subscription from every onActivateClicked call, so each tap adds another chain.
     */
    private CompositeSubscription subscriptions;
    private Scheduler mainScheduler;
    private Scheduler ioScheduler;
    /**
     * Read only by routeFromExtras; handleIntent takes its own parameter and never writes this
     * field.
     */
    private Intent intent;
    private GroupMembership retryCheck;
    private GroupMembership deviceCheck;
    private GroupMembership connectionCheck;
    private RegistrationService registrationService;
    private PrivacyNotice privacyNotice;
    private PcpFeatureSource anonymousRegistration;
    private PcpEventSource configStore;
    private AccountPreferencesStore accountState;
    private DeviceCheckService registrationCache;
    /**
     * Passed as the second argument to registrationService.register on the anonymous registration
     * path.
     */
    private boolean allowTracking;
    private Analytics analytics;
    private RegistrationPrefs userSession;
    private NotificationIntentHandler notificationHandler;
    private UnsupportedStub termsOfService;

    /**
     * Picks the registration path in onActivateClicked; retryCheck is not consulted, only the
     * connection and device checks.
     */
    private boolean isReady() {
        return connectionCheck.isMember() && deviceCheck.isMember();
    }

    /**
     * Decides where the user should go after the successful registration based on an extras passed to the activation activity
     */
    private void routeFromExtras() {
        // Any non-null extras bundle, even an empty one, goes to openAccountWithExtras; only null
        // falls back to the default screen.
        if (intent.getExtras() != null) {
            view.openAccountWithExtras(intent.getExtras());
        } else {
            view.openDefaultScreen();
        }
    }

    // region Registration Events Handlers

    private void onRegistrationSuccess(UserSettings userSettings) {
        // Both guids are stored before the view is touched; an empty guid is reported and logged
        // but does not stop the rest of the success flow.
        storeDeviceGuid(userSettings);
        storeEnterpriseGuid(userSettings);
        view.hideProgress();
        view.setButtonsEnabled(true);

        accountState.updateRegistrationState(RegistrationState.PRE_REGISTERED);
        // Copies the legacy-account flag from the registration result into the session
        // preferences.
        userSession.setFeatureEnabled(userSettings.isLegacyAccount());
        if (finishOnSuccess) {
            view.finishWithResult(Activity.RESULT_OK);
        } else {
            routeFromExtras();
        }

        // Logged after finishWithResult or routing has been requested, so the completed event
        // follows navigation.
        logCompletedEvent(AnalyticsEvent.completedEvent(),"Activation");
    }

    private void storeEnterpriseGuid(UserSettings userSettings) {
        String enterpriseGuid = userSettings.getEnterpriseGuid();

        // TextUtils.isEmpty treats null and "" alike, so a missing guid and an empty one both take
        // the reporting branch.
        if (!TextUtils.isEmpty(enterpriseGuid)) {
            enterpriseGuidStore.setGuid(enterpriseGuid);
        } else {
            reportIncompleteData("Empty enterprise guid");
            logger.error("Enterprise guid value from anonymous registration result is null or empty.");
        }
    }

    private void storeDeviceGuid(UserSettings userSettings) {
        String deviceGuid = userSettings.getDeviceGuid();

        if (!TextUtils.isEmpty(deviceGuid)) {
            deviceGuidStore.setGuid(deviceGuid);
        } else {
            reportIncompleteData("Empty device guid");
            logger.error("Device guid value from anonymous registration result is null or empty.");
        }
    }

    /**
     * Both guid checks share this error-severity event; only the Reason attribute tells the device
     * case from the enterprise case.
     */
    private void reportIncompleteData(String reason) {
        AnalyticsEvent.AnalyticsEventBuilder builder = AnalyticsEvent.newBuilder();
        builder.setName("Registration response data completeness_Failed");
        builder.setSeverity(AnalyticsEvent.EventSeverity.ERROR);
        builder.addAttribute("Reason", reason);
        AnalyticsEvent event = builder.build();

        analytics.track(event);
        logger.debug("Send anonymous registration response missing data event ({}) ", event);
    }

    /**
     * The throwable is not inspected; the view gets the same idle state as on success, plus
     * showError, with the buttons enabled again so the user can retry.
     */
    private void onRegistrationError(Throwable error) {
        view.hideProgress();
        view.setButtonsEnabled(true);
        view.showError();
    }

    // endregion

    public void handleIntent(Intent intent) {
        // The screen-view event is tracked before the intent reaches the notification handler.
        logViewedEvent(AnalyticsEvent.screenViewEvent(), "Activation Screen");
        notificationHandler.handleNotificationIntent(intent);
    }

    public void onLogInClicked() {
        logClickedEvent(AnalyticsEvent.clickEvent(), "Activation Screen Log In Button");
        view.openLogin();
    }

    public void onActivateClicked() {
        logClickedEvent(AnalyticsEvent.clickEvent(), "Activation Button");

        // Progress is shown and the buttons are disabled before subscribing; both result handlers
        // hide progress and re-enable the buttons.
        view.showProgress();
        view.setButtonsEnabled(false);
        if (isReady()) {
            // Each configStore event is flat-mapped to registrationCache.fetchDeviceInfo. If no
            // item arrives within 60 seconds on ioScheduler, the timeout error reaches
            // onRegistrationError. onRegistrationSuccess runs for every emitted item, not just the
            // first.
            subscriptions.add(
                    configStore.observeEvents().flatMap(
                            registrationCache::fetchDeviceInfo)
                            .subscribeOn(ioScheduler)
                            .timeout(60, TimeUnit.SECONDS, ioScheduler)
                            .observeOn(mainScheduler)
                            .subscribe(this::onRegistrationSuccess, this::onRegistrationError));
        } else {
            // Each anonymous-registration state is passed to register(true, allowTracking, state).
            // Timeout and scheduling match the other branch, so a stall longer than 60 seconds
            // also ends in onRegistrationError.
            subscriptions.add(anonymousRegistration.observeState()
                    .flatMap(state -> registrationService.register(true, allowTracking, state))
                    .subscribeOn(ioScheduler)
                    .timeout(60, TimeUnit.SECONDS, ioScheduler)
                    .observeOn(mainScheduler)
                    .subscribe(this::onRegistrationSuccess, this::onRegistrationError));
        }
    }


    public void onTermsClicked() {
        logButtonClickWithLabel(AnalyticsEvent.buttonClickEvent(),"Activation Screen Terms of Service Button");
        termsOfService.throwUnsupported();
        throw null;
    }

    public void onPrivacyNoticeClicked(String url) {
        logButtonClickWithLabel(AnalyticsEvent.buttonClickEvent(),"Activation Screen Privacy Notice Button");
        // The url is passed unchanged to privacyNotice after the button click is tracked.
        privacyNotice.show(url);
    }

    @VisibleForTesting
    void logViewedEvent(AnalyticsEvent.AnalyticsEventBuilder builder, String screenName) {
        builder.setScreen(screenName);
        builder.setAction(AnalyticsEvent.Action.VIEWED);
        analytics.track(builder.build());
    }

    @VisibleForTesting
    void logClickedEvent(AnalyticsEvent.AnalyticsEventBuilder builder, String label) {
        builder.setLabel(label);
        builder.setAction(AnalyticsEvent.Action.CLICKED);
        analytics.track(builder.build());
    }

    /**
     * Performs the same steps as logClickedEvent; the two differ only in which builder their
     * callers pass in.
     */
    @VisibleForTesting
    void logButtonClickWithLabel(AnalyticsEvent.AnalyticsEventBuilder builder, String buttonName) {
        builder.setLabel(buttonName);
        builder.setAction(AnalyticsEvent.Action.CLICKED);
        analytics.track(builder.build());
    }

    /**
     * Sets the event name on the supplied builder, so the "Activation" passed by
     * onRegistrationSuccess replaces any name the builder already carried.
     */
    @VisibleForTesting
    void logCompletedEvent(AnalyticsEvent.AnalyticsEventBuilder builder, String name) {
        builder.setName(name);
        builder.setAction(AnalyticsEvent.Action.COMPLETED);
        analytics.track(builder.build());
    }


}
