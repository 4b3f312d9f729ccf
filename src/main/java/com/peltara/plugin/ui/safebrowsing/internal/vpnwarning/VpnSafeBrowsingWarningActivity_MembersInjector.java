/*
 * Fills a VpnSafeBrowsingWarningActivity's presenter and scheduler fields from providers by
 * writing them directly, so those fields must be visible within this package.
 */
package com.peltara.plugin.ui.safebrowsing.internal.vpnwarning;

import dagger.MembersInjector;
import javax.inject.Provider;

import rx.Scheduler;

public final class VpnSafeBrowsingWarningActivity_MembersInjector
  implements MembersInjector<VpnSafeBrowsingWarningActivity> {
  private final Provider<VpnSafeBrowsingWarningPresenter> presenterProvider;
  private final Provider<Scheduler> schedulerProvider;

  public VpnSafeBrowsingWarningActivity_MembersInjector(Provider<VpnSafeBrowsingWarningPresenter> presenterProvider,
      Provider<Scheduler> schedulerProvider) {
    this.presenterProvider = presenterProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public void injectMembers(VpnSafeBrowsingWarningActivity instance) {
    // Each call pulls fresh values from both providers. The two assignments are independent of
    // each other, so their order does not matter.
    injectPresenter(instance, presenterProvider.get());
    injectDispatchingAndroidInjector(instance, schedulerProvider.get());
  }

  /**
   * Static setters let other injection code assign a single field without a full injectMembers
   * pass.
   */
  public static void injectPresenter(VpnSafeBrowsingWarningActivity instance, VpnSafeBrowsingWarningPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDispatchingAndroidInjector(VpnSafeBrowsingWarningActivity instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }
}
