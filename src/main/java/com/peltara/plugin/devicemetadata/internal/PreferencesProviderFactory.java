/*
 * Injection factory that obtains SharedPreferences from DeviceMetadataModule for the current
 * Application and refuses a null result.
 */
package com.peltara.plugin.devicemetadata.internal;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesProviderFactory implements Factory<SharedPreferences> {

    private final DeviceMetadataModule module;

    private final Provider<Application> applicationProvider;

    public PreferencesProviderFactory(DeviceMetadataModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static PreferencesProviderFactory create(DeviceMetadataModule module, Provider<Application> applicationProvider) {
        return new PreferencesProviderFactory(module, applicationProvider);
    }

    /**
     * Delegates to the module and throws a NullPointerException carrying the given message if the
     * module returns null, so callers never receive null.
     */
    public static SharedPreferences providePreferences(DeviceMetadataModule instance, Application context) {
        SharedPreferences provided = instance.providePreferences(context);
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }

    /**
     * Resolves the Application anew on each call and passes it, with the stored module, to
     * providePreferences.
     */
    @Override
    public SharedPreferences get() {
        return providePreferences(module, applicationProvider.get());
    }
}
