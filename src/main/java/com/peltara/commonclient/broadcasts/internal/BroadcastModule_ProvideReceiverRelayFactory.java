package com.peltara.commonclient.broadcasts.internal;

import com.peltara.app.receiver.ReceiverLauncher;

import d.c.e_2;
import d.c.i_2;

import g.a.a_2;

/**
 * Each get() asks managerProvider for a manager and passes it through the module's
 * provideReceiverRelay.
 */
public final class BroadcastModule_ProvideReceiverRelayFactory implements e_2<ReceiverLauncher> {
  private final BroadcastModule module;
  private final a_2<BroadcastRelayManager> managerProvider;
 
  public BroadcastModule_ProvideReceiverRelayFactory(
      BroadcastModule module, a_2<BroadcastRelayManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public ReceiverLauncher get() {
    return proxyProvideReceiverRelay(module, managerProvider.get());
  }

  public static BroadcastModule_ProvideReceiverRelayFactory create(
      BroadcastModule module, a_2<BroadcastRelayManager> managerProvider) {
    return new BroadcastModule_ProvideReceiverRelayFactory(module, managerProvider);
  }

  /**
   * Proxies {@link BroadcastModule#provideReceiverRelay}.
   */
  public static ReceiverLauncher proxyProvideReceiverRelay(
      BroadcastModule instance, BroadcastRelayManager broadcastManager) {
    ReceiverLauncher launcher = instance.provideReceiverRelay(broadcastManager);
    // The message given here states that this provider must not return null.
    i_2.a(launcher, "Cannot return null from a non-@Nullable @Provides method");
    return launcher;
  }
}
