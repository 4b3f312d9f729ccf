/*
 * Provides an MParticlePushReceiver on each get(), combining the Application, the sender ID
 * string, an MPReceiver and the notification channel description from their providers. The sender
 * ID supplied here is what the receiver returns from getToken and compares against each intent's
 * from extra, so intents are claimed only when that extra equals this value.
 */
package com.peltara.plugin.mparticle.internal;

import android.app.Application;

import com.peltara.plugin.notifications.NotificationChannelDescription;
import com.mparticle.MPReceiver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MParticlePushReceiverFactory implements Factory<MParticlePushReceiver> {
  private final Provider<Application> applicationProvider;

  private final Provider<String> senderIdProvider;

  private final Provider<MPReceiver> receiverProvider;

  private final Provider<NotificationChannelDescription> channelProvider;

  public MParticlePushReceiverFactory(Provider<Application> applicationProvider,
      Provider<String> senderIdProvider, Provider<MPReceiver> receiverProvider,
      Provider<NotificationChannelDescription> channelProvider) {
    this.applicationProvider = applicationProvider;
    this.senderIdProvider = senderIdProvider;
    this.receiverProvider = receiverProvider;
    this.channelProvider = channelProvider;
  }

  @Override
  public MParticlePushReceiver get() {
    // Providers are read at call time in constructor order: application, sender ID, receiver,
    // channel.
    return new MParticlePushReceiver(applicationProvider.get(), senderIdProvider.get(), receiverProvider.get(), channelProvider.get());
  }

  public static MParticlePushReceiverFactory create(Provider<Application> applicationProvider,
      Provider<String> senderIdProvider, Provider<MPReceiver> receiverProvider,
      Provider<NotificationChannelDescription> channelProvider) {
    return new MParticlePushReceiverFactory(applicationProvider, senderIdProvider, receiverProvider, channelProvider);
  }
}
