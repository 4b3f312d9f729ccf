package com.peltara.net;

import j.c.b_2;
import j.c.c_2;

import k.f_2;
import k.w.a_2;

public class VpnTunnelStateLocator {
    private final static b_2 logger = c_2.a(VpnTunnelStateLocator.class);

    public enum TunnelState {
        Connecting,
        Connected,
        Disconnected
    }

    // State holds current state
    private final static a_2<TunnelState> stateSubject = a_2.f(TunnelState.Disconnected);

    /**
     * Readers get only an f_2 view of the state.
     */
    public static f_2<TunnelState> getStateObservable() {
        return stateSubject.d();
    }

    /**
     * Package-private; DefaultVpnStateListener.onStateChanged is the caller shown.
     */
    static void setState(TunnelState state) {
        logger.info("[VpnTunnelStateLocator] Tunnel state moved from {} -> {}", stateSubject.x(), state);
        stateSubject.b(state);
    }
}
