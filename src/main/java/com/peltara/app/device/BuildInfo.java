/*
 * Exposes fields of android.os.Build and Build.VERSION through instance methods, reading each
 * static value at call time so callers hold an object instead of touching the platform class
 * directly.
 */
package com.peltara.app.device;

import android.os.Build;

import org.slf4j.LoggerFactory;

/**
 * Lightweight facade for {@link Build} and {@link Build.VERSION}.
 */
public class BuildInfo {

    public BuildInfo() {
        LoggerFactory.getLogger(BuildInfo.class);
    }

    public String getBootloader() {
        return Build.BOOTLOADER;
    }

    public String getBrand() {
        return Build.BRAND;
    }

    public String getId() {
        return Build.ID;
    }

    public String getIncremental() {
        return Build.VERSION.INCREMENTAL;
    }

    public String getModel() {
        return Build.MODEL;
    }

    public String getFingerprint() {
        return Build.FINGERPRINT;
    }

    public String getRelease() {
        return Build.VERSION.RELEASE;
    }

    /**
     * The platform API level as an int, for example 19 on KitKat.
     */
    public int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }
}
