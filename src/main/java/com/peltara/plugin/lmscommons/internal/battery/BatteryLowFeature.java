package com.peltara.plugin.lmscommons.internal.battery;

import android.content.pm.PackageManager;

import com.peltara.app.receiver.ComponentGate;
import com.peltara.app.receiver.InstallRelayReceiverType;
import com.peltara.androidcommons.util.AppPackageHelper;
import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.components.ComponentSettings;

/**
 * A feature related to detecting battery low.
 */
public class BatteryLowFeature implements ComponentGate {

    private final SdkVersion environment;
    private final AppPackageHelper versionChecker;
    private final ComponentSettings ownPackage;

    /**
     * Constructor.
     *
     * @param environment    {@link SdkVersion} instance
     * @param versionChecker A utility to check an app's target version
     * @param ownPackage     Used to check our own target version.
     */
    public BatteryLowFeature(SdkVersion environment, AppPackageHelper versionChecker, ComponentSettings ownPackage) {
        this.environment = environment;
        this.versionChecker = versionChecker;
        this.ownPackage = ownPackage;
    }

    /**
     * Each call builds a new receiver instance.
     */
    @Override
    public InstallRelayReceiverType getState() {
        return new BatteryLowReceiver();
    }

    /**
     * True only when the device check passes and our own package targets API 26 or later. A
     * missing own package cannot be handled here, so it is rethrown as IllegalStateException.
     */
    @Override
    public boolean isEnabled() {
        try {
            // API level 26 is Android 8.0 (Oreo). A target of 25 or lower disables the feature on
            // any device.
            final boolean appTargetIsOreoOrLater = versionChecker.getTargetSdkVersion(ownPackage.getHost()) >= 26;
            final boolean hostIsPieOrLater = environment.isOreoOrLater();

            return hostIsPieOrLater && appTargetIsOreoOrLater;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("Failed to get target version for our own package: "
                    + ownPackage.getHost(), e);
        }
    }
}
