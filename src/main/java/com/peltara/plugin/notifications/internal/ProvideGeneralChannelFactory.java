/*
 * Dagger factory that supplies the general notification channel description through
 * NotificationsModule.createGeneralChannel. It uses the application for the string resources and
 * the component settings for the ID prefix.
 */
package com.peltara.plugin.notifications.internal;

import android.app.Application;

import com.peltara.components.ComponentSettings;
import com.peltara.plugin.notifications.NotificationChannelDescription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideGeneralChannelFactory implements Factory<NotificationChannelDescription> {
  private final NotificationsModule module;

  /**
   * Used only to read the channel's name and description strings.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Its host forms the ID prefix, so a host h gives h.GENERAL_CHANNEL_ID.
   */
  private final Provider<ComponentSettings> componentSettingsProvider;

  public ProvideGeneralChannelFactory(
      NotificationsModule module,
      Provider<Application> applicationProvider,
      Provider<ComponentSettings> componentSettingsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.componentSettingsProvider = componentSettingsProvider;
  }

  @Override
  public NotificationChannelDescription get() {
    // A new description is built on every get(), which reads the strings and the host again each
    // time.
    return proxyProvideGeneralChannel(
        module, applicationProvider.get(), componentSettingsProvider.get());
  }

  public static ProvideGeneralChannelFactory create(
      NotificationsModule module,
      Provider<Application> applicationProvider,
      Provider<ComponentSettings> componentSettingsProvider) {
    return new ProvideGeneralChannelFactory(module, applicationProvider, componentSettingsProvider);
  }

  /** Calls the module method and rejects a null result. */
  public static NotificationChannelDescription proxyProvideGeneralChannel(
      NotificationsModule instance, Application application, ComponentSettings componentSettings) {
    // createGeneralChannel returns the result of builder.build() directly, so this check fails
    // only if build returns null.
    return Preconditions.checkNotNull(
        instance.createGeneralChannel(application, componentSettings),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
