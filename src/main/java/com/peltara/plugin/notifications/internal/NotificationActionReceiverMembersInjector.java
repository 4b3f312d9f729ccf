/*
 * Dagger members injector that fills the aasLauncherBroadcaster field of an already created
 * NotificationActionReceiver, taking a fresh value from its provider each time injectMembers runs.
 */
package com.peltara.plugin.notifications.internal;

import com.peltara.core.launcher.AasLauncherBroadcaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationActionReceiverMembersInjector
    implements MembersInjector<NotificationActionReceiver> {
  @Override
  public void injectMembers(NotificationActionReceiver instance) {
    injectAasLauncherBroadcaster(instance, aasLauncherBroadcasterProvider.get());
  }

  private final Provider<AasLauncherBroadcaster> aasLauncherBroadcasterProvider;

  public NotificationActionReceiverMembersInjector(
      Provider<AasLauncherBroadcaster> aasLauncherBroadcasterProvider) {
    this.aasLauncherBroadcasterProvider = aasLauncherBroadcasterProvider;
  }

  public static void injectAasLauncherBroadcaster(
      NotificationActionReceiver instance, AasLauncherBroadcaster aasLauncherBroadcaster) {
    // Writes the field directly rather than through a setter, so that field has to stay visible to
    // this package.
    instance.aasLauncherBroadcaster = aasLauncherBroadcaster;
  }
}
