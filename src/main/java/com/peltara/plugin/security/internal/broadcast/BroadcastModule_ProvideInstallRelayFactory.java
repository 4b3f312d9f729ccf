/*
 * Supplies a ComponentGate through Dagger's Factory contract. It takes an InstallRelayImpl from
 * its provider and passes it to BroadcastModule.bindInstallRelay. The result goes through
 * Preconditions.checkNotNull, so a null from the module throws NullPointerException with the given
 * message instead of reaching a consumer. create builds a factory from a module and a provider.
 * proxyBindInstallRelay does the same bind and check for a given module and relay, with no factory
 * involved.
 */
package com.peltara.plugin.security.internal.broadcast;

import com.peltara.app.receiver.ComponentGate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BroadcastModule_ProvideInstallRelayFactory
    implements Factory<ComponentGate> {
  private final BroadcastModule module;

  private final Provider<InstallRelayImpl> installRelayProvider;

  public BroadcastModule_ProvideInstallRelayFactory(
      BroadcastModule module, Provider<InstallRelayImpl> installRelayProvider) {
    this.module = module;
    this.installRelayProvider = installRelayProvider;
  }

  @Override
  public ComponentGate get() {
    // A relay is requested from the provider on every call, so whether callers share one instance
    // depends on that provider's scope, not on this factory.
    return Preconditions.checkNotNull(
        module.bindInstallRelay(installRelayProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BroadcastModule_ProvideInstallRelayFactory create(
      BroadcastModule module, Provider<InstallRelayImpl> installRelayProvider) {
    return new BroadcastModule_ProvideInstallRelayFactory(module, installRelayProvider);
  }

  /** Proxies {@link com.peltara.plugin.security.internal.broadcast.BroadcastModule#bindInstallRelay(InstallRelayImpl)} */
  public static ComponentGate proxyBindInstallRelay(
      BroadcastModule instance, InstallRelayImpl installRelay) {
    return Preconditions.checkNotNull(
        instance.bindInstallRelay(installRelay),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
