/*
 * Supplies a Vibrator through Dagger: get() resolves the Application and calls the static
 * provideVibrator, which asks SystemServicesModule for the device vibrator and throws instead of
 * returning null.
 */
package com.peltara.t.system;

import android.app.Application;
import android.os.Vibrator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VibratorFactory implements Factory<Vibrator> {
    private final SystemServicesModule module;
    private final Provider<Application> applicationProvider;

    public VibratorFactory(SystemServicesModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Vibrator get() {
        return provideVibrator(module, applicationProvider.get());
    }

    public static VibratorFactory create(SystemServicesModule module, Provider<Application> applicationProvider) {
        return new VibratorFactory(module, applicationProvider);
    }

    /**
     * The vibrator is passed to Preconditions.a with the non-null provider message before being returned.
     */
    public static Vibrator provideVibrator(SystemServicesModule instance, Application application) {
        // On API 31 and above this comes from VibratorManager, and below that from
        // VIBRATOR_SERVICE, so the source depends on the device's Android version.
        Vibrator vibrator = instance.provideVibrator(application);
        Preconditions.checkNotNull(vibrator, "Cannot return null from a non-@Nullable @Provides method");
        return vibrator;
    }
}
