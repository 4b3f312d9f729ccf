/*
 * Dagger factory that supplies a ThreatAlertAction chosen by ThreatAlertModule.provideThreatAlert
 * from a Context, an SdkVersion, a BackgroundChecker and a NotificationController. The factory
 * holds only providers, not values. get() draws one value from each of the four providers and
 * hands them, with the module, to the static provideThreatAlert, which also serves callers that
 * have no factory instance. create is a plain alias for the constructor.
 */
package com.peltara.threatalert.di;

import android.content.Context;

import com.peltara.androidcommons.util.BackgroundChecker;
import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.threatalert.ThreatAlertAction;
import com.peltara.plugin.notifications.NotificationController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThreatAlertFactory implements Factory<ThreatAlertAction> {
  private final ThreatAlertModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SdkVersion> sdkVersionProvider;

  private final Provider<BackgroundChecker> backgroundCheckerProvider;

  private final Provider<NotificationController> notificationControllerProvider;

  public ThreatAlertFactory(
      ThreatAlertModule module,
      Provider<Context> contextProvider,
      Provider<SdkVersion> sdkVersionProvider,
      Provider<BackgroundChecker> backgroundCheckerProvider,
      Provider<NotificationController> notificationControllerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sdkVersionProvider = sdkVersionProvider;
    this.backgroundCheckerProvider = backgroundCheckerProvider;
    this.notificationControllerProvider = notificationControllerProvider;
  }

  @Override
  public ThreatAlertAction get() {
    // All four providers are called on every get(), whichever of them the module ends up using, so
    // this class keeps no value between calls.
    return provideThreatAlert(module, contextProvider.get(), sdkVersionProvider.get(), backgroundCheckerProvider.get(), notificationControllerProvider.get());
  }

  public static ThreatAlertFactory create(
      ThreatAlertModule module,
      Provider<Context> contextProvider,
      Provider<SdkVersion> sdkVersionProvider,
      Provider<BackgroundChecker> backgroundCheckerProvider,
      Provider<NotificationController> notificationControllerProvider) {
    return new ThreatAlertFactory(module, contextProvider, sdkVersionProvider, backgroundCheckerProvider, notificationControllerProvider);
  }

  public static ThreatAlertAction provideThreatAlert(ThreatAlertModule module, Context context,
      SdkVersion sdkVersion, BackgroundChecker backgroundChecker,
      NotificationController notificationController) {
    // A null result from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideThreatAlert(context, sdkVersion, backgroundChecker, notificationController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
