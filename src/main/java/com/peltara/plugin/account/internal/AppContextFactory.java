/*
 * Supplies a MasterTokenStore built from the Application. get() resolves the application provider
 * on every call, so each call creates a new store.
 */
package com.peltara.plugin.account.internal;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppContextFactory implements Factory<MasterTokenStore> {
    private final Provider<Application> applicationProvider;

    public AppContextFactory(Provider<Application> applicationProvider) {

        this.applicationProvider = applicationProvider;
    }

    @Override
    public MasterTokenStore get() {
        return new MasterTokenStore(applicationProvider.get());
    }

    public static AppContextFactory create(Provider<Application> applicationProvider) {

        return new AppContextFactory(applicationProvider);
    }

    /**
     * Builds the store directly from an Application already in hand, without going through a
     * provider.
     */
    public static MasterTokenStore proxyAppContext(Application application) {

        return new MasterTokenStore(application);
    }
}
