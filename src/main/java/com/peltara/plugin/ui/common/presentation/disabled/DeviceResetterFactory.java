/*
 * Dagger factory that builds a DeviceResetter from four javax.inject Providers, passing the
 * screen, the settings source, the ActivityManager and Analytics in the constructor's order.
 */
package com.peltara.plugin.ui.common.presentation.disabled;

import android.app.ActivityManager;

import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.analytics2.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceResetterFactory implements Factory<DeviceResetter> {
    private final Provider<DeviceResetter.ResetScreen> resetViewProvider;
    private final Provider<AccountSettingsProvider> deviceStatusProvider;
    private final Provider<ActivityManager> activityManagerProvider;
    private final Provider<Analytics> loggerProvider;

    public DeviceResetterFactory(Provider<DeviceResetter.ResetScreen> resetViewProvider,
            Provider<AccountSettingsProvider> deviceStatusProvider,
            Provider<ActivityManager> activityManagerProvider, Provider<Analytics> loggerProvider) {
        this.resetViewProvider = resetViewProvider;
        this.deviceStatusProvider = deviceStatusProvider;
        this.activityManagerProvider = activityManagerProvider;
        this.loggerProvider = loggerProvider;
    }

    /**
     * Equivalent to calling the constructor; it adds no caching.
     */
    public static DeviceResetterFactory create(Provider<DeviceResetter.ResetScreen> resetViewProvider,
            Provider<AccountSettingsProvider> deviceStatusProvider,
            Provider<ActivityManager> activityManagerProvider, Provider<Analytics> loggerProvider) {
        return new DeviceResetterFactory(resetViewProvider, deviceStatusProvider, activityManagerProvider,
                loggerProvider);
    }

    @Override
    public DeviceResetter get() {
        // Each call resolves all four providers and returns a new DeviceResetter, so two calls
        // never share one resetter or its subscriptions. Whether they share the screen or other
        // dependencies depends on how each provider is scoped.
        return new DeviceResetter(resetViewProvider.get(), deviceStatusProvider.get(), activityManagerProvider.get(),
                loggerProvider.get());
    }
}
