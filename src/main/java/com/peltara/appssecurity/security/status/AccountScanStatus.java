package com.peltara.appssecurity.security.status;

import android.content.Context;

import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.androidcommons.util.ConnectivityHelper;
import com.peltara.events3.ProtectionConfigStore;
import com.peltara.filetype.config.RuntimeConfig;

/**
 * The scan settings in force, read from the account, the protection settings, the runtime config
 * and the network on each call.
 * An account not yet registered is on the weekly auto-scan; the user's protection switch (for
 * such accounts migrated from their auto-scan choice) overrides it. A cloud scan is off while the
 * runtime config disables it, and restricted while Data Saver blocks background data on a metered
 * network.
 */
public class AccountScanStatus implements SecurityStatus {

    private final AccountSettingsProvider accountSettingsProvider;
    private final ProtectionConfigStore protectionConfigStore;
    private final RuntimeConfig runtimeConfig;
    private final ConnectivityHelper connectivityHelper;

    public AccountScanStatus(Context context, AccountSettingsProvider accountSettingsProvider,
            ProtectionConfigStore protectionConfigStore, RuntimeConfig runtimeConfig) {
        this.accountSettingsProvider = accountSettingsProvider;
        this.protectionConfigStore = protectionConfigStore;
        this.runtimeConfig = runtimeConfig;
        this.connectivityHelper = new ConnectivityHelper(context);
    }

    @Override
    public boolean isWeeklyScanEnabled() {
        return !accountSettingsProvider.getSettings().isRegistered();
    }

    @Override
    public boolean isWeeklyScanOverridden() {
        return protectionConfigStore.get().isMonitoringEnabled();
    }

    @Override
    public boolean isCloudScanDisabled() {
        return !runtimeConfig.isCloudScanEnabled();
    }

    @Override
    public boolean isCloudRestricted() {
        return "Enabled".equals(connectivityHelper.getDataSaverStatus())
                && connectivityHelper.isActiveNetworkMetered2();
    }
}
