/*
 * Dagger factory that supplies the urgent notification channel description through
 * NotificationsModule.createUrgentChannel. That method builds the channel enabled and at maximum
 * importance, with an ID prefixed by the host.
 */
package com.peltara.plugin.notifications.internal;

import android.app.Application;

import com.peltara.components.ComponentSettings;
import com.peltara.plugin.notifications.NotificationChannelDescription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideUrgentChannelFactory implements Factory<NotificationChannelDescription> {
  private final NotificationsModule module;

  /**
   * Used only to read the urgent channel's name and description strings.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Its host becomes the prefix in front of the .URGENT_SECURITY_CHANNEL_ID suffix.
   */
  private final Provider<ComponentSettings> componentSettingsProvider;

  public ProvideUrgentChannelFactory(
      NotificationsModule module,
      Provider<Application> applicationProvider,
      Provider<ComponentSettings> componentSettingsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.componentSettingsProvider = componentSettingsProvider;
  }

  @Override
  public NotificationChannelDescription get() {
    // The description is rebuilt on every get(), which reads the strings and the host again each
    // time.
    return proxyProvideUrgentChannel(
        module, applicationProvider.get(), componentSettingsProvider.get());
  }

  public static ProvideUrgentChannelFactory create(
      NotificationsModule module,
      Provider<Application> applicationProvider,
      Provider<ComponentSettings> componentSettingsProvider) {
    return new ProvideUrgentChannelFactory(module, applicationProvider, componentSettingsProvider);
  }

  /** Calls the module method and rejects a null result. */
  public static NotificationChannelDescription proxyProvideUrgentChannel(
      NotificationsModule instance, Application application, ComponentSettings componentSettings) {
    // createUrgentChannel returns the result of builder.build(), so only a null from build could
    // make this check throw.
    return Preconditions.checkNotNull(
        instance.createUrgentChannel(application, componentSettings),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
