package com.peltara.plugin.mparticle.internal;

import com.peltara.core.launcher.AasLauncherBroadcaster;

import d.b_2;

public final class AppboyReceiverMembersInjector implements b_2<AppboyReceiver> {
  /**
   * Assigns the receiver's field directly, so that field must stay visible to this package.
   */
  public static void injectTracker(AppboyReceiver instance, AasLauncherBroadcaster tracker) {
    instance.broadcaster = tracker;
  }
}
