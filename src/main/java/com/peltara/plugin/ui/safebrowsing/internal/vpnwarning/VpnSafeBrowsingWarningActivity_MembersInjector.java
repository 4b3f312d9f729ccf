package com.peltara.plugin.ui.safebrowsing.internal.vpnwarning;

import dagger.MembersInjector;

import rx.Scheduler;

public final class VpnSafeBrowsingWarningActivity_MembersInjector
  implements MembersInjector<VpnSafeBrowsingWarningActivity> {
  /**
   * Writes straight to the activity's fields, which therefore cannot be private.
   */
  public static void injectPresenter(VpnSafeBrowsingWarningActivity instance, VpnSafeBrowsingWarningPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDispatchingAndroidInjector(VpnSafeBrowsingWarningActivity instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }
}
