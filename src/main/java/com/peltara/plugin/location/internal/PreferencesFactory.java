package com.peltara.plugin.location.internal;

import android.app.Application;

import com.peltara.pendingqueue.PendingRequestQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the "location" PendingRequestQueue through the module. Each get() creates a new queue
 * for the current Application.
 */
public final class PreferencesFactory implements Factory<PendingRequestQueue> {

    private final LocationModule locationModule;
    private final Provider<Application> applicationProvider;

    public PreferencesFactory(final LocationModule locationModule, final Provider<Application> applicationProvider) {
        this.locationModule = locationModule;
        this.applicationProvider = applicationProvider;
    }

    public static PreferencesFactory create(final LocationModule locationModule, final Provider<Application> applicationProvider) {
        return new PreferencesFactory(locationModule, applicationProvider);
    }

    public static PendingRequestQueue providePreferences(final LocationModule instance, final Application application) {
        // A null queue from the module fails here with the given message.
        return Preconditions.checkNotNull(instance.createPreferences(application), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PendingRequestQueue get() {
        return providePreferences(this.locationModule, this.applicationProvider.get());
    }
}
