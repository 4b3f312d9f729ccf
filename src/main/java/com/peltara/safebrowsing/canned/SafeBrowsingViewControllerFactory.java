package com.peltara.safebrowsing.canned;

import android.app.Activity;

import com.peltara.safebrowsing3.VpnStateSource;
import com.peltara.vpn.ActivityHook;
import com.peltara.vpn.ServiceController;

import d.c.e_2;

import g.a.a_2;

import k.i_2;

/**
 * Creates a new SafeBrowsingViewController on each get(), taking every dependency from its
 * provider at that moment.
 */
public final class SafeBrowsingViewControllerFactory implements e_2<SafeBrowsingViewController> {
  private final a_2<VpnStateSource> vpnStateSourceProvider;

  private final a_2<ServiceController> serviceControllerProvider;

  private final a_2<ActivityHook> activityHookProvider;

  private final a_2<Activity> activityProvider;

  /**
   * The io and main scheduler providers share the type i_2, so their order here must match the
   * controller constructor.
   */
  private final a_2<i_2> ioSchedulerProvider;

  private final a_2<i_2> mainSchedulerProvider;

  public SafeBrowsingViewControllerFactory(
      a_2<VpnStateSource> vpnStateSourceProvider,
      a_2<ServiceController> serviceControllerProvider,
      a_2<ActivityHook> activityHookProvider,
      a_2<Activity> activityProvider,
      a_2<i_2> ioSchedulerProvider,
      a_2<i_2> mainSchedulerProvider) {
    this.vpnStateSourceProvider = vpnStateSourceProvider;
    this.serviceControllerProvider = serviceControllerProvider;
    this.activityHookProvider = activityHookProvider;
    this.activityProvider = activityProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public SafeBrowsingViewController get() {
    // The io scheduler goes before the main scheduler; swapping them would still compile.
    return new SafeBrowsingViewController(
        vpnStateSourceProvider.get(),
        serviceControllerProvider.get(),
        activityHookProvider.get(),
        activityProvider.get(),
        ioSchedulerProvider.get(),
        mainSchedulerProvider.get());
  }

  /**
   * Static counterpart of the public constructor, with the same parameter order.
   */
  public static SafeBrowsingViewControllerFactory create(
      a_2<VpnStateSource> vpnStateSourceProvider,
      a_2<ServiceController> serviceControllerProvider,
      a_2<ActivityHook> activityHookProvider,
      a_2<Activity> activityProvider,
      a_2<i_2> ioSchedulerProvider,
      a_2<i_2> mainSchedulerProvider) {
    return new SafeBrowsingViewControllerFactory(
        vpnStateSourceProvider,
        serviceControllerProvider,
        activityHookProvider,
        activityProvider,
        ioSchedulerProvider,
        mainSchedulerProvider);
  }
}
