package com.peltara.plugin.lmscommons.internal.battery;

import android.content.Intent;
import android.content.IntentFilter;

import com.peltara.app.receiver.InstallRelayReceiverType;

/**
 * Relays battery low / okay broadcasts to {@link BatteryLowReceiverConfig}.
 */
public class BatteryLowReceiver extends InstallRelayReceiverType {
    @Override
    public IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter();
        for (String action : BatteryLowReceiverConfig.actions) {
            filter.addAction(action);
        }
        return filter;
    }
}
