/*
 * Membership that is true while protection monitoring is enabled and the account's device state is
 * not DISABLED. It combines the protection config store with account settings.
 */
package com.peltara.di.activation;

import com.peltara.app.membership.ObservableGroup;
import com.peltara.account.features.AccountSettings;
import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.events3.ProtectionConfigStore;

import rx.Observable;

public class ProtectionActiveFlag extends ObservableGroup {
    private final AccountSettingsProvider accountSettingsProvider;
    private final ProtectionConfigStore protectionConfigStore;

    public ProtectionActiveFlag(ProtectionConfigStore protectionConfigStore, AccountSettingsProvider accountSettingsProvider) {
        this.protectionConfigStore = protectionConfigStore;
        this.accountSettingsProvider = accountSettingsProvider;
    }

    @Override
    public Observable<Boolean> getMembership() {
        // Both sources must emit once before any value appears, and repeats are dropped. Example:
        // monitoring on with device state DISABLED gives false; monitoring on with any other state
        // gives true.
        return Observable.combineLatest(this.protectionConfigStore.asObservable().map(config -> config.isMonitoringEnabled()), this.accountSettingsProvider.observeSettings().map(settings -> settings.getDeviceState() == AccountSettings.AccountActivationState.DISABLED), (shouldBeEnabled, isDisabled) -> shouldBeEnabled && !isDisabled).distinctUntilChanged();
    }
}
