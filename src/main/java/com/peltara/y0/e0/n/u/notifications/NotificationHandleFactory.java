/*
 * Supplies NotificationDescriptionSource by passing the SafeNotificationSource from its provider
 * through NotificationHandleModule. The module's result is null-checked before it is returned.
 */
package com.peltara.y0.e0.n.u.notifications;

import com.peltara.plugin.notifications.NotificationDescriptionSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationHandleFactory implements Factory<NotificationDescriptionSource> {
  private final NotificationHandleModule module;

  private final Provider<SafeNotificationSource> delegateProvider;

  public NotificationHandleFactory(NotificationHandleModule module,
      Provider<SafeNotificationSource> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public NotificationDescriptionSource get() {
    // The delegate provider is queried on each call, so this factory keeps no instance of its own.
    return provideNotificationHandle(module, delegateProvider.get());
  }

  public static NotificationDescriptionSource provideNotificationHandle(
      NotificationHandleModule instance, SafeNotificationSource delegate) {
    // Fails with a NullPointerException and this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideNotificationHandle(delegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
