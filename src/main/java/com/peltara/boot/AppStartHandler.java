package com.peltara.boot;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.peltara.androidcommons.util.DateUtils;
import com.peltara.app.device.DeviceClock;
import com.peltara.analytics2.EventLogger;
import com.peltara.components.ComponentSettings;

/**
 * This handler will log "app.restart" and optionally
 * log "device.boot" event.
 */
public class AppStartHandler {
    private final EventLogger eventLogger;

    private final DeviceClock clock;
    private final SharedPreferences preferences;
    private final ComponentSettings deviceSettings;

    /**
     * Primary constructor.
     *
     * @param eventLogger the event logger
     */
    public AppStartHandler(EventLogger eventLogger, DeviceClock clock, SharedPreferences preferences, ComponentSettings deviceSettings) {
        this.eventLogger = eventLogger;
        this.clock = clock;
        this.preferences = preferences;
        this.deviceSettings = deviceSettings;
    }

    /**
     * This must be called when the application starts so that scheduled work from
     * {@code WorkManager} can be accessed.
     *
     * @param context The android application context, which is required for initialization.
     */
    public void onAppStart(Context context) {

        Configuration.Builder builder = new Configuration.Builder();

        // Only secure settings change the minimum logging level; otherwise WorkManager's default
        // applies.
        if (deviceSettings.isSecure()) {
            builder.setMinimumLoggingLevel(3);
        }
        Configuration workConfiguration = builder.build();

        WorkManager.initialize(context.getApplicationContext(), workConfiguration);

        // device.boot is always logged before app.restart when both occur.
        if (shouldHandleBootComplete()) {
            eventLogger.logEvent("device.boot");
        }
        eventLogger.logEvent("app.restart");
    }

    private boolean shouldHandleBootComplete() {
        // A missing value reads as 0, so the first start after any boot passes the first check.
        long previousBootCompleteExecution = preferences.getLong("last_on_boot_complete_execution_time", 0L);
        long bootTime = clock.getBootTimeMillis();
        // Both must hold: the last recorded run predates this boot, and the boot was within the
        // last five minutes.
        if (previousBootCompleteExecution < bootTime && DateUtils.isWithinMinutes(bootTime, 5)) {
            // Stores the current wall-clock time, which is later than the boot time. Later starts
            // in the same boot then skip device.boot.
            preferences.edit().putLong("last_on_boot_complete_execution_time", clock.getWallClockMillis()).apply();
            return true;
        } else {
            return false;
        }
    }
}
