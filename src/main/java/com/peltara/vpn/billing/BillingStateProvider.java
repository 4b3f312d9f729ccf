package com.peltara.vpn.billing;

import com.peltara.app.receiver.ReceiverSpec;
import com.peltara.billing.cashier.connectivity.ConnectivityReceiver;

import d.c.e_2;
import d.c.i_2;

import g.a.a_2;

/**
 * Each get() fetches a receiver from its provider and passes it through
 * BillingModule.provideBillingState.
 */
public final class BillingStateProvider implements e_2<ReceiverSpec> {
  private final BillingModule module;

  private final a_2<ConnectivityReceiver> connectivityReceiverProvider;

  public BillingStateProvider(BillingModule module,
      a_2<ConnectivityReceiver> connectivityReceiverProvider) {
    this.module = module;
    this.connectivityReceiverProvider = connectivityReceiverProvider;
  }

  public static BillingStateProvider create(BillingModule module,
      a_2<ConnectivityReceiver> connectivityReceiverProvider) {
    return new BillingStateProvider(module, connectivityReceiverProvider);
  }

  public static ReceiverSpec provideBillingState(BillingModule instance,
      ConnectivityReceiver receiver) {
    ReceiverSpec provided = instance.provideBillingState(receiver);
    // Checked with a message stating that a null result is not allowed here.
    i_2.a(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  @Override
  public ReceiverSpec get() {
    return provideBillingState(module, connectivityReceiverProvider.get());
  }
}
