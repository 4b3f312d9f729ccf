/*
 * Answers device-state questions from two sources: the installer package recorded for this app,
 * and the package inspector's debuggable and persistent flags. check() passes only when an
 * installer is recorded and the app counts as preloaded by neither flag.
 */
package com.peltara.y0.n.k0.devicestate;

import android.app.Application;
import android.content.Context;

import com.peltara.androidcommons.util.AppPackageHelper;
import com.peltara.app.core.device.PackageInspector;
import com.peltara.core.device.state.DeviceStateCheck;

import org.apache.commons.lang3.StringUtils;

/**
 * Checks if a certain device state is allowed
 */
public class DeviceStateChecker implements DeviceStateCheck,
        com.peltara.platform.core.device.DeviceStateCheck, com.peltara.account.core.device.DeviceStateCheck {

    private final PackageInspector deviceState;
    private final AppPackageHelper packageUtil;
    /**
     * The Application is kept as a Context; only its package name is read.
     */
    private final Context context;

    public DeviceStateChecker(Application context, PackageInspector deviceState, AppPackageHelper packageUtil) {
        this.context = context;
        this.deviceState = deviceState;
        this.packageUtil = packageUtil;
    }

    @Override
    public boolean check() {
        // Example: an installer is present but the app is debuggable, so the result is false. With
        // no installer the result is false and the inspector is never consulted.
        return hasInstallerPackage() && !isPreloaded();
    }

    @Override
    public boolean isPreloaded() {
        // Either flag alone is enough to count as preloaded.
        return deviceState.isDebuggable() || deviceState.isPersistent();
    }

    /**
     * The preload rules (partner launcher, limited licence, unactivated scan schedule) apply
     * while the app is preloaded.
     */
    @Override
    public boolean isActive() {
        return isPreloaded();
    }

    public boolean hasInstallerPackage() {
        // StringUtils.isNotEmpty treats both null and the empty string as no installer.
        return StringUtils.isNotEmpty(packageUtil.getInstallerPackage(context.getPackageName()));
    }
}
