/*
 * Dagger factory that supplies the sticky notification channel description through
 * NotificationsModule.createStickyChannel. That method builds the channel disabled and at low
 * importance, with an ID prefixed by the host.
 */
package com.peltara.plugin.notifications.internal;

import android.app.Application;

import com.peltara.components.ComponentSettings;
import com.peltara.plugin.notifications.NotificationChannelDescription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideStickyChannelFactory implements Factory<NotificationChannelDescription> {
  private final NotificationsModule module;

  /**
   * Used only to read the sticky channel's name and description strings.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Its host becomes the prefix in front of the .STICKY_CHANNEL_ID suffix.
   */
  private final Provider<ComponentSettings> componentSettingsProvider;

  public ProvideStickyChannelFactory(
      NotificationsModule module,
      Provider<Application> applicationProvider,
      Provider<ComponentSettings> componentSettingsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.componentSettingsProvider = componentSettingsProvider;
  }

  @Override
  public NotificationChannelDescription get() {
    // Takes the same module, application and settings types as the general and urgent factories;
    // only the module method called in the proxy tells them apart.
    return proxyProvideStickyChannel(
        module, applicationProvider.get(), componentSettingsProvider.get());
  }

  public static ProvideStickyChannelFactory create(
      NotificationsModule module,
      Provider<Application> applicationProvider,
      Provider<ComponentSettings> componentSettingsProvider) {
    return new ProvideStickyChannelFactory(module, applicationProvider, componentSettingsProvider);
  }

  /** Calls the module method and rejects a null result. */
  public static NotificationChannelDescription proxyProvideStickyChannel(
      NotificationsModule instance, Application application, ComponentSettings componentSettings) {
    // createStickyChannel returns the result of builder.build(), so only a null from build could
    // make this check throw.
    return Preconditions.checkNotNull(
        instance.createStickyChannel(application, componentSettings),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
