package com.peltara.plugin.partnercommons;

import android.content.IntentFilter;

import com.peltara.app.receiver.InstallRelayReceiverType;

/**
 * Relays SIM state broadcasts to {@link com.peltara.plugin.partnercommons.sim.SimStateListener}.
 */
public class SimStateReceiver extends InstallRelayReceiverType {
    @Override
    public IntentFilter getIntentFilter() {
        return new IntentFilter("android.intent.action.SIM_STATE_CHANGED");
    }
}
