/*
 * Dagger factory that builds a ReacceptTermsTrigger from five providers. Each get() pulls a fresh
 * value from every provider and passes them, in order, to the package-private constructor.
 */
package com.peltara.plugin.ui.attsb.internal.provisioning.reaccept;

import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.attsb.provisioning.callback.CompletionCallback;
import com.peltara.app.activity.lifecycle.ActivityLifecycleEvent;
import com.peltara.plugin.ui.attsb.internal.provisioning.state.ProvisioningAnnouncer;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReacceptTermsTriggerFactory implements Factory<ReacceptTermsTrigger> {
  /**
   * These five provider fields line up one-to-one with the ReacceptTermsTrigger constructor
   * parameters, in the same order.
   */
  private final Provider<AccountSettingsProvider> accountProvider;
  private final Provider<TermsVersionChecker> checkerProvider;
  private final Provider<rx.Observable<ActivityLifecycleEvent>> activityEventsProvider;
  private final Provider<CompletionCallback> launcherProvider;
  private final Provider<ProvisioningAnnouncer> announcementProvider;

  public ReacceptTermsTriggerFactory(
      Provider<AccountSettingsProvider> accountProvider,
      Provider<TermsVersionChecker> checkerProvider,
      Provider<rx.Observable<ActivityLifecycleEvent>> activityEventsProvider,
      Provider<CompletionCallback> launcherProvider,
      Provider<ProvisioningAnnouncer> announcementProvider) {
    this.accountProvider = accountProvider;
    this.checkerProvider = checkerProvider;
    this.activityEventsProvider = activityEventsProvider;
    this.launcherProvider = launcherProvider;
    this.announcementProvider = announcementProvider;
  }

  /**
   * Builds a new trigger on every call. Whether the arguments are shared or fresh depends on each
   * provider's own scoping.
   */
  @Override
  public ReacceptTermsTrigger get() {
    // The argument order must match the trigger's constructor: account, version checker, activity
    // events, callback, announcer.
    return new ReacceptTermsTrigger(
        accountProvider.get(),
        checkerProvider.get(),
        activityEventsProvider.get(),
        launcherProvider.get(),
        announcementProvider.get());
  }

  /**
   * Static entry point that wraps the constructor, taking the same five providers in the same
   * order.
   */
  public static ReacceptTermsTriggerFactory create(
      Provider<AccountSettingsProvider> accountProvider,
      Provider<TermsVersionChecker> checkerProvider,
      Provider<rx.Observable<ActivityLifecycleEvent>> activityEventsProvider,
      Provider<CompletionCallback> launcherProvider,
      Provider<ProvisioningAnnouncer> announcementProvider) {
    return new ReacceptTermsTriggerFactory(
        accountProvider, checkerProvider, activityEventsProvider, launcherProvider, announcementProvider);
  }
}
