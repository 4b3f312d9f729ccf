/*
 * Holds the current tunnel state in a BehaviorSubject seeded with Disconnected, so each new
 * subscriber first receives the latest state, and only this package can change it.
 */
package com.peltara.net;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class VpnTunnelStateLocator {
    private final static Logger logger = LoggerFactory.getLogger(VpnTunnelStateLocator.class);

    public enum TunnelState {
        Connecting,
        Connected,
        Disconnected
    }

    // State holds current state
    private final static BehaviorSubject<TunnelState> stateSubject = BehaviorSubject.create(TunnelState.Disconnected);

    /**
     * Readers get only an Observable view of the state.
     */
    public static Observable<TunnelState> getStateObservable() {
        return stateSubject.asObservable();
    }

    static void setState(TunnelState state) {
        // Logs before onNext so getValue still returns the previous state for the "from" part of
        // the message.
        logger.info("[VpnTunnelStateLocator] Tunnel state moved from {} -> {}", stateSubject.getValue(), state);
        stateSubject.onNext(state);
    }
}
