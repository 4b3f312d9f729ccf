/*
 * Supplies a StateCallback by asking the module's createProvisioningNavigator to build one from
 * the Application. get reads the Application from its provider on each call, so the module sees
 * whichever instance that provider yields.
 */
package com.peltara.di.providers;

import android.app.Application;

import com.peltara.attsb.provisioning.callback.StateCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationBindingFactory implements Factory<StateCallback> {
    private final ProvidersModule module;
    private final Provider<Application> provider;

    public ApplicationBindingFactory(ProvidersModule providersModule, Provider<Application> provider) {
        this.module = providersModule;
        this.provider = provider;
    }

    public static ApplicationBindingFactory create(ProvidersModule providersModule, Provider<Application> provider) {
        return new ApplicationBindingFactory(providersModule, provider);
    }

    /**
     * The returned value is the one the module built, not the Application. A null result makes
     * Preconditions throw NullPointerException.
     */
    public static StateCallback provideBinding(ProvidersModule providersModule, Application application) {
        StateCallback provideBinding = providersModule.createProvisioningNavigator(application);
        Preconditions.checkNotNull(provideBinding, "Cannot return null from a non-@Nullable @Provides method");
        return provideBinding;
    }

    @Override
    public StateCallback get() {
        return provideBinding(this.module, this.provider.get());
    }
}
