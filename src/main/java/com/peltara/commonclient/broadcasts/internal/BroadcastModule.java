/*
 * Supplies the bindings around BroadcastRelayManager: a new empty HashSet of ReceiverSpec and one
 * of ComponentGate on each call, plus the same manager object offered as both
 * ApplicationOnCreateListener and ReceiverLauncher.
 */
package com.peltara.commonclient.broadcasts.internal;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.app.receiver.ComponentGate;
import com.peltara.app.receiver.ReceiverLauncher;
import com.peltara.app.receiver.ReceiverSpec;

import java.util.HashSet;
import java.util.Set;

/**
 * Module for the broadcast relay manager.
 */
public class BroadcastModule {

  Set<ReceiverSpec> provideReceivers() {
    return new HashSet<>();
  }

  Set<ComponentGate> provideDelegates() {
    return new HashSet<>();
  }

  /**
   * Returns its argument unchanged, so the start-up hook and the launcher are one object sharing
   * one registration state.
   */
  public ApplicationOnCreateListener provideReceiverManager(
    BroadcastRelayManager broadcastManager
  ) {
    return broadcastManager;
  }

  public ReceiverLauncher provideReceiverRelay(
    BroadcastRelayManager broadcastManager
  ) {
    return broadcastManager;
  }
}
