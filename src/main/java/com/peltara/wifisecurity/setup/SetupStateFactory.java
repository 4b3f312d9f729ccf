package com.peltara.wifisecurity.setup;

import com.peltara.features.network.vpn.state.VpnStateListener;

import dagger.internal.Factory;

public final class SetupStateFactory implements Factory<SetupState> {
    /**
     * Static creation path that passes the listener straight to the package-private constructor.
     */
    public static SetupState create(VpnStateListener listener) {
        return new SetupState(listener);
    }
}
