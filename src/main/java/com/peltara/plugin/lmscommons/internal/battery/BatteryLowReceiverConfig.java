/*
 * Turns battery-low and battery-okay broadcasts into a boolean pushed to a BatteryStateMonitor. It
 * also exposes that monitor's enabled subject as this receiver's enabled state.
 */
package com.peltara.plugin.lmscommons.internal.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.peltara.app.receiver.ReceiverSpec;

import rx.Observable;

public class BatteryLowReceiverConfig implements ReceiverSpec {
    private final BatteryStateMonitor monitor;
    /**
     * Action names returned by getPermissions; dispatch acts on exactly these two.
     */
    public static final String[] actions = {Intent.ACTION_BATTERY_LOW,Intent.ACTION_BATTERY_OKAY};

    public BatteryLowReceiverConfig(BatteryStateMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void dispatch(Context context, Intent intent) {
        // A null intent is ignored, so listeners are not notified.
        if (intent == null) {
            return;
        }

        boolean isLow;
        // ACTION_BATTERY_LOW maps to true and ACTION_BATTERY_OKAY to false; any other action
        // returns early, so listeners only see these two values.
        if (Intent.ACTION_BATTERY_LOW.equals(intent.getAction())) {
            isLow = true;
        } else if (Intent.ACTION_BATTERY_OKAY.equals(intent.getAction())) {
            isLow = false;
        } else {
            return;
        }

        monitor.notifyListeners(isLow);
    }

    @Override
    public String[] getPermissions() {
        return actions;
    }

    @Override
    public Class<? extends BroadcastReceiver> getReceiverClass() {
        return BatteryLowReceiver.class;
    }

    @Override
    public Observable<Boolean> getEnabledState() {
        // Follows the monitor: true after a listener is added, false once the list is empty after
        // a removal.
        return monitor.getEnabledSubject();
    }
}
