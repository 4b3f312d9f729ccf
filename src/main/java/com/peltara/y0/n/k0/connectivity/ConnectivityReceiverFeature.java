/*
 * Decides whether a connectivity state receiver should be switched on, and supplies that receiver.
 * isEnabled reads the app's own target SDK through the package helper, using the host package
 * named in the component settings. It also reads the device SDK from the build info. getState
 * hands out the receiver object.
 */
package com.peltara.y0.n.k0.connectivity;

import android.content.pm.PackageManager;
import android.os.Build;

import com.peltara.app.device.BuildInfo;
import com.peltara.app.receiver.ComponentGate;
import com.peltara.app.receiver.InstallRelayReceiverType;
import com.peltara.androidcommons.util.AppPackageHelper;
import com.peltara.components.ComponentSettings;
import com.peltara.plugin.lmscommons.broadcasts.ConnectivityStateReceiver;

/**
 * Enables the connectivity state receiver only when both the target SDK and the device SDK are at least N.
 */
public class ConnectivityReceiverFeature implements ComponentGate {
    private final BuildInfo sdkInfo;
    private final ComponentSettings appInfo;
    private final AppPackageHelper packageUtil;

    public ConnectivityReceiverFeature(BuildInfo sdkInfo, ComponentSettings appInfo, AppPackageHelper packageUtil) {
        this.sdkInfo = sdkInfo;
        this.appInfo = appInfo;
        this.packageUtil = packageUtil;
    }

    private boolean isTargetSdkAtLeastNougat() {
        try {
            // Build.VERSION_CODES.N is API level 24, so a target SDK of 23 gives false and 24 or
            // higher gives true.
            return packageUtil.getTargetSdkVersion(appInfo.getHost()) >= Build.VERSION_CODES.N;
        } catch (PackageManager.NameNotFoundException e) {
            // A lookup failure for the app's own package is not treated as "disabled". It is
            // rethrown unchecked, so it reaches whoever called isEnabled.
            throw new IllegalStateException("Application info should be available for our own package id: " + appInfo.getHost());
        }
    }

    @Override
    public InstallRelayReceiverType getState() {
        // Each call constructs a new receiver; nothing is cached.
        return new ConnectivityStateReceiver();
    }

    /**
     * The target check runs first, so the package lookup, and its possible exception, happens even
     * on a device below N.
     */
    @Override
    public boolean isEnabled() {
        // Only enable if targetSdk >= N and deviceSdk >= N.
        return isTargetSdkAtLeastNougat() && sdkInfo.getSdkInt() >= Build.VERSION_CODES.N;
    }
}
