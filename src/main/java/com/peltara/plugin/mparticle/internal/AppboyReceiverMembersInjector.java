/*
 * Field injector that fills AppboyReceiver's broadcaster field with the launcher broadcaster;
 * injectMembers fetches a fresh value from the provider each call and delegates to the static
 * injectTracker, which can also be called directly with an explicit instance.
 */
package com.peltara.plugin.mparticle.internal;

import com.peltara.core.launcher.AasLauncherBroadcaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppboyReceiverMembersInjector implements MembersInjector<AppboyReceiver> {
  private final Provider<AasLauncherBroadcaster> trackerProvider;

  public AppboyReceiverMembersInjector(Provider<AasLauncherBroadcaster> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<AppboyReceiver> create(Provider<AasLauncherBroadcaster> trackerProvider) {
    return new AppboyReceiverMembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(AppboyReceiver instance) {
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectTracker(AppboyReceiver instance, AasLauncherBroadcaster tracker) {
    instance.broadcaster = tracker;
  }
}
