package com.peltara.commonclient.broadcasts.internal;

import com.peltara.component.ApplicationOnCreateListener;

import d.c.e_2;
import d.c.i_2;

import g.a.a_2;

/**
 * Each get() asks managerProvider for a manager and passes it through the module's
 * provideReceiverManager.
 */
public final class BroadcastModule_ProvideReceiverManagerFactory implements e_2<ApplicationOnCreateListener> {
  private final BroadcastModule module;
  private final a_2<BroadcastRelayManager> managerProvider;

  public BroadcastModule_ProvideReceiverManagerFactory(
      BroadcastModule module, a_2<BroadcastRelayManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public ApplicationOnCreateListener get() {
    return proxyProvideReceiverManager(module, managerProvider.get());
  }

  public static BroadcastModule_ProvideReceiverManagerFactory create(
      BroadcastModule module, a_2<BroadcastRelayManager> managerProvider) {
    return new BroadcastModule_ProvideReceiverManagerFactory(module, managerProvider);
  }

  /**
   * Proxies {@link BroadcastModule#provideReceiverManager}.
   */
  public static ApplicationOnCreateListener proxyProvideReceiverManager(
      BroadcastModule instance, BroadcastRelayManager broadcastManager) {
    ApplicationOnCreateListener listener = instance.provideReceiverManager(broadcastManager);
    // The message given here states that this provider must not return null.
    i_2.a(listener, "Cannot return null from a non-@Nullable @Provides method");
    return listener;
  }
}
