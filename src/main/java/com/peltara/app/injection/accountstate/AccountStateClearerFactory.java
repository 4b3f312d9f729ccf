/*
 * Dagger factory that builds an AccountStateClearer from a preferences-store provider and a
 * clear-signal provider.
 */
package com.peltara.app.injection.accountstate;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;

public final class AccountStateClearerFactory implements Factory<AccountStateClearer> {

    private final Provider<AccountStatePrefs> storeProvider;
    private final Provider<Observable<Void>> signalProvider;

    public AccountStateClearerFactory(
            Provider<AccountStatePrefs> storeProvider,
            Provider<Observable<Void>> signalProvider) {
        this.storeProvider = storeProvider;
        this.signalProvider = signalProvider;
    }

    public static AccountStateClearerFactory create(
            Provider<AccountStatePrefs> storeProvider,
            Provider<Observable<Void>> signalProvider) {
        return new AccountStateClearerFactory(storeProvider, signalProvider);
    }

    @Override
    public AccountStateClearer get() {
        // Both providers are queried on every get, so each clearer receives the store and signal
        // they hand out at that moment rather than values cached when the factory was made.
        return new AccountStateClearer(storeProvider.get(), signalProvider.get());
    }
}
