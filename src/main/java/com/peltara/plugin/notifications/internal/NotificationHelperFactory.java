/*
 * Dagger factory for NotificationHelper that builds a new helper on each get() from a
 * NotificationManager, an SdkVersion and a ChannelSetup taken from their providers; newInstance
 * builds one from plain arguments without providers.
 */
package com.peltara.plugin.notifications.internal;

import android.app.NotificationManager;

import com.peltara.androidcommons.util.SdkVersion;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationHelperFactory implements Factory<NotificationHelper> {
  private final Provider<NotificationManager> managerProvider;

  private final Provider<SdkVersion> sdkVersionProvider;

  private final Provider<NotificationHelper.ChannelSetup> channelSetupProvider;

  public NotificationHelperFactory(
      Provider<NotificationManager> managerProvider,
      Provider<SdkVersion> sdkVersionProvider,
      Provider<NotificationHelper.ChannelSetup> channelSetupProvider) {
    this.managerProvider = managerProvider;
    this.sdkVersionProvider = sdkVersionProvider;
    this.channelSetupProvider = channelSetupProvider;
  }

  @Override
  public NotificationHelper get() {
    // The argument order must match the NotificationHelper constructor: manager, SDK version,
    // channel setup.
    return new NotificationHelper(
        managerProvider.get(), sdkVersionProvider.get(), channelSetupProvider.get());
  }

  public static NotificationHelperFactory create(
      Provider<NotificationManager> managerProvider,
      Provider<SdkVersion> sdkVersionProvider,
      Provider<NotificationHelper.ChannelSetup> channelSetupProvider) {
    return new NotificationHelperFactory(managerProvider, sdkVersionProvider, channelSetupProvider);
  }

  /** This static method is usable when Factory usage is not needed. */
  public static NotificationHelper newInstance(
      NotificationManager manager,
      SdkVersion sdkVersion,
      Object channelSetup) {
    // The channel setup arrives as Object and is cast here, so any argument that is not a
    // NotificationHelper.ChannelSetup throws ClassCastException at this call.
    return new NotificationHelper(manager, sdkVersion, (NotificationHelper.ChannelSetup) channelSetup);
  }
}
