/*
 * Injection factory that resolves its four providers on each get() and builds a new
 * PreloadVersionStore from them.
 */
package com.peltara.plugin.devicemetadata.internal;

import android.app.Application;
import android.content.SharedPreferences;

import com.peltara.androidcommons.util.AppPackageHelper;
import com.peltara.core.device.state.DeviceStateCheck;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreloadVersionStoreFactory implements Factory<PreloadVersionStore> {
    private final Provider<DeviceStateCheck> gateProvider;

    private final Provider<SharedPreferences> preferencesProvider;

    private final Provider<AppPackageHelper> versionSourceProvider;

    private final Provider<Application> applicationProvider;

    /**
     * Only stores the providers; none is called until get().
     */
    public PreloadVersionStoreFactory(Provider<DeviceStateCheck> gateProvider,
                                      Provider<SharedPreferences> preferencesProvider,
                                      Provider<AppPackageHelper> versionSourceProvider,
                                      Provider<Application> applicationProvider) {
        this.gateProvider = gateProvider;
        this.preferencesProvider = preferencesProvider;
        this.versionSourceProvider = versionSourceProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Static equivalent of the constructor, taking the same four providers in the same order.
     */
    public static PreloadVersionStoreFactory create(Provider<DeviceStateCheck> gateProvider,
                                                    Provider<SharedPreferences> preferencesProvider,
                                                    Provider<AppPackageHelper> versionSourceProvider,
                                                    Provider<Application> applicationProvider) {
        return new PreloadVersionStoreFactory(gateProvider, preferencesProvider, versionSourceProvider, applicationProvider);
    }

    /**
     * Arguments follow the store's parameter order: preload check, SharedPreferences, version
     * source, Application. All four types differ, so a swap would not compile. Each call builds a
     * new store, but the SharedPreferences and other dependencies may be shared if their providers
     * return the same instances.
     */
    @Override
    public PreloadVersionStore get() {
        return new PreloadVersionStore(gateProvider.get(),
                preferencesProvider.get(),
                versionSourceProvider.get(),
                applicationProvider.get());
    }
}
