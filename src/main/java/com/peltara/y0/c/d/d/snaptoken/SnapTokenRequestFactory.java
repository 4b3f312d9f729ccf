/*
 * Serves as a Dagger factory that builds a new SnapTokenRequest on every get(). Each call pulls
 * the shared preferences, the attribute source, the params source and the application id from
 * their providers at that moment. The static create method only wraps the constructor.
 */
package com.peltara.y0.c.d.d.snaptoken;

import android.content.SharedPreferences;

import com.peltara.api.request.ParamsProvider;
import com.peltara.api.request.extra.AttributesProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SnapTokenRequestFactory implements Factory<SnapTokenRequest> {

    private final Provider<AttributesProvider> headerSourceProvider;
    private final Provider<ParamsProvider> authHeaderSourceProvider;
    private final Provider<SharedPreferences> prefsProvider;
    private final Provider<String> applicationIdProvider;

    public SnapTokenRequestFactory(Provider<SharedPreferences> prefsProvider, Provider<AttributesProvider> headerSourceProvider, Provider<ParamsProvider> authHeaderSourceProvider, Provider<String> applicationIdProvider) {
        this.prefsProvider = prefsProvider;
        this.headerSourceProvider = headerSourceProvider;
        this.authHeaderSourceProvider = authHeaderSourceProvider;
        this.applicationIdProvider = applicationIdProvider;
    }

    public static SnapTokenRequestFactory create(Provider<SharedPreferences> prefsProvider, Provider<AttributesProvider> headerSourceProvider, Provider<ParamsProvider> authHeaderSourceProvider, Provider<String> applicationIdProvider) {
        return new SnapTokenRequestFactory(prefsProvider, headerSourceProvider, authHeaderSourceProvider, applicationIdProvider);
    }

    @Override
    public SnapTokenRequest get() {
        // Arguments follow the SnapTokenRequest constructor's order (prefs, attributes, params,
        // app id), which differs from the field declaration order. The providers are called on
        // every get, so any scoping is left to them.
        return new SnapTokenRequest(prefsProvider.get(), headerSourceProvider.get(), authHeaderSourceProvider.get(), applicationIdProvider.get());
    }
}
