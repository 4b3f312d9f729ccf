/*
 * Dagger factory for SetupState. get() pulls a VPN state listener from its provider and passes it
 * to the static create, which builds a new SetupState on each call.
 */
package com.peltara.wifisecurity.setup;

import com.peltara.features.network.vpn.state.VpnStateListener;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SetupStateFactory implements Factory<SetupState> {
    private final Provider<VpnStateListener> listenerProvider;

    public SetupStateFactory(Provider<VpnStateListener> listenerProvider) {
        this.listenerProvider = listenerProvider;
    }

    @Override
    public SetupState get() {
        return create(listenerProvider.get());
    }

    public static SetupState create(VpnStateListener listener) {
        return new SetupState(listener);
    }
}
