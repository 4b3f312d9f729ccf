package com.peltara.wifisecurity.setup;

import com.peltara.features.network.vpn.state.VpnStateListener;

import rx.subjects.PublishSubject;

public class SetupState {

    private final PublishSubject<Boolean> subject;

    /**
     * The listener argument is accepted but not stored.
     */
    SetupState(VpnStateListener listener) {
        this.subject = PublishSubject.create();
    }

    void markComplete() {
        subject.onNext(true);
    }

    public interface SetupStateListener {
    }
}
