/*
 * Dagger factory for AnonymousRegistrationInitiatorImpl. get() builds a new instance each time,
 * pulling all seven dependencies from their providers at that moment, and create() only wraps the
 * constructor.
 */
package com.peltara.plugin.ui.attsb.internal.onboarding;

import com.peltara.app.membership.GroupMembership;
import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.snap.impl.SnapRegistrationManager;
import com.peltara.attsn.ui.ErrorCodeFormatter;
import com.peltara.attsn.ui.tracking.EventTracker;
import com.peltara.push.PushRegistrationCallbacks;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class AnonymousRegistrationInitiatorImpl_Factory implements Factory<AnonymousRegistrationInitiatorImpl> {
  private final Provider<AccountSettingsProvider> accountSettingsProvider;

  /**
   * Supplies the single Scheduler the initiator uses for both the push stream's observeOn and the
   * subscribeOn of its registration calls.
   */
  private final Provider<Scheduler> workerThreadSchedulerProvider;

  private final Provider<PushRegistrationCallbacks> pushTokenProvider;

  private final Provider<SnapRegistrationManager> registrationClientProvider;

  private final Provider<GroupMembership> snapAuthGroupProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<ErrorCodeFormatter> errorCodeFormatterProvider;

  public AnonymousRegistrationInitiatorImpl_Factory(
      Provider<AccountSettingsProvider> accountSettingsProvider,
      Provider<Scheduler> workerThreadSchedulerProvider,
      Provider<PushRegistrationCallbacks> pushTokenProvider,
      Provider<SnapRegistrationManager> registrationClientProvider,
      Provider<GroupMembership> snapAuthGroupProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<ErrorCodeFormatter> errorCodeFormatterProvider) {
    this.accountSettingsProvider = accountSettingsProvider;
    this.workerThreadSchedulerProvider = workerThreadSchedulerProvider;
    this.pushTokenProvider = pushTokenProvider;
    this.registrationClientProvider = registrationClientProvider;
    this.snapAuthGroupProvider = snapAuthGroupProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.errorCodeFormatterProvider = errorCodeFormatterProvider;
  }

  /**
   * Each call returns a new instance with its own status subject, so observers must hold the same
   * instance on which retry() runs. Arguments follow the constructor order: account settings,
   * scheduler, push callbacks, registration client, group membership, tracker and formatter.
   */
  @Override public AnonymousRegistrationInitiatorImpl get() {
    return new AnonymousRegistrationInitiatorImpl(accountSettingsProvider.get(), workerThreadSchedulerProvider.get(), pushTokenProvider.get(),
        registrationClientProvider.get(), snapAuthGroupProvider.get(), eventTrackerProvider.get(),
        errorCodeFormatterProvider.get());
  }

  public static AnonymousRegistrationInitiatorImpl_Factory create(
      Provider<AccountSettingsProvider> accountSettingsProvider,
      Provider<Scheduler> workerThreadSchedulerProvider,
      Provider<PushRegistrationCallbacks> pushTokenProvider,
      Provider<SnapRegistrationManager> registrationClientProvider,
      Provider<GroupMembership> snapAuthGroupProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<ErrorCodeFormatter> errorCodeFormatterProvider) {  
    // Performs no checks or caching: the providers are stored as given and read only when get()
    // runs.
    return new AnonymousRegistrationInitiatorImpl_Factory(accountSettingsProvider, workerThreadSchedulerProvider, pushTokenProvider, registrationClientProvider, snapAuthGroupProvider, eventTrackerProvider, errorCodeFormatterProvider);
  }
}
