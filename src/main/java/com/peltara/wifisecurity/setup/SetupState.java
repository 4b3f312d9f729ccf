/*
 * Holds the Wi-Fi setup state: startSetup forwards to the VPN state listener, and markComplete
 * pushes true onto a publish subject.
 */
package com.peltara.wifisecurity.setup;

import com.peltara.features.network.vpn.state.VpnStateListener;

import rx.subjects.PublishSubject;

public class SetupState {

    private final PublishSubject<Boolean> subject;
    private final VpnStateListener listener;

    /**
     * The listener opens the VPN setup.
     */
    SetupState(VpnStateListener listener) {
        // A PublishSubject delivers values only to subscribers present when they are emitted, so
        // earlier completions are not replayed.
        this.subject = PublishSubject.create();
        this.listener = listener;
    }

    void startSetup() {
        listener.onStateChanged(null);
    }

    void markComplete() {
        subject.onNext(true);
    }

    public interface SetupStateListener {
    }
}
