/*
 * Supplies the KeyguardManager through Dagger. The module is fixed at construction, while the
 * Application comes from its provider on every get(). The static provideKeyguardManager does the
 * lookup and rejects a null result, so callers get either a manager or an exception.
 */
package com.peltara.t.system;

import android.app.Application;
import android.app.KeyguardManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class KeyguardManagerFactory implements Factory<KeyguardManager> {
    private final SystemServicesModule module;
    private final Provider<Application> applicationProvider;

    public KeyguardManagerFactory(SystemServicesModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public KeyguardManager get() {
        return provideKeyguardManager(module, applicationProvider.get());
    }

    public static KeyguardManagerFactory create(SystemServicesModule module, Provider<Application> applicationProvider) {
        return new KeyguardManagerFactory(module, applicationProvider);
    }

    /**
     * The manager is passed to Preconditions.a with the non-null provider message before being returned.
     */
    public static KeyguardManager provideKeyguardManager(SystemServicesModule instance, Application application) {
        // Casts the Application's KEYGUARD_SERVICE system service to KeyguardManager.
        KeyguardManager manager = instance.provideKeyguardManager(application);
        // Throws NullPointerException with this message when the lookup yields null.
        Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
        return manager;
    }
}
