/*
 * Reports whether the app is exempt from battery optimization, as a single property whose value is
 * "true" or "false". The entry is added only on API level 23 (Android M) or later, and on older
 * versions the returned map is empty.
 */
package com.peltara.newsroom.telemetry.reporter.configuration.source;

import android.os.Build;

import com.peltara.androidcommons.util.BatteryOptimizationChecker;
import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.os.io.FileOpener;

import java.util.LinkedHashMap;
import java.util.Map;

public class BatteryOptimizationSource extends PropertySource {

    private final BatteryOptimizationChecker batteryChecker;
    private final SdkVersion versionChecker;

    public BatteryOptimizationSource(BatteryOptimizationChecker batteryChecker,
                                     SdkVersion versionChecker, FileOpener fileOpener) {
        super(fileOpener);
        this.batteryChecker = batteryChecker;
        this.versionChecker = versionChecker;
    }

    @Override
    public Map<String, String> getProperties() {

        Map<String, String> properties = new LinkedHashMap<String, String>();
        // Below M the battery checker is never consulted.
        if (versionChecker.isAtLeast(Build.VERSION_CODES.M)) {
            properties.put("client.battery_optimization_whitelisted", String.valueOf(batteryChecker.isExemptFromBatteryOptimization()));
        }
        return properties;
    }
}
