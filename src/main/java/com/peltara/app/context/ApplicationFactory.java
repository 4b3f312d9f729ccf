/*
 * Supplies the application held by an AppModule and fails fast with a NullPointerException if the
 * module returns null.
 */
package com.peltara.app.context;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationFactory implements Factory<Application> {
    private final AppModule module;

    public ApplicationFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Application get() {
        return provideApplication(this.module);
    }

    public static ApplicationFactory create(AppModule module) {
        return new ApplicationFactory(module);
    }

    /**
     * get() delegates here, and callers that hold only a module can call it directly without a
     * factory instance.
     */
    public static Application provideApplication(AppModule instance) {
        return Preconditions.checkNotNull(instance.getApplication(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
