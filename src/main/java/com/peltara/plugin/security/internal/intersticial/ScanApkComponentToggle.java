/*
 * Keeps the ScanApkActivity component enabled only while monitoring is on and group membership is
 * false. observeScanResults combines the deduplicated monitoring flag with the membership stream.
 * On every combined value it writes the component state through PackageManager with DONT_KILL_APP.
 * Nothing happens until observeScanResults is called, and combineLatest emits only after both
 * sources have produced a value.
 */
package com.peltara.plugin.security.internal.intersticial;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageManager;

import com.peltara.app.membership.GroupMembership;
import com.peltara.events3.ProtectionConfigStore;

import rx.Observable;

public class ScanApkComponentToggle {
    private final PackageManager packageManager;
    private final ProtectionConfigStore scanStatus;
    private final GroupMembership scanSettings;
    private final ComponentNameProvider componentNames;

    public ScanApkComponentToggle(final ProtectionConfigStore scanStatusHandler, final Application application,
            final PackageManager packageManager, final GroupMembership scanSettingsHandler, ComponentNameProvider cnp) {
        this.scanStatus = scanStatusHandler;
        this.packageManager = packageManager;
        this.scanSettings = scanSettingsHandler;
        this.componentNames = cnp;
    }

    public void observeScanResults() {
        // Monitoring true with membership false enables the component; every other pair, for
        // example true with true, disables it.
        Observable.combineLatest(
                scanStatus.asObservable().map((s) -> s.isMonitoringEnabled()).distinctUntilChanged(),
                scanSettings.getMembership(),
                (monitor, membership) -> monitor && !membership
        ).subscribe(this::setComponentEnabled);
    }

    /**
     * Runs for every combined emission, so a membership change that leaves the result the same
     * still rewrites the same setting.
     */
    private void setComponentEnabled(final boolean flag) {
        final ComponentName component = componentNames.createComponentName(
                "com.peltara.plugin.security.internal.intersticial.ScanApkActivity"
        );

        packageManager.setComponentEnabledSetting(
                component,
                flag ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
        );
    }

    static class ComponentNameProvider {
        private final Application application;

        public ComponentNameProvider(Application app) {
            this.application = app;
        }

        ComponentName createComponentName(String name) {
            return new ComponentName(application, name);
        }
    }
}
