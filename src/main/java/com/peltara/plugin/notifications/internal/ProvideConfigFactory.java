/*
 * Dagger factory that supplies the AasLauncher binding by handing the NotificationCore from its
 * provider to the module's provideConfig, which returns it unchanged.
 */
package com.peltara.plugin.notifications.internal;

import com.peltara.core.launcher.AasLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideConfigFactory implements Factory<AasLauncher> {
  private final NotificationsModule module;

  private final Provider<NotificationCore> notificationCoreProvider;

  public ProvideConfigFactory(
      NotificationsModule module, Provider<NotificationCore> notificationCoreProvider) {
    this.module = module;
    this.notificationCoreProvider = notificationCoreProvider;
  }

  @Override
  public AasLauncher get() {
    // The core is fetched on every call; whether calls share one core depends on how its provider
    // is scoped.
    return proxyProvideConfig(module, notificationCoreProvider.get());
  }

  public static ProvideConfigFactory create(
      NotificationsModule module, Provider<NotificationCore> notificationCoreProvider) {
    return new ProvideConfigFactory(module, notificationCoreProvider);
  }

  /** Calls the module method and rejects a null result. */
  public static AasLauncher proxyProvideConfig(
      NotificationsModule instance, NotificationCore provider) {
    // provideConfig returns its argument, so a null NotificationCore shows up here as a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideConfig(provider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
