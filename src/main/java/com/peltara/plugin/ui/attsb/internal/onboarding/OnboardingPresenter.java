package com.peltara.plugin.ui.attsb.internal.onboarding;

import android.content.Intent;
import android.content.SharedPreferences;

import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.AnalyticsEvent;
import com.peltara.app.membership.GroupMembership;
import com.peltara.attsn.ui.ErrorCodeFormatter;
import com.peltara.attsn.ui.policy.FinishPolicy;
import com.peltara.attsn.ui.policy.FinishPolicyResolver;
import com.peltara.plugin.notifications.internal.NotificationIntentHandler;
import com.peltara.plugin.ui.attcommon.internal.authentication.VoltePolicy;
import com.peltara.plugin.ui.common.lifecycle.ErrorStateSource;
import com.peltara.plugin.ui.common.lifecycle.RegistrationStatus;
import com.peltara.plugin.ui.common.privacy.PrivacyNotice;
import com.peltara.snap.impl.SnapRegistrationManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Scheduler;
import rx.subscriptions.CompositeSubscription;

/**
 * Drives onboarding: the anonymous registration (shown as progress, success or retry), the result
 * of authenticating the line, and the move to the next screen.
 */
public class OnboardingPresenter {

    static final String KEY_ONBOARDING_COMPLETED = "onboarding_completed";

    private static final Logger logger = LoggerFactory.getLogger(OnboardingPresenter.class);

    private final OnboardingView view;
    private final SharedPreferences preferences;
    private final Analytics analytics;
    private final GroupMembership registrationEnabled;
    private final GroupMembership onboardingCompleted;
    private final ErrorCodeFormatter errorCodeFormatter;
    private final PrivacyNotice privacyNotice;
    private final Scheduler mainScheduler;
    private final Scheduler ioScheduler;
    private final ErrorStateSource registration;
    private final SnapRegistrationManager registrationManager;
    private final FinishPolicyResolver finishPolicyResolver;
    private final NotificationIntentHandler notificationIntentHandler;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    OnboardingPresenter(OnboardingView view, SharedPreferences preferences, Analytics analytics,
                        GroupMembership registrationEnabled, GroupMembership onboardingCompleted,
                        ErrorCodeFormatter errorCodeFormatter, PrivacyNotice privacyNotice,
                        Scheduler mainScheduler, Scheduler ioScheduler, ErrorStateSource registration,
                        SnapRegistrationManager registrationManager, FinishPolicyResolver finishPolicyResolver,
                        NotificationIntentHandler notificationIntentHandler) {
        this.view = view;
        this.preferences = preferences;
        this.analytics = analytics;
        this.registrationEnabled = registrationEnabled;
        this.onboardingCompleted = onboardingCompleted;
        this.errorCodeFormatter = errorCodeFormatter;
        this.privacyNotice = privacyNotice;
        this.mainScheduler = mainScheduler;
        this.ioScheduler = ioScheduler;
        this.registration = registration;
        this.registrationManager = registrationManager;
        this.finishPolicyResolver = finishPolicyResolver;
        this.notificationIntentHandler = notificationIntentHandler;
    }

    /**
     * A finished onboarding goes straight on; otherwise the anonymous registration starts when it
     * is enabled.
     */
    void start(Intent intent) {
        notificationIntentHandler.handleNotificationIntent(intent);
        if (onboardingCompleted.isMember() || preferences.getBoolean(KEY_ONBOARDING_COMPLETED, false)) {
            view.navigateNext();
            return;
        }
        analytics.track(AnalyticsEvent.viewEvent().setName("Onboarding").build());
        subscriptions.add(registration.errors()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(state -> onRegistrationState(state.first, state.second),
                        throwable -> logger.error("fail during observing the registration", throwable)));
        if (registrationEnabled.isMember()) {
            registration.retry();
        } else {
            view.showSnapEnrollment();
        }
    }

    private void onRegistrationState(RegistrationStatus status, Throwable error) {
        switch (status) {
            case IN_PROGRESS:
                view.showProgress();
                break;
            case FINISHED:
                view.hideProgress();
                view.showSuccess();
                break;
            case ERROR:
                logger.warn("anonymous registration failed", error);
                view.hideProgress();
                view.showError(errorCodeFormatter.formatErrorMessage("AREGE", 117));
                view.showRetry();
                break;
            default:
                break;
        }
    }

    /**
     * OK once the registration has finished: the line is signed in next, and the sign-in goes on
     * to the carrier's terms.
     */
    void onContinueClicked() {
        view.showSnapEnrollment();
        view.dismiss();
    }

    void onRetryClicked() {
        registration.retry();
    }

    void onPrivacyNoticeClicked(String url) {
        privacyNotice.show(url);
    }

    /**
     * The finish policy of the auth result decides whether onboarding ends here.
     */
    void onAuthenticationResult(VoltePolicy.AuthType authType) {
        if (finishPolicyResolver.resolve(authType) == FinishPolicy.MUST_FINISH) {
            onOnboardingFinished();
        }
    }

    void onOnboardingFinished() {
        preferences.edit().putBoolean(KEY_ONBOARDING_COMPLETED, true).apply();
        view.navigateNext();
        view.dismiss();
    }

    void stop() {
        subscriptions.clear();
        registration.dismiss();
    }
}
