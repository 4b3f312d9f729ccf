/*
 * Dagger factory for the Observable<Long> scan interval. It delegates to
 * ActivationModule.scanInterval using the device state check and account settings provider fetched
 * on each get(). The resulting stream re-evaluates the choice of interval constant every time
 * account settings emit.
 */
package com.peltara.di.activation;

import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.platform.core.device.DeviceStateCheck;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class ScanIntervalFactory implements Factory<Observable<Long>> {
    private final ActivationModule activationModule;
    private final Provider<AccountSettingsProvider> accountSettingsProvider;
    private final Provider<DeviceStateCheck> deviceStateCheck;

    /**
     * Same argument order as ScanDelayFactory: device check, then account settings provider.
     */
    public ScanIntervalFactory(ActivationModule activationModule, Provider<DeviceStateCheck> deviceStateCheck, Provider<AccountSettingsProvider> accountSettingsProvider) {
        this.activationModule = activationModule;
        this.deviceStateCheck = deviceStateCheck;
        this.accountSettingsProvider = accountSettingsProvider;
    }

    public static ScanIntervalFactory create(ActivationModule activationModule, Provider<DeviceStateCheck> deviceStateCheck, Provider<AccountSettingsProvider> accountSettingsProvider) {
        return new ScanIntervalFactory(activationModule, deviceStateCheck, accountSettingsProvider);
    }

    public static Observable<Long> provideScanInterval(ActivationModule activationModule, DeviceStateCheck deviceStateCheck, AccountSettingsProvider accountSettingsProvider) {
        // scanInterval yields UNACTIVATED_SCAN_INTERVAL only for an active device with an
        // unactivated account, else SCAN_INTERVAL. For example, an activated account always gets
        // SCAN_INTERVAL.
        return Preconditions.checkNotNull(activationModule.scanInterval(deviceStateCheck, accountSettingsProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Observable<Long> get() {
        // The device check is sampled inside the stream at each settings emission, not once here.
        return provideScanInterval(this.activationModule, this.deviceStateCheck.get(), this.accountSettingsProvider.get());
    }
}
