/*
 * Dagger factory for the NotificationText binding. Each get() takes a NotificationTextResources
 * from the provider and returns it through NotificationTextModule's provideNotificationText.
 */
package com.peltara.appcoreui.ui.view.security.warning.m;

import com.peltara.plugin.ui.security.internal.warning.notification.NotificationText;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationTextFactory implements Factory<NotificationText> {
  private final NotificationTextModule module;

  private final Provider<NotificationTextResources> provider;

  public NotificationTextFactory(NotificationTextModule module,
      Provider<NotificationTextResources> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public NotificationText get() {
    // Calls provider.get() again on every call; if the module returns null, checkNotNull throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideNotificationText(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NotificationTextFactory create(NotificationTextModule module,
      Provider<NotificationTextResources> provider) {
    return new NotificationTextFactory(module, provider);
  }

  /**
   * Static form of get() for callers that already hold the module and the resources object; it
   * applies the same non-null check.
   */
  public static NotificationText provideNotificationText(NotificationTextModule instance,
      NotificationTextResources resources) {
    return Preconditions.checkNotNull(
        instance.provideNotificationText(resources),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
