package com.peltara.riskyconfig.internal;

import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import com.peltara.riskyconfig.RiskyConfigStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the device's security settings into a RiskyConfigStatus. Nothing is cached: every call
 * reads the settings again.
 */
class ConfigStore {
    private final Context context;

    ConfigStore(Context context) {
        this.context = context;
    }

    RiskyConfigStatus getStatus() {
        ContentResolver resolver = context.getContentResolver();
        DevicePolicyManager policyManager = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return RiskyConfigStatus.builder()
                .setAdminPackages(adminPackages(policyManager))
                .setDeveloperSettingsEnabled(
                        Settings.Global.getInt(resolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0)
                .setCanInstallNonMarketApps(
                        Settings.Secure.getInt(resolver, Settings.Secure.INSTALL_NON_MARKET_APPS, 0) != 0)
                .setDeviceEncryptionEnabled(policyManager != null && isEncrypted(policyManager.getStorageEncryptionStatus()))
                .setScreenLockEnabled(keyguardManager != null && keyguardManager.isDeviceSecure())
                .setUsbDebuggingEnabled(Settings.Global.getInt(resolver, Settings.Global.ADB_ENABLED, 0) != 0)
                .autoBuild();
    }

    private static boolean isEncrypted(int encryptionStatus) {
        return encryptionStatus == DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE
                || encryptionStatus == DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE_DEFAULT_KEY
                || encryptionStatus == DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE_PER_USER;
    }

    private static List<String> adminPackages(DevicePolicyManager policyManager) {
        List<String> packages = new ArrayList<>();
        List<ComponentName> admins = policyManager == null ? null : policyManager.getActiveAdmins();
        if (admins != null) {
            for (ComponentName admin : admins) {
                if (!packages.contains(admin.getPackageName())) {
                    packages.add(admin.getPackageName());
                }
            }
        }
        return packages;
    }
}
