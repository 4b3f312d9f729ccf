/*
 * Dagger factory that exposes BroadcastRelayManager as the ApplicationOnCreateListener binding.
 * get takes a manager from the provider and passes it through
 * BroadcastModule.provideReceiverManager, which returns that same object.
 */
package com.peltara.commonclient.broadcasts.internal;

import com.peltara.component.ApplicationOnCreateListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BroadcastModule_ProvideReceiverManagerFactory implements Factory<ApplicationOnCreateListener> {
  private final BroadcastModule module;
  private final Provider<BroadcastRelayManager> managerProvider;

  public BroadcastModule_ProvideReceiverManagerFactory(
      BroadcastModule module, Provider<BroadcastRelayManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public ApplicationOnCreateListener get() {
    // The manager is requested from the provider on every get, so whether callers share one
    // manager depends on what that provider returns.
    return proxyProvideReceiverManager(module, managerProvider.get());
  }

  public static BroadcastModule_ProvideReceiverManagerFactory create(
      BroadcastModule module, Provider<BroadcastRelayManager> managerProvider) {
    return new BroadcastModule_ProvideReceiverManagerFactory(module, managerProvider);
  }

  /**
   * Proxies {@link BroadcastModule#provideReceiverManager}.
   */
  public static ApplicationOnCreateListener proxyProvideReceiverManager(
      BroadcastModule instance, BroadcastRelayManager broadcastManager) {
    ApplicationOnCreateListener listener = instance.provideReceiverManager(broadcastManager);
    // Throws a NullPointerException carrying this message if the module hands back null.
    Preconditions.checkNotNull(listener, "Cannot return null from a non-@Nullable @Provides method");
    return listener;
  }
}
