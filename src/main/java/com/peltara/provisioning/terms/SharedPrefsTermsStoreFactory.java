/*
 * Dagger factory that builds a SharedPrefsTermsStore from two injected providers, one for the
 * preferences and one for the clearing trigger. It sits in the store's package, which lets it call
 * the store's package-private constructor.
 */
package com.peltara.provisioning.terms;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;

public final class SharedPrefsTermsStoreFactory implements Factory<SharedPrefsTermsStore> {
    private final Provider<SharedPreferences> prefsProvider;
    private final Provider<Observable<Void>> triggerProvider;

    public SharedPrefsTermsStoreFactory(Provider<SharedPreferences> prefsProvider,
                                        Provider<Observable<Void>> triggerProvider) {

        this.prefsProvider = prefsProvider;
        this.triggerProvider = triggerProvider;
    }

    public static SharedPrefsTermsStoreFactory create(Provider<SharedPreferences> prefsProvider,
                                                      Provider<Observable<Void>> triggerProvider) {
        return new SharedPrefsTermsStoreFactory(prefsProvider, triggerProvider);
    }


    @Override
    public SharedPrefsTermsStore get() {
        // Both providers are called on every get, so each call returns a new store rather than a
        // cached one.
        return new SharedPrefsTermsStore(prefsProvider.get(), triggerProvider.get());
    }
}
