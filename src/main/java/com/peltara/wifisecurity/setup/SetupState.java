package com.peltara.wifisecurity.setup;

import com.peltara.features.network.vpn.state.VpnStateListener;

import rx.subjects.PublishSubject;

public class SetupState {

    private final b_2<Boolean> subject;

    /**
     * The listener argument is accepted but not stored.
     */
    SetupState(VpnStateListener listener) {
        this.subject = b_2.x();
    }

    void markComplete() {
        subject.b(true);
    }

    public interface SetupStateListener {
    }
}
