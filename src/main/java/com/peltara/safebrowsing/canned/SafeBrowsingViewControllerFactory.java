/*
 * Dagger factory for SafeBrowsingViewController. It holds six providers and, on each get, resolves
 * all of them and passes the values to the controller constructor. Nothing is cached, so every get
 * yields a new controller built against the Activity the provider supplies at that moment. create
 * is a static shortcut for the constructor.
 */
package com.peltara.safebrowsing.canned;

import android.app.Activity;

import com.peltara.safebrowsing3.VpnStateSource;
import com.peltara.vpn.ActivityHook;
import com.peltara.vpn.ServiceController;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class SafeBrowsingViewControllerFactory implements Factory<SafeBrowsingViewController> {
  private final Provider<VpnStateSource> vpnStateSourceProvider;

  private final Provider<ServiceController> serviceControllerProvider;

  private final Provider<ActivityHook> activityHookProvider;

  private final Provider<Activity> activityProvider;

  /**
   * The io and main scheduler providers share the type Scheduler, so their order here must match the
   * controller constructor.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * Second of the two Scheduler providers; it is passed to the controller after the io one.
   */
  private final Provider<Scheduler> mainSchedulerProvider;

  public SafeBrowsingViewControllerFactory(
      Provider<VpnStateSource> vpnStateSourceProvider,
      Provider<ServiceController> serviceControllerProvider,
      Provider<ActivityHook> activityHookProvider,
      Provider<Activity> activityProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    this.vpnStateSourceProvider = vpnStateSourceProvider;
    this.serviceControllerProvider = serviceControllerProvider;
    this.activityHookProvider = activityHookProvider;
    this.activityProvider = activityProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public SafeBrowsingViewController get() {
    // Values are resolved in the listed order, vpn state source first and main scheduler last, so
    // a failing provider stops construction before later ones are read.
    return new SafeBrowsingViewController(
        vpnStateSourceProvider.get(),
        serviceControllerProvider.get(),
        activityHookProvider.get(),
        activityProvider.get(),
        ioSchedulerProvider.get(),
        mainSchedulerProvider.get());
  }

  /**
   * Parameters mirror the constructor one for one, including the io-then-main Scheduler order.
   */
  public static SafeBrowsingViewControllerFactory create(
      Provider<VpnStateSource> vpnStateSourceProvider,
      Provider<ServiceController> serviceControllerProvider,
      Provider<ActivityHook> activityHookProvider,
      Provider<Activity> activityProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    return new SafeBrowsingViewControllerFactory(
        vpnStateSourceProvider,
        serviceControllerProvider,
        activityHookProvider,
        activityProvider,
        ioSchedulerProvider,
        mainSchedulerProvider);
  }
}
