/*
 * Runs the security startup steps when the application is created. It refreshes and migrates the
 * stored protection state, cleans up, schedules scans, starts watching scan results and finally
 * subscribes the scan setting controller.
 */
package com.peltara.plugin.security.internal;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.plugin.security.internal.intersticial.ScanApkComponentToggle;

public class SecurityCleanupTask implements ApplicationOnCreateListener {

    private final SecurityCleaner prefs;

    private final SecurityStateHolder state;

    private final ScanApkComponentToggle intersticial;

    private final ScanSettingsController scanSettings;

    private final ScanScheduler scanScheduler;

    public SecurityCleanupTask(SecurityCleaner prefs,
                               SecurityStateHolder state,
                               ScanApkComponentToggle intersticial,
                               ScanSettingsController scanSettings,
                               ScanScheduler scanScheduler) {
        this.prefs = prefs;
        this.state = state;
        this.intersticial = intersticial;
        this.scanSettings = scanSettings;
        this.scanScheduler = scanScheduler;
    }

    @Override
    public void onCreate() {
        // refreshState runs first and synchronously. The store is therefore migrated and has
        // emitted its current config before the later steps run.
        state.refreshState();
        prefs.cleanUp();
        scanScheduler.scheduleScans();
        intersticial.observeScanResults();
        scanSettings.refresh();
    }
}
