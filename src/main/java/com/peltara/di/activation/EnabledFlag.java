/*
 * Membership that follows the account's activated setting, emitting a value only when it differs
 * from the previous one.
 */
package com.peltara.di.activation;

import com.peltara.app.membership.ObservableGroup;
import com.peltara.account.features.AccountSettingsProvider;

import rx.Observable;

public class EnabledFlag extends ObservableGroup {
    private final AccountSettingsProvider accountSettingsProvider;

    public EnabledFlag(AccountSettingsProvider accountSettingsProvider) {
        this.accountSettingsProvider = accountSettingsProvider;
    }

    @Override
    public Observable<Boolean> getMembership() {
        // Example: activated values false, false, true emit false, then true.
        return this.accountSettingsProvider.observeSettings().map(settings -> settings.getActivated()).distinctUntilChanged();
    }
}
