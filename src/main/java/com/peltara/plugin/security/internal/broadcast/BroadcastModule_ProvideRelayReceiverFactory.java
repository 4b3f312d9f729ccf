/*
 * Supplies a ReceiverSpec through Dagger's Factory contract. It takes a PackageEventRelay from its
 * provider and passes it to BroadcastModule.bindRelayReceiver. The result is null-checked, so a
 * null from the module throws NullPointerException with the given message. create builds a factory
 * from a module and a provider. proxyBindRelayReceiver binds and checks a given relay directly.
 */
package com.peltara.plugin.security.internal.broadcast;

import com.peltara.app.receiver.ReceiverSpec;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BroadcastModule_ProvideRelayReceiverFactory
    implements Factory<ReceiverSpec> {
  private final BroadcastModule module;

  private final Provider<PackageEventRelay> receiverProvider;

  public BroadcastModule_ProvideRelayReceiverFactory(
      BroadcastModule module, Provider<PackageEventRelay> receiverProvider) {
    this.module = module;
    this.receiverProvider = receiverProvider;
  }

  @Override
  public ReceiverSpec get() {
    // Each get asks the provider again. If that provider is not scoped, a new PackageEventRelay,
    // with its own enabled-state subject, is produced per call.
    return Preconditions.checkNotNull(
        module.bindRelayReceiver(receiverProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BroadcastModule_ProvideRelayReceiverFactory create(
      BroadcastModule module, Provider<PackageEventRelay> receiverProvider) {
    return new BroadcastModule_ProvideRelayReceiverFactory(module, receiverProvider);
  }

  /** Proxies {@link com.peltara.plugin.security.internal.broadcast.BroadcastModule#bindRelayReceiver(PackageEventRelay)} */
  public static ReceiverSpec proxyBindRelayReceiver(
      BroadcastModule instance, PackageEventRelay receiver) {
    return Preconditions.checkNotNull(
        instance.bindRelayReceiver(receiver),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
