/*
 * Describes a connectivity broadcast receiver for the app's receiver registry and exposes two Rx
 * streams. dispatch forwards each delivered Intent to a hot stream that only current subscribers
 * see, while setConnected drives an enabled-state stream that replays its latest value.
 */
package com.peltara.plugin.mparticle.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.peltara.app.receiver.ReceiverSpec;
import com.peltara.plugin.lmscommons.broadcasts.ConnectivityStateReceiver;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public class ConnectivityStateProvider implements ReceiverSpec {
    /**
     * Starts at false, so a subscriber to getEnabledState gets false until setConnected is called.
     */
    private final BehaviorSubject<Boolean> connectedSubject = BehaviorSubject.create(false);
    private final PublishSubject<Intent> intentSubject = PublishSubject.create();

    @Override
    public void dispatch(Context context, Intent intent) {
        intentSubject.onNext(intent);
    }

    @Override
    public String[] getPermissions() {
        return new String[] {"android.net.conn.CONNECTIVITY_CHANGE"};
    }

    @Override
    public Class<? extends BroadcastReceiver> getReceiverClass() {
        return ConnectivityStateReceiver.class;
    }

    @Override
    public Observable<Boolean> getEnabledState() {
        return connectedSubject;
    }

    public void setConnected(boolean connected) {
        connectedSubject.onNext(connected);

    }

    public Observable<Intent> getIntentSubject() {
        return intentSubject;
    }
}
