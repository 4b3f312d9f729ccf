package com.peltara.plugin.mparticle.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.peltara.app.receiver.ReceiverSpec;
import com.peltara.plugin.lmscommons.broadcasts.ConnectivityStateReceiver;

import k.f_2;
import k.w.a_2;
import k.w.b_2;

/**
 * ReceiverSpec for connectivity-change broadcasts; each dispatched intent is passed on to
 * intentSubject.
 */
public class ConnectivityStateProvider implements ReceiverSpec {
    private final a_2<Boolean> connectedSubject = a_2.f(false);
    private final b_2<Intent> intentSubject = b_2.x();

    @Override
    public void dispatch(Context context, Intent intent) {
        intentSubject.b(intent);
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
    public f_2<Boolean> getEnabledState() {
        // Returns the same object that setConnected() feeds, so both share one state.
        return connectedSubject;
    }

    public void setConnected(boolean connected) {
        connectedSubject.b(connected);
    }

    /**
     * The same object that dispatch() feeds.
     */
    public f_2<Intent> getIntentSubject() {
        return intentSubject;
    }
}
