/*
 * Dagger factory that supplies the NotificationController binding by passing the NotificationCore
 * from its provider through the module's provideNotifier, which returns it unchanged.
 */
package com.peltara.plugin.notifications.internal;

import com.peltara.plugin.notifications.NotificationController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideNotifierFactory implements Factory<NotificationController> {
  private final NotificationsModule module;

  private final Provider<NotificationCore> notificationCoreProvider;

  public ProvideNotifierFactory(
      NotificationsModule module, Provider<NotificationCore> notificationCoreProvider) {
    this.module = module;
    this.notificationCoreProvider = notificationCoreProvider;
  }

  @Override
  public NotificationController get() {
    // ProvideConfigFactory reads its own NotificationCore provider too, so whether both bindings
    // share one core depends on the providers passed in.
    return proxyProvideNotifier(module, notificationCoreProvider.get());
  }

  public static ProvideNotifierFactory create(
      NotificationsModule module, Provider<NotificationCore> notificationCoreProvider) {
    return new ProvideNotifierFactory(module, notificationCoreProvider);
  }

  /** Calls the module method and rejects a null result. */
  public static NotificationController proxyProvideNotifier(
      NotificationsModule instance, NotificationCore provider) {
    // A null core from the provider fails here with this message.
    return Preconditions.checkNotNull(
        instance.provideNotifier(provider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
