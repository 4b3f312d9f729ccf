/*
 * Dagger factory that exposes BroadcastRelayManager as the ReceiverLauncher binding. get takes a
 * manager from the provider and passes it through BroadcastModule.provideReceiverRelay, which
 * returns it unchanged.
 */
package com.peltara.commonclient.broadcasts.internal;

import com.peltara.app.receiver.ReceiverLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BroadcastModule_ProvideReceiverRelayFactory implements Factory<ReceiverLauncher> {
  private final BroadcastModule module;
  private final Provider<BroadcastRelayManager> managerProvider;
 
  public BroadcastModule_ProvideReceiverRelayFactory(
      BroadcastModule module, Provider<BroadcastRelayManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public ReceiverLauncher get() {
    // Because the provider is asked on every call, get returns the same manager only if that
    // provider returns the same one.
    return proxyProvideReceiverRelay(module, managerProvider.get());
  }

  public static BroadcastModule_ProvideReceiverRelayFactory create(
      BroadcastModule module, Provider<BroadcastRelayManager> managerProvider) {
    return new BroadcastModule_ProvideReceiverRelayFactory(module, managerProvider);
  }

  /**
   * Proxies {@link BroadcastModule#provideReceiverRelay}.
   */
  public static ReceiverLauncher proxyProvideReceiverRelay(
      BroadcastModule instance, BroadcastRelayManager broadcastManager) {
    ReceiverLauncher launcher = instance.provideReceiverRelay(broadcastManager);
    // Throws a NullPointerException carrying this message if the module returns null.
    Preconditions.checkNotNull(launcher, "Cannot return null from a non-@Nullable @Provides method");
    return launcher;
  }
}
