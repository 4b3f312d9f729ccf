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

/**
 * Builds a new OnboardingPresenter on every get(). No instance is cached here.
 */
public final class OnboardingPresenter_Factory implements Factory<OnboardingPresenter> {
  private final Provider<OnboardingView> view;
  private final Provider<SharedPreferences> preferences;
  private final Provider<Analytics> settings;
  private final Provider<GroupMembership> registrationStore;
  private final Provider<GroupMembership> statusStore;
  private final Provider<ErrorCodeFormatter> featureConfig;
  private final Provider<PrivacyNotice> pushProvider;
  private final Provider<Scheduler> scheduler;
  private final Provider<Scheduler> ioScheduler;
  private final Provider<ErrorStateSource> eventSink;
  private final Provider<SnapRegistrationManager> accountProvider;
  private final Provider<FinishPolicyResolver> snapAuthConfig;
  private final Provider<NotificationIntentHandler> notifications;

  /**
   * Providers are stored unresolved, and none is read until get().
   */
  public OnboardingPresenter_Factory(
      Provider<OnboardingView> view,
      Provider<SharedPreferences> preferences,
      Provider<Analytics> settings,
      Provider<GroupMembership> registrationStore,
      Provider<GroupMembership> statusStore,
      Provider<ErrorCodeFormatter> featureConfig,
      Provider<PrivacyNotice> pushProvider,
      Provider<Scheduler> scheduler,
      Provider<Scheduler> ioScheduler,
      Provider<ErrorStateSource> eventSink,
      Provider<SnapRegistrationManager> accountProvider,
      Provider<FinishPolicyResolver> snapAuthConfig,
      Provider<NotificationIntentHandler> notifications) {
    this.view = view;
    this.preferences = preferences;
    this.settings = settings;
    this.registrationStore = registrationStore;
    this.statusStore = statusStore;
    this.featureConfig = featureConfig;
    this.pushProvider = pushProvider;
    this.scheduler = scheduler;
    this.ioScheduler = ioScheduler;
    this.eventSink = eventSink;
    this.accountProvider = accountProvider;
    this.snapAuthConfig = snapAuthConfig;
    this.notifications = notifications;
  }

  /**
   * Only forwards to the constructor, with the parameters in the same order.
   */
  public static OnboardingPresenter_Factory create(
      Provider<OnboardingView> view,
      Provider<SharedPreferences> preferences,
      Provider<Analytics> settings,
      Provider<GroupMembership> registrationStore,
      Provider<GroupMembership> statusStore,
      Provider<ErrorCodeFormatter> featureConfig,
      Provider<PrivacyNotice> pushProvider,
      Provider<Scheduler> scheduler,
      Provider<Scheduler> ioScheduler,
      Provider<ErrorStateSource> eventSink,
      Provider<SnapRegistrationManager> accountProvider,
      Provider<FinishPolicyResolver> snapAuthConfig,
      Provider<NotificationIntentHandler> notifications) {
    return new OnboardingPresenter_Factory(
        view,
        preferences,
        settings,
        registrationStore,
        statusStore,
        featureConfig,
        pushProvider,
        scheduler,
        ioScheduler,
        eventSink,
        accountProvider,
        snapAuthConfig,
        notifications
    );
  }

  @Override
  public OnboardingPresenter get() {
    // Arguments must stay in the OnboardingPresenter constructor's parameter order.
    // registrationStore and statusStore share the GroupMembership type, and scheduler and
    // ioScheduler share Scheduler. Swapping either pair would still compile but hand each value to
    // the wrong parameter.
    return new OnboardingPresenter(
        view.get(),
        preferences.get(),
        settings.get(),
        registrationStore.get(),
        statusStore.get(),
        featureConfig.get(),
        pushProvider.get(),
        scheduler.get(),
        ioScheduler.get(),
        eventSink.get(),
        accountProvider.get(),
        snapAuthConfig.get(),
        notifications.get()
    );
  }
}
