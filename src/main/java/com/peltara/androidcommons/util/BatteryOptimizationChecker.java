package com.peltara.androidcommons.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.PowerManager;

/**
 * Class used for checking if battery optimization is actively affecting our app.
 *
 */
public class BatteryOptimizationChecker {
    private final Context context;
    private final PowerManager powerManager;
    private final SdkVersion deviceChecker;

    public BatteryOptimizationChecker(Context context,
                                      SdkVersion deviceChecker,
                                      PowerManager powerManager) {
        this.context = context;
        this.powerManager = powerManager;
        this.deviceChecker = deviceChecker;
    }

    /**
     * Checks if the app is added to the exemption list for battery optimization
     *
     * @return true if and only if the app is allowed to run in the background
     */
    @TargetApi(android.os.Build.VERSION_CODES.M)
    public boolean isExemptFromBatteryOptimization() {
        // Below API 23 the PowerManager call does not exist, so older devices are treated as
        // exempt.
        if (!deviceChecker.isAtLeast(android.os.Build.VERSION_CODES.M)) {
            return true;
        }

        String packageName = context.getPackageName();
        // Asks only about this app's own package.
        return powerManager.isIgnoringBatteryOptimizations(packageName);
    }

}
