/*
 * Dagger factory that wraps the injected SharedPreferences in an AccountStatePrefs, fetching the
 * preferences from its provider on every get.
 */
package com.peltara.app.injection.accountstate;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountStatePrefsFactory implements Factory<AccountStatePrefs> {

    private final Provider<SharedPreferences> preferencesProvider;

    public AccountStatePrefsFactory(Provider<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static AccountStatePrefsFactory create(Provider<SharedPreferences> preferencesProvider) {
        // Same as calling the constructor; the factory keeps no state beyond the provider.
        return new AccountStatePrefsFactory(preferencesProvider);
    }

    @Override
    public AccountStatePrefs get() {
        return new AccountStatePrefs(preferencesProvider.get());
    }
}
