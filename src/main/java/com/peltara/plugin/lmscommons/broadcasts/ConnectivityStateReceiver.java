package com.peltara.plugin.lmscommons.broadcasts;

import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.peltara.app.receiver.InstallRelayReceiverType;

/**
 * Relays connectivity changes to the receiver specifications registered for them.
 */
public class ConnectivityStateReceiver extends InstallRelayReceiverType {
    @Override
    public IntentFilter getIntentFilter() {
        return new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
    }
}
