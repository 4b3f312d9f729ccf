package com.peltara.plugin.ui.common.presentation.disabled;

import android.app.ActivityManager;

import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.analytics2.Analytics;

import d.c.e_2;

import g.a.a_2;

/**
 * Each get() call builds a new DeviceResetter from the current values of the four providers.
 */
public final class DeviceResetterFactory implements e_2<DeviceResetter> {
    private final a_2<DeviceResetter.ResetScreen> resetViewProvider;
    private final a_2<AccountSettingsProvider> deviceStatusProvider;
    private final a_2<ActivityManager> activityManagerProvider;
    private final a_2<Analytics> loggerProvider;

    public DeviceResetterFactory(a_2<DeviceResetter.ResetScreen> resetViewProvider,
            a_2<AccountSettingsProvider> deviceStatusProvider,
            a_2<ActivityManager> activityManagerProvider, a_2<Analytics> loggerProvider) {
        this.resetViewProvider = resetViewProvider;
        this.deviceStatusProvider = deviceStatusProvider;
        this.activityManagerProvider = activityManagerProvider;
        this.loggerProvider = loggerProvider;
    }

    public static DeviceResetterFactory create(a_2<DeviceResetter.ResetScreen> resetViewProvider,
            a_2<AccountSettingsProvider> deviceStatusProvider,
            a_2<ActivityManager> activityManagerProvider, a_2<Analytics> loggerProvider) {
        return new DeviceResetterFactory(resetViewProvider, deviceStatusProvider, activityManagerProvider,
                loggerProvider);
    }

    @Override
    public DeviceResetter get() {
        return new DeviceResetter(resetViewProvider.get(), deviceStatusProvider.get(), activityManagerProvider.get(),
                loggerProvider.get());
    }
}
