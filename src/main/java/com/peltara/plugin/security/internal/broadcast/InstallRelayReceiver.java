package com.peltara.plugin.security.internal.broadcast;

import android.content.Intent;
import android.content.IntentFilter;

import com.peltara.app.receiver.InstallRelayReceiverType;

/**
 * Relays package added and removed broadcasts to the receiver specifications registered for them.
 */
public class InstallRelayReceiver extends InstallRelayReceiverType {
    @Override
    public IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        return filter;
    }
}
