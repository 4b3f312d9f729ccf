package com.peltara.t.system;

import android.app.Application;
import android.os.Vibrator;

import d.c.e_2;
import d.c.i_2;
import g.a.a_2;

public final class VibratorFactory implements e_2<Vibrator> {
    private final SystemServicesModule module;
    private final a_2<Application> applicationProvider;

    public VibratorFactory(SystemServicesModule module, a_2<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Vibrator get() {
        return provideVibrator(module, applicationProvider.get());
    }

    public static VibratorFactory create(SystemServicesModule module, a_2<Application> applicationProvider) {
        return new VibratorFactory(module, applicationProvider);
    }

    /**
     * The vibrator is passed to i_2.a with the non-null provider message before being returned.
     */
    public static Vibrator provideVibrator(SystemServicesModule instance, Application application) {
        Vibrator vibrator = instance.provideVibrator(application);
        i_2.a(vibrator, "Cannot return null from a non-@Nullable @Provides method");
        return vibrator;
    }
}
