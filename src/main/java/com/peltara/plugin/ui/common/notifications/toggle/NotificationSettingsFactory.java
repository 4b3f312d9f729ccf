/*
 * Dagger factory that binds NotificationPreferences as the Toggleable for the notifications flag,
 * after the module has configured it. Each get call takes a NotificationPreferences from its
 * provider.
 */
package com.peltara.plugin.ui.common.notifications.toggle;

import com.peltara.plugin.ui.common.toggle.Toggleable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationSettingsFactory implements Factory<Toggleable> {
  private final NotificationModule module;
  private final Provider<NotificationPreferences> settingsProvider;

  public NotificationSettingsFactory(NotificationModule module, Provider<NotificationPreferences> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Toggleable get() {
    return provideNotificationSettings(module, settingsProvider.get());
  }

  public static NotificationSettingsFactory create(NotificationModule module, Provider<NotificationPreferences> settingsProvider) {
    return new NotificationSettingsFactory(module, settingsProvider);
  }

  public static Toggleable provideNotificationSettings(NotificationModule instance, NotificationPreferences settings) {
    // configure runs before the null check, and the same preferences object is returned as the
    // Toggleable.
    instance.configure(settings);
    return Preconditions.checkNotNull(settings, "Cannot return null from a non-@Nullable @Provides method");
  }
}
