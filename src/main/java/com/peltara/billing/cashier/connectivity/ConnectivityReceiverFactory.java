/*
 * Hands out ConnectivityReceiver objects through one shared factory instance. Each get builds a
 * new receiver, so receivers share no subject state.
 */
package com.peltara.billing.cashier.connectivity;

import dagger.internal.Factory;

public final class ConnectivityReceiverFactory implements Factory<ConnectivityReceiver> {
    private static final ConnectivityReceiverFactory instance = new ConnectivityReceiverFactory();

    @Override
    public ConnectivityReceiver get() {
        return new ConnectivityReceiver();
    }

    public static ConnectivityReceiverFactory getInstance() {
        return instance;
    }
}
