package com.peltara.androidcommons.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Hardware, software and telephony facts of the device, read from {@link Build}, the system
 * properties and the system services of the given context. Telephony values the app may not read
 * (missing permission) come back as null, or as the UNKNOWN code for the int values.
 */
public class DeviceInfo {
    private static final Logger logger = LoggerFactory.getLogger(DeviceInfo.class);
    static final String KERNEL_INFO_FILE = "/proc/version";

    private final Context context;

    public DeviceInfo(Context context) {
        this.context = context;
    }

    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public String getModel() {
        return Build.MODEL;
    }

    public String getBoard() {
        return Build.BOARD;
    }

    public Integer getCpus() {
        return Runtime.getRuntime().availableProcessors();
    }

    /** Total memory in bytes, or null when the activity manager is unavailable. */
    public Long getRam() {
        ActivityManager activityManager =
                (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return null;
        }
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        return memoryInfo.totalMem;
    }

    /** The Android release, e.g. "14". */
    public String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public Integer getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /** The app-scoped Android id. */
    @SuppressLint("HardwareIds")
    public String getVendorIdentifier() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getFingerprint() {
        return Build.FINGERPRINT;
    }

    public String getBootloader() {
        return Build.BOOTLOADER;
    }

    /** The build id shown to the user. */
    public String getBuild() {
        return Build.DISPLAY;
    }

    public String getBuildIncremental() {
        return Build.VERSION.INCREMENTAL;
    }

    public String getDeviceName() {
        return Build.DEVICE;
    }

    /** The security patch level (API 23+), else null. */
    public String getSecurityPatchLevel() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? Build.VERSION.SECURITY_PATCH : null;
    }

    /** The kernel's build line from /proc/version, or null when it cannot be read. */
    public String getKernelInfo() {
        try (BufferedReader reader = new BufferedReader(new FileReader(KERNEL_INFO_FILE))) {
            return reader.readLine();
        } catch (IOException e) {
            logger.debug("Cannot read kernel info: {}", e.getMessage());
            return null;
        }
    }

    public String getKernelVersion() {
        return System.getProperty("os.version");
    }

    private TelephonyManager telephony() {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /** The data network type, a TelephonyManager.NETWORK_TYPE_* code. */
    @SuppressWarnings("deprecation")
    public int getNetworkType() {
        TelephonyManager telephony = telephony();
        try {
            return telephony != null ? telephony.getNetworkType() : TelephonyManager.NETWORK_TYPE_UNKNOWN;
        } catch (SecurityException e) {
            return TelephonyManager.NETWORK_TYPE_UNKNOWN;
        }
    }

    /** A TelephonyManager.PHONE_TYPE_* code. */
    public Integer getPhoneType() {
        TelephonyManager telephony = telephony();
        return telephony != null ? telephony.getPhoneType() : TelephonyManager.PHONE_TYPE_NONE;
    }

    /** A TelephonyManager.SIM_STATE_* code. */
    public Integer getSimState() {
        TelephonyManager telephony = telephony();
        return telephony != null ? telephony.getSimState() : TelephonyManager.SIM_STATE_UNKNOWN;
    }

    /** The SIM state, as {@link #getSimState()}. */
    public int getState() {
        return getSimState();
    }

    /** Whether the device has a SIM card. */
    public boolean isReady() {
        TelephonyManager telephony = telephony();
        return telephony != null && telephony.hasIccCard();
    }

    public String getCarrierName() {
        TelephonyManager telephony = telephony();
        return telephony != null ? telephony.getNetworkOperatorName() : null;
    }

    /** The numeric MCC+MNC of the network operator. */
    public String getCarrierNumber() {
        TelephonyManager telephony = telephony();
        return telephony != null ? telephony.getNetworkOperator() : null;
    }

    /** The ISO country code of the network operator. */
    public String getCountry() {
        TelephonyManager telephony = telephony();
        return telephony != null ? telephony.getNetworkCountryIso() : null;
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public String getImei() {
        TelephonyManager telephony = telephony();
        try {
            return telephony != null ? telephony.getImei() : null;
        } catch (SecurityException e) {
            return null;
        }
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public String getPhoneNumber() {
        TelephonyManager telephony = telephony();
        try {
            return telephony != null ? telephony.getLine1Number() : null;
        } catch (SecurityException e) {
            return null;
        }
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public String getSubscriberId() {
        TelephonyManager telephony = telephony();
        try {
            return telephony != null ? telephony.getSubscriberId() : null;
        } catch (SecurityException e) {
            return null;
        }
    }

    /**
     * A count that grows whenever this app's code (and so the libraries it loads) may have
     * changed: the app's version code. 0 when the package cannot be read.
     */
    @SuppressWarnings("deprecation")
    public int getCurrentCount() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            logger.warn("Cannot read own package info", e);
            return 0;
        }
    }

    /** This app's version name; null when the package cannot be read. */
    public String getPackageVersion() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            logger.warn("Cannot read own package info", e);
            return null;
        }
    }
}
