/*
 * Dagger factory that supplies a NotificationDescription.Builder by asking ThreatAlertModule for
 * one. On every call, get() draws a channel description and a Context from their providers and
 * passes them, with the module, to the static provideNotificationDescriptionBuilder. Callers
 * without a factory instance can use that static method too, and create only wraps the
 * constructor.
 */
package com.peltara.threatalert.di;

import android.content.Context;

import com.peltara.plugin.notifications.NotificationChannelDescription;
import com.peltara.plugin.notifications.NotificationDescription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationDescriptionFactory implements Factory<NotificationDescription.Builder> {
  private final ThreatAlertModule module;

  private final Provider<NotificationChannelDescription> channelProvider;

  private final Provider<Context> contextProvider;

  public NotificationDescriptionFactory(
      ThreatAlertModule module,
      Provider<NotificationChannelDescription> channelProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.channelProvider = channelProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationDescription.Builder get() {
    return provideNotificationDescriptionBuilder(module, channelProvider.get(), contextProvider.get());
  }

  public static NotificationDescriptionFactory create(
      ThreatAlertModule module,
      Provider<NotificationChannelDescription> channelProvider,
      Provider<Context> contextProvider) {
    return new NotificationDescriptionFactory(module, channelProvider, contextProvider);
  }

  public static NotificationDescription.Builder provideNotificationDescriptionBuilder(
      ThreatAlertModule module, NotificationChannelDescription channel, Context context) {
    // A null builder from the module is rejected here with a NullPointerException carrying this
    // message, so it never reaches the code that injected it.
    return Preconditions.checkNotNull(module.provideNotificationDescriptionBuilder(channel, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
