/*
 * Produces the NotificationChannelDescription for injection by asking
 * NotificationChannelModule.createSafeChannel for it. get() pulls the Application and
 * ComponentSettings from their providers and hands them, with the stored module, to the static
 * provideChannelDescription. Callers that already hold those three values can use that static
 * method without an instance.
 */
package com.peltara.y0.e0.n.u.notifications;

import android.app.Application;

import com.peltara.components.ComponentSettings;
import com.peltara.plugin.notifications.NotificationChannelDescription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationChannelDescriptionFactory implements Factory<NotificationChannelDescription> {
  private final NotificationChannelModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<ComponentSettings> componentSettingsProvider;

  public NotificationChannelDescriptionFactory(NotificationChannelModule module,
      Provider<Application> applicationProvider, Provider<ComponentSettings> componentSettingsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.componentSettingsProvider = componentSettingsProvider;
  }

  @Override
  public NotificationChannelDescription get() {
    // Both providers are queried on every call and nothing is cached here, so each get() asks the
    // module for a description again.
    return provideChannelDescription(module, applicationProvider.get(), componentSettingsProvider.get());
  }

  public static NotificationChannelDescriptionFactory create(NotificationChannelModule module,
      Provider<Application> applicationProvider, Provider<ComponentSettings> componentSettingsProvider) {
    return new NotificationChannelDescriptionFactory(module, applicationProvider, componentSettingsProvider);
  }

  public static NotificationChannelDescription provideChannelDescription(NotificationChannelModule instance,
      Application context, ComponentSettings componentSettings) {
    // A null result from the module stops here with a NullPointerException carrying this message
    // instead of reaching the caller.
    return Preconditions.checkNotNull(instance.createSafeChannel(context, componentSettings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
