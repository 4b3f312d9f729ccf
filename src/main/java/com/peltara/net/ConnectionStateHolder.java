package com.peltara.net;

import rx.subjects.BehaviorSubject;

public class ConnectionStateHolder {

    public enum ConnectionState {
        Connected,
        Disconnected
    }

    // State holds current state
    private final static BehaviorSubject<ConnectionState> stateSubject = BehaviorSubject.create(ConnectionState.Disconnected);

    /**
     * Package-private, so only classes in com.peltara.net can change the state.
     */
    static void setState(ConnectionState state) { stateSubject.onNext(state); }

}
