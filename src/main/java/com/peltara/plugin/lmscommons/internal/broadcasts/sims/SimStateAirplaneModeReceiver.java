package com.peltara.plugin.lmscommons.internal.broadcasts.sims;

import android.content.IntentFilter;

import com.peltara.app.receiver.InstallRelayReceiverType;

/**
 * Relays SIM state and airplane mode broadcasts to {@link SimStateAirplaneModeConfig}.
 */
public class SimStateAirplaneModeReceiver extends InstallRelayReceiverType {
    @Override
    public IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter();
        for (String action : SimStateAirplaneModeConfig.actions) {
            filter.addAction(action);
        }
        return filter;
    }
}
