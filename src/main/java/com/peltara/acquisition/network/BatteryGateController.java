package com.peltara.acquisition.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.peltara.upload.network.Gate;

/**
 * Keeps a gate open while the device charges or its battery level is at least the threshold.
 */
public class BatteryGateController extends BroadcastReceiver {
    private final Gate gate;
    private final int thresholdPercent;

    /**
     * @param gate             the gate to drive
     * @param thresholdPercent the lowest battery level, in percent, at which the gate is open
     *                         without charging
     */
    public BatteryGateController(Gate gate, int thresholdPercent) {
        this.gate = gate;
        this.thresholdPercent = thresholdPercent;
    }

    /**
     * Starts listening to battery changes. The battery broadcast is sticky, so the gate takes
     * the current state at once.
     */
    public void register(Context context) {
        Intent current = context.getApplicationContext().registerReceiver(this,
                new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (current != null) {
            onReceive(context, current);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
            return;
        }
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
        boolean charging = status == BatteryManager.BATTERY_STATUS_CHARGING
                || status == BatteryManager.BATTERY_STATUS_FULL;
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        boolean enough = level >= 0 && scale > 0 && level * 100 / scale >= thresholdPercent;
        if (charging || enough) {
            gate.open();
        } else {
            gate.close();
        }
    }
}
