/*
 * Dagger factory for the Observable<Long> scan delay. It delegates to ActivationModule.scanDelay
 * with the device state check and account settings provider resolved on each get(). The stream
 * emits the shorter-lived unactivated delay constant or the regular one for each settings
 * emission.
 */
package com.peltara.di.activation;

import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.platform.core.device.DeviceStateCheck;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class ScanDelayFactory implements Factory<Observable<Long>> {
    private final ActivationModule activationModule;
    private final Provider<AccountSettingsProvider> accountSettingsProvider;
    private final Provider<DeviceStateCheck> deviceStateCheck;

    /**
     * The constructor takes the device check before the settings provider, while the fields are
     * declared the other way round; only the constructor order matters to callers.
     */
    public ScanDelayFactory(ActivationModule activationModule, Provider<DeviceStateCheck> deviceStateCheck, Provider<AccountSettingsProvider> accountSettingsProvider) {
        this.activationModule = activationModule;
        this.deviceStateCheck = deviceStateCheck;
        this.accountSettingsProvider = accountSettingsProvider;
    }

    public static ScanDelayFactory create(ActivationModule activationModule, Provider<DeviceStateCheck> deviceStateCheck, Provider<AccountSettingsProvider> accountSettingsProvider) {
        return new ScanDelayFactory(activationModule, deviceStateCheck, accountSettingsProvider);
    }

    public static Observable<Long> provideScanDelay(ActivationModule activationModule, DeviceStateCheck deviceStateCheck, AccountSettingsProvider accountSettingsProvider) {
        // scanDelay picks UNACTIVATED_SCAN_DELAY when the device check is active and the account
        // is not activated, otherwise SCAN_DELAY. A null stream makes checkNotNull throw.
        return Preconditions.checkNotNull(activationModule.scanDelay(deviceStateCheck, accountSettingsProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Observable<Long> get() {
        // Each call builds a new mapped stream over observeSettings.
        return provideScanDelay(this.activationModule, this.deviceStateCheck.get(), this.accountSettingsProvider.get());
    }
}
