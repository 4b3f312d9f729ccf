/*
 * Dagger factory that builds a NotificationServiceController from five providers. Nothing is
 * cached: each get call asks every provider for its value and constructs a new controller. Whether
 * dependencies are shared between controllers therefore depends on the providers' own scoping. The
 * static create method only wraps the providers, so no dependency is resolved until get is called.
 */
package com.peltara.plugin.ui.common.notifications.toggle;

import com.peltara.androidcommons.util.TargetVersionChecker;
import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.plugin.notifications.NotificationService;
import com.peltara.plugin.ui.common.toggle.Toggleable;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;

public final class NotificationServiceControllerFactory implements Factory<NotificationServiceController>
{
  private final Provider<Toggleable> settingsProvider;
  /**
   * Supplies the refresh stream whose events make the controller stop the service.
   */
  private final Provider<Observable<Void>> refreshProvider;
  private final Provider<NotificationService> serviceProvider;
  private final Provider<AccountSettingsProvider> accountSettingsProviderProvider;
  /**
   * Supplies the TargetVersionChecker that the controller reads as its compatibility check.
   */
  private final Provider<TargetVersionChecker> connectivityProvider;

  public NotificationServiceControllerFactory(Provider<Toggleable> settingsProvider, Provider<Observable<Void>> refreshProvider, Provider<NotificationService> serviceProvider, Provider<AccountSettingsProvider> accountSettingsProviderProvider, Provider<TargetVersionChecker> connectivityProvider) {
    this.settingsProvider = settingsProvider;
    this.refreshProvider = refreshProvider;
    this.serviceProvider = serviceProvider;
    this.accountSettingsProviderProvider = accountSettingsProviderProvider;
    this.connectivityProvider = connectivityProvider;
  }

  @Override
  public NotificationServiceController get() {
    // Argument order follows the controller constructor: settings toggle, refresh trigger,
    // service, account settings, version checker.
    return new NotificationServiceController(settingsProvider.get(), refreshProvider.get(), serviceProvider.get(), accountSettingsProviderProvider.get(), connectivityProvider.get());
  }

  public static NotificationServiceControllerFactory create(Provider<Toggleable> settingsProvider, Provider<Observable<Void>> refreshProvider, Provider<NotificationService> serviceProvider, Provider<AccountSettingsProvider> accountSettingsProviderProvider, Provider<TargetVersionChecker> connectivityProvider) {
    return new NotificationServiceControllerFactory(settingsProvider, refreshProvider, serviceProvider, accountSettingsProviderProvider, connectivityProvider);
  }
}
