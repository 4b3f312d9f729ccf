/*
 * Dagger factory that builds a new OnboardingPresenter on each get() from thirteen providers,
 * reading each provider exactly once per call. create() only wraps the constructor, and the
 * constructor only stores providers, so nothing is resolved until get(). Because every call asks
 * the providers again, whether presenters share dependencies depends on each provider's scoping,
 * not on this class.
 */
package com.peltara.plugin.ui.attsb.internal.onboarding;

import android.content.SharedPreferences;

import com.peltara.analytics2.Analytics;
import com.peltara.app.membership.GroupMembership;
import com.peltara.snap.impl.SnapRegistrationManager;
import com.peltara.attsn.ui.ErrorCodeFormatter;
import com.peltara.attsn.ui.policy.FinishPolicyResolver;
import com.peltara.plugin.notifications.internal.NotificationIntentHandler;
import com.peltara.plugin.ui.common.lifecycle.ErrorStateSource;
import com.peltara.plugin.ui.common.privacy.PrivacyNotice;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class OnboardingPresenter_Factory implements Factory<OnboardingPresenter> {
  /**
   * Supplies the OnboardingView, which OnboardingModule binds to the activity itself.
   */
  private final Provider<OnboardingView> view;
  private final Provider<SharedPreferences> preferences;
  private final Provider<Analytics> analytics;
  /**
   * Fills the fourth constructor slot; onboardingCompleted, of the same type, fills the fifth.
   */
  private final Provider<GroupMembership> registrationStore;
  private final Provider<GroupMembership> onboardingCompleted;
  private final Provider<ErrorCodeFormatter> errorCodeFormatter;
  private final Provider<PrivacyNotice> privacyNoticeProvider;
  /**
   * Fills the eighth constructor slot; ioScheduler, also a Scheduler, fills the ninth.
   */
  private final Provider<Scheduler> scheduler;
  private final Provider<Scheduler> ioScheduler;
  /**
   * Supplies the ErrorStateSource whose errors() status stream the presenter receives;
   * AnonymousRegistrationInitiatorImpl is one implementation of this interface.
   */
  private final Provider<ErrorStateSource> errorStateSource;
  private final Provider<SnapRegistrationManager> registrationManagerProvider;
  private final Provider<FinishPolicyResolver> finishPolicyResolver;
  private final Provider<NotificationIntentHandler> notificationIntentHandler;

  /**
   * Only stores the providers; no dependency is created or checked here.
   */
  public OnboardingPresenter_Factory(
      Provider<OnboardingView> view,
      Provider<SharedPreferences> preferences,
      Provider<Analytics> analytics,
      Provider<GroupMembership> registrationStore,
      Provider<GroupMembership> onboardingCompleted,
      Provider<ErrorCodeFormatter> errorCodeFormatter,
      Provider<PrivacyNotice> privacyNoticeProvider,
      Provider<Scheduler> scheduler,
      Provider<Scheduler> ioScheduler,
      Provider<ErrorStateSource> errorStateSource,
      Provider<SnapRegistrationManager> registrationManagerProvider,
      Provider<FinishPolicyResolver> finishPolicyResolver,
      Provider<NotificationIntentHandler> notificationIntentHandler) {
    this.view = view;
    this.preferences = preferences;
    this.analytics = analytics;
    this.registrationStore = registrationStore;
    this.onboardingCompleted = onboardingCompleted;
    this.errorCodeFormatter = errorCodeFormatter;
    this.privacyNoticeProvider = privacyNoticeProvider;
    this.scheduler = scheduler;
    this.ioScheduler = ioScheduler;
    this.errorStateSource = errorStateSource;
    this.registrationManagerProvider = registrationManagerProvider;
    this.finishPolicyResolver = finishPolicyResolver;
    this.notificationIntentHandler = notificationIntentHandler;
  }

  /**
   * Takes parameters in the same order as the constructor and get(), so callers face the same
   * same-type ordering risk.
   */
  public static OnboardingPresenter_Factory create(
      Provider<OnboardingView> view,
      Provider<SharedPreferences> preferences,
      Provider<Analytics> analytics,
      Provider<GroupMembership> registrationStore,
      Provider<GroupMembership> onboardingCompleted,
      Provider<ErrorCodeFormatter> errorCodeFormatter,
      Provider<PrivacyNotice> privacyNoticeProvider,
      Provider<Scheduler> scheduler,
      Provider<Scheduler> ioScheduler,
      Provider<ErrorStateSource> errorStateSource,
      Provider<SnapRegistrationManager> registrationManagerProvider,
      Provider<FinishPolicyResolver> finishPolicyResolver,
      Provider<NotificationIntentHandler> notificationIntentHandler) {
    return new OnboardingPresenter_Factory(
        view,
        preferences,
        analytics,
        registrationStore,
        onboardingCompleted,
        errorCodeFormatter,
        privacyNoticeProvider,
        scheduler,
        ioScheduler,
        errorStateSource,
        registrationManagerProvider,
        finishPolicyResolver,
        notificationIntentHandler
    );
  }

  @Override
  public OnboardingPresenter get() {
    // Arguments must stay in the OnboardingPresenter constructor's parameter order.
    // registrationStore and onboardingCompleted share the GroupMembership type, and scheduler and
    // ioScheduler share Scheduler. Swapping either pair would still compile but hand each value to
    // the wrong parameter.
    return new OnboardingPresenter(
        view.get(),
        preferences.get(),
        analytics.get(),
        registrationStore.get(),
        onboardingCompleted.get(),
        errorCodeFormatter.get(),
        privacyNoticeProvider.get(),
        scheduler.get(),
        ioScheduler.get(),
        errorStateSource.get(),
        registrationManagerProvider.get(),
        finishPolicyResolver.get(),
        notificationIntentHandler.get()
    );
  }
}
