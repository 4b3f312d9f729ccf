package com.peltara.net;

import k.w.a_2;

public class ConnectionStateHolder {

    public enum ConnectionState {
        Connected,
        Disconnected
    }

    // State holds current state
    private final static a_2<ConnectionState> stateSubject = a_2.f(ConnectionState.Disconnected);

    /**
     * Package-private, so only classes in com.peltara.net can change the state.
     */
    static void setState(ConnectionState state) { stateSubject.b(state); }

}
