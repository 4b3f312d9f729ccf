/*
 * Dagger factory that yields the ReceiverSpec from BillingModule.provideBillingState, taking a
 * ConnectivityReceiver from its provider on each get call.
 */
package com.peltara.vpn.billing;

import com.peltara.app.receiver.ReceiverSpec;
import com.peltara.billing.cashier.connectivity.ConnectivityReceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingStateProvider implements Factory<ReceiverSpec> {
  private final BillingModule module;

  private final Provider<ConnectivityReceiver> connectivityReceiverProvider;

  public BillingStateProvider(BillingModule module,
      Provider<ConnectivityReceiver> connectivityReceiverProvider) {
    this.module = module;
    this.connectivityReceiverProvider = connectivityReceiverProvider;
  }

  public static BillingStateProvider create(BillingModule module,
      Provider<ConnectivityReceiver> connectivityReceiverProvider) {
    return new BillingStateProvider(module, connectivityReceiverProvider);
  }

  /**
   * Static form used by get; being in the same package lets it call the package-private module
   * method.
   */
  public static ReceiverSpec provideBillingState(BillingModule instance,
      ConnectivityReceiver receiver) {
    ReceiverSpec provided = instance.provideBillingState(receiver);
    // Throws a NullPointerException with this message if the module returns null, because the
    // binding is not marked nullable.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  @Override
  public ReceiverSpec get() {
    // Calls the provider on every get; its scoping decides whether the receiver is shared.
    return provideBillingState(module, connectivityReceiverProvider.get());
  }
}
