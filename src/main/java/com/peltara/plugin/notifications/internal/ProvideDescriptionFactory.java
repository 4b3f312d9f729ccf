/*
 * Dagger factory that supplies the NotificationFactory binding, which the module's
 * provideDescription resolves to the DefaultNotificationFactory taken from its provider.
 */
package com.peltara.plugin.notifications.internal;

import com.peltara.plugin.notifications.NotificationFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideDescriptionFactory implements Factory<NotificationFactory> {
  private final NotificationsModule module;

  /**
   * Provides the concrete factory; the module only exposes it again under the NotificationFactory
   * interface.
   */
  private final Provider<DefaultNotificationFactory> defaultNotificationFactoryProvider;

  public ProvideDescriptionFactory(
      NotificationsModule module, Provider<DefaultNotificationFactory> defaultNotificationFactoryProvider) {
    this.module = module;
    this.defaultNotificationFactoryProvider = defaultNotificationFactoryProvider;
  }

  @Override
  public NotificationFactory get() {
    // The provider is read on each get() and never at construction, so creating this factory
    // builds none of its dependencies.
    return proxyProvideDescription(module, defaultNotificationFactoryProvider.get());
  }

  public static ProvideDescriptionFactory create(
      NotificationsModule module, Provider<DefaultNotificationFactory> defaultNotificationFactoryProvider) {
    return new ProvideDescriptionFactory(module, defaultNotificationFactoryProvider);
  }

  /** Calls the module method and rejects a null result. */
  public static NotificationFactory proxyProvideDescription(
      NotificationsModule instance, DefaultNotificationFactory provider) {
    // A null DefaultNotificationFactory from the provider fails here with this message, instead of
    // failing later at first use.
    return Preconditions.checkNotNull(
        instance.provideDescription(provider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
