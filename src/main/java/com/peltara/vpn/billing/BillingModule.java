/*
 * Exposes a CashierPresenter as an ApplicationOnCreateListener and a ConnectivityReceiver as a
 * ReceiverSpec, in each case returning the argument itself, upcast to the wider type.
 */
package com.peltara.vpn.billing;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.app.receiver.ReceiverSpec;
import com.peltara.billing.cashier.connectivity.CashierPresenter;
import com.peltara.billing.cashier.connectivity.ConnectivityReceiver;

/**
 * Module for providing cashier presenter
 */
public class BillingModule {

    public ApplicationOnCreateListener provideBillingPlan(CashierPresenter impl) {
        return impl;
    }

    /**
     * Package-private, so only code in this package, such as BillingStateProvider, can call it.
     */
    ReceiverSpec provideBillingState(ConnectivityReceiver receiver) {
        return receiver;
    }
}
