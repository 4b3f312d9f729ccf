/*
 * Gate for SimStateAirplaneModeReceiver. It is enabled only when SdkVersion reports Oreo or later
 * and this app's own package targets SDK 26 or higher. A failed lookup of the own package becomes
 * an IllegalStateException rather than a disabled state. It has the same logic as the battery
 * gate.
 */
package com.peltara.plugin.lmscommons.internal.broadcasts.sims;

import android.content.pm.PackageManager;

import com.peltara.androidcommons.util.AppPackageHelper;
import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.app.receiver.ComponentGate;
import com.peltara.app.receiver.InstallRelayReceiverType;
import com.peltara.components.ComponentSettings;

/**
 * BroadcastReceiver-based system SIM state change events
 */
public class SimStateAirplaneModeFeature implements ComponentGate {

    /**
     * Supplies the device check used in isEnabled.
     */
    private final SdkVersion environment;
    /**
     * Reads the target SDK of the package named by ownPackage.
     */
    private final AppPackageHelper versionChecker;
    /**
     * Supplies the host package name whose target SDK is checked.
     */
    private final ComponentSettings ownPackage;

    /**
     * Constructor.
     *
     * @param environment    {@link SdkVersion} instance
     * @param versionChecker A utility to check an app's target version
     * @param ownPackage     Used to check our own target version.
     */
    public SimStateAirplaneModeFeature(SdkVersion environment, AppPackageHelper versionChecker, ComponentSettings ownPackage) {
        this.environment = environment;
        this.versionChecker = versionChecker;
        this.ownPackage = ownPackage;
    }

    @Override
    public InstallRelayReceiverType getState() {
        // Returns a new receiver instance on each call.
        return new SimStateAirplaneModeReceiver();
    }

    @Override
    public boolean isEnabled() {
        try {
            // Both values are recomputed on every call; for example, a target of 25 gives false
            // even on a newer device, and a target of 26 or more still needs the device check to
            // pass.
            final boolean appTargetIsOreoOrLater = versionChecker.getTargetSdkVersion(ownPackage.getHost()) >= 26;
            final boolean hostIsPieOrLater = environment.isOreoOrLater();

            return hostIsPieOrLater && appTargetIsOreoOrLater;
        } catch (PackageManager.NameNotFoundException e) {
            // Rethrown unchecked with the package name added and the original exception kept as
            // the cause, so callers are not required to handle the checked lookup exception.
            throw new IllegalStateException("Failed to get target version for our own package: "
                    + ownPackage.getHost(), e);
        }
    }
}
