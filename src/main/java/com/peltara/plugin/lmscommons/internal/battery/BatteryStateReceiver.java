package com.peltara.plugin.lmscommons.internal.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Context-registered receiver for ACTION_BATTERY_CHANGED; hands each update to the monitor; the low state itself follows BATTERY_LOW / BATTERY_OKAY.
 */
class BatteryStateReceiver extends BroadcastReceiver {
    private final BatteryStateMonitor monitor;

    BatteryStateReceiver(BatteryStateMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        monitor.handleBatteryIntent(intent, false);
    }
}
