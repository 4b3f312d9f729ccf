/*
 * Describes a connectivity-change broadcast receiver. It names the receiver class and the
 * permission string, forwards each dispatched Intent into a subject, and exposes an enabled state
 * that starts as false.
 */
package com.peltara.billing.cashier.connectivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.peltara.app.receiver.ReceiverSpec;
import com.peltara.plugin.lmscommons.broadcasts.ConnectivityStateReceiver;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * Receiver spec for connectivity change broadcasts, handled by {@link ConnectivityStateReceiver}.
 */
public class ConnectivityReceiver implements ReceiverSpec {

    /**
     * A BehaviorSubject replays its latest value to each new subscriber, so anyone who subscribes
     * to getEnabledState gets FALSE at once.
     */
    private final BehaviorSubject<Boolean> connectedSubject = BehaviorSubject.create(Boolean.FALSE);
    /**
     * A PublishSubject keeps no history, so an intent dispatched while nothing is subscribed is
     * never delivered later.
     */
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
}
