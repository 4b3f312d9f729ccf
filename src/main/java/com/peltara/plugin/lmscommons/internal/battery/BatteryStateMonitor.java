/*
 * Tracks battery state for a list of listener callbacks. Adding a listener while no receiver
 * exists creates a BatteryStateReceiver and registers it for ACTION_BATTERY_CHANGED, and the
 * intent returned by that registration seeds the low-battery flag and the charging flag at once.
 * Removing the last listener unregisters the receiver and clears it, so a later add registers
 * again. notifyListeners, called by BatteryLowReceiverConfig, overwrites the low flag and pushes
 * it to every listener. enabledSubject reports whether listeners are present.
 */
package com.peltara.plugin.lmscommons.internal.battery;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.peltara.provider.listener.ListenerCallback;
import com.peltara.provider.listener.ListenerRegistry;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * A monitor for battery level changes and charging state changes.
 */
public class BatteryStateMonitor implements ListenerRegistry {
    /**
     * Percentage threshold: a reading of 24 marks the battery low, a reading of 25 does not.
     */
    public final static int LOW_BATTERY_LEVEL = 25;
    /**
     * Guarded by its own lock in add, remove and notify; addListener skips a callback that is
     * already present.
     */
    private final List<ListenerCallback> listeners = new ArrayList<>();

    private final Context context;

    /**
     * Volatile so that writes made outside the listener lock are visible to other threads.
     */
    private volatile boolean lowBattery;
    private volatile BatteryStateReceiver receiver;
    private volatile boolean charging;
    /**
     * Starts false. As a BehaviorSubject it hands its latest value to each new subscriber.
     */
    private BehaviorSubject<Boolean> enabledSubject = BehaviorSubject.create(false);

    public BatteryStateMonitor(Application context) {
        LoggerFactory.getLogger(BatteryStateMonitor.class);
        this.context = context;
    }

    private IntentFilter createFilter() {
        return new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
    }

    @Override
    public void addListener(ListenerCallback callback) {
        synchronized (listeners) {
            if (!listeners.contains(callback)) {
                listeners.add(callback);
            }
        }

        // registerReceiver passes this field to the platform, so it must be assigned before that
        // call.
        if (receiver == null) {
            receiver = new BatteryStateReceiver(this);
            registerReceiver(context);
        }

        // Emits true after every add, including a duplicate add that left the list unchanged.
        if (!listeners.isEmpty()) {
            enabledSubject.onNext(true);
        }
    }

    @Override
    public void removeListener(ListenerCallback callback) {
        synchronized (listeners) {
            listeners.remove(callback);
            // The field is cleared along with unregistering, so the next addListener creates and
            // registers a new receiver.
            if (listeners.isEmpty() && receiver != null) {
                context.unregisterReceiver(receiver);
                receiver = null;
            }
        }

        // Emits false whenever the list ends up empty, even if the removed callback was never
        // registered.
        if (listeners.isEmpty()) {
            enabledSubject.onNext(false);
        }
    }

    void setLowBattery(boolean value) {
        this.lowBattery = value;
    }

    private void updateCharging(Intent intent) {
        // A missing status extra gives -1, and any status other than CHARGING, such as full or
        // discharging, sets charging to false.
        int batteryStatus = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        charging = batteryStatus == BatteryManager.BATTERY_STATUS_CHARGING;
    }

    @Override
    public boolean isEnabled() {
        // Reports the charging flag, not the low-battery flag.
        return charging;
    }

    private void registerReceiver(Context context) {
        final IntentFilter intentFilter = createFilter();
        // For ACTION_BATTERY_CHANGED the platform returns the current sticky intent, or null,
        // which is handled at once with the low flag enabled.
        Intent intent = context.registerReceiver(receiver, intentFilter);
        handleBatteryIntent(intent, true);
    }

    Observable<Boolean> getEnabledSubject() {
        return enabledSubject;
    }

    private int getBatteryLevel(Intent batteryStatus) {
        int batteryLevel = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int batteryMax = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

        // Multiplies before dividing so integer division keeps precision: level 50, scale 200
        // gives 25; level 3, scale 4 gives 75. A missing level or a scale of zero or less gives
        // -1, which also avoids dividing by zero.
        return (batteryLevel < 0 || batteryMax <= 0) ? -1 : (100 * batteryLevel / batteryMax);
    }

    int handleBatteryIntent(Intent batteryStatus, boolean changeLowBatteryState) {
        // A null intent or another action leaves every flag untouched.
        if (batteryStatus == null || !Intent.ACTION_BATTERY_CHANGED.equals(batteryStatus.getAction())) {
            return -1;
        }

        int percentage = getBatteryLevel(batteryStatus);
        // An unreadable level also leaves the low and charging flags as they were.
        if (percentage == -1) {
            return -1;
        }

        onLevelChanged(percentage);

        // Only the low flag depends on this argument; the charging flag is updated either way.
        if (changeLowBatteryState) {
            setLowBattery(percentage < LOW_BATTERY_LEVEL);
        }

        updateCharging(batteryStatus);
        // The return value is -1 on every path, so callers cannot read the percentage from it.
        return -1;
    }

    /**
     * Package-private hook called with each valid percentage; it does nothing here.
     */
    void onLevelChanged(int percentage) {
        // No-op
    }

    public void notifyListeners(boolean isLowBattery) {
        // Setting the flag and calling back happen under the list lock, so add and remove wait
        // until every callback has returned.
        synchronized (listeners) {
            setLowBattery(isLowBattery);
            for (ListenerCallback callback : listeners) {
                callback.onChanged(lowBattery);
            }
        }
    }
}
