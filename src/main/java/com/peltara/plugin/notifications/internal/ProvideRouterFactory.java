/*
 * Dagger factory that supplies the NotificationService binding by passing the Router from its
 * provider through the module's provideRouter, which returns it unchanged.
 */
package com.peltara.plugin.notifications.internal;

import com.peltara.plugin.notifications.NotificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideRouterFactory implements Factory<NotificationService> {
  private final NotificationsModule module;

  private final Provider<Router> routerProvider;

  public ProvideRouterFactory(
      NotificationsModule module, Provider<Router> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public NotificationService get() {
    // The Router is fetched on every call; this factory creates no Router of its own.
    return proxyProvideRouter(module, routerProvider.get());
  }

  public static ProvideRouterFactory create(
      NotificationsModule module, Provider<Router> routerProvider) {
    return new ProvideRouterFactory(module, routerProvider);
  }

  /** Calls the module method and rejects a null result. */
  public static NotificationService proxyProvideRouter(
      NotificationsModule instance, Router provider) {
    // A null Router from the provider fails here with this message.
    return Preconditions.checkNotNull(
        instance.provideRouter(provider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
