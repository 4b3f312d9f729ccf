/*
 * Reports compatibility when the app's own package, named by ComponentSettings.getHost, targets
 * API 26 (Oreo) or higher and the device itself runs Oreo or later. The target level comes from
 * AppPackageHelper, and a package that cannot be found becomes an IllegalStateException.
 */
package com.peltara.androidcommons.util;

import android.app.ActivityManager;
import android.content.pm.PackageManager;

import com.peltara.components.ComponentSettings;

/**
 * Util class used for getting target version of the app's own package.
 *
 */
public class TargetVersionChecker {

    private final AppPackageHelper packageHelper;
    private final ComponentSettings packageNameProvider;
    private final SdkVersion deviceChecker;

    public TargetVersionChecker(AppPackageHelper packageHelper,
                                ComponentSettings packageNameProvider,
                                SdkVersion deviceChecker,
                                ActivityManager activityManager,
                                ProcessRunner processRunner) {
        this.packageHelper = packageHelper;
        this.packageNameProvider = packageNameProvider;
        this.deviceChecker = deviceChecker;
    }

    private int getTargetSdkVersion() {
        try {
            return packageHelper.getTargetSdkVersion(packageNameProvider.getHost());
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("Failed to get target version for our own package: " + packageNameProvider.getHost(), e);
        }
    }

    public boolean isCompatible() {
        // The target lookup runs first, so it can throw even on a device older than Oreo; the
        // device test runs only when the target check passes.
        return getTargetSdkVersion() >= android.os.Build.VERSION_CODES.O &&
                deviceChecker.isOreoOrLater();
    }

}
