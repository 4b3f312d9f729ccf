/*
 * Dagger factory that builds a new ChannelCleanupTask on each get(), reading the channel and the
 * helper from their providers at that moment rather than at construction.
 */
package com.peltara.plugin.notifications.internal;

import com.peltara.plugin.notifications.NotificationChannelDescription;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelCleanupTaskFactory implements Factory<ChannelCleanupTask> {
  private final Provider<NotificationChannelDescription> channelProvider;

  private final Provider<NotificationHelper> notifierProvider;

  public ChannelCleanupTaskFactory(
      Provider<NotificationChannelDescription> channelProvider,
      Provider<NotificationHelper> notifierProvider) {
    this.channelProvider = channelProvider;
    this.notifierProvider = notifierProvider;
  }

  @Override
  public ChannelCleanupTask get() {
    // Providers are read here on every call, so their scoping decides whether tasks share one
    // helper.
    return new ChannelCleanupTask(channelProvider.get(), notifierProvider.get());
  }

  public static ChannelCleanupTaskFactory create(
      Provider<NotificationChannelDescription> channelProvider,
      Provider<NotificationHelper> notifierProvider) {
    return new ChannelCleanupTaskFactory(channelProvider, notifierProvider);
  }
}
