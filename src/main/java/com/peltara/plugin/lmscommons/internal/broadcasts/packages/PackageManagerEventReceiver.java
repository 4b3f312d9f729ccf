package com.peltara.plugin.lmscommons.internal.broadcasts.packages;

import android.content.IntentFilter;

import com.peltara.app.receiver.InstallRelayReceiverType;

/**
 * Relays package added / removed broadcasts to {@link PackageEventReceiverConfig}.
 */
public class PackageManagerEventReceiver extends InstallRelayReceiverType {
    @Override
    public IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter();
        for (String action : PackageEventReceiverConfig.actions) {
            filter.addAction(action);
        }
        filter.addDataScheme("package");
        return filter;
    }
}
