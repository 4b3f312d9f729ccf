/*
 * Dagger factory that exposes a RiskyConfigManager as a RiskyConfigListener through
 * ServiceModule.provideLocalData. Every get() asks the provider for a manager and passes it
 * through the module without caching; whether calls share one manager depends on that provider.
 */
package com.peltara.y0.riskyconfig;

import com.peltara.riskyconfig.impl.RiskyConfigManager;
import com.peltara.riskyconfig.RiskyConfigListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDataFactory implements Factory<RiskyConfigListener> {
    private final ServiceModule module;

    private final Provider<RiskyConfigManager> provider;

    public LocalDataFactory(ServiceModule module, Provider<RiskyConfigManager> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static LocalDataFactory create(ServiceModule module,
            Provider<RiskyConfigManager> provider) {
        return new LocalDataFactory(module, provider);
    }

    public static RiskyConfigListener provideLocalData(ServiceModule instance,
            RiskyConfigManager riskyConfigManager) {
        // A null from the module becomes a NullPointerException carrying this message, rather than
        // being returned as a null binding.
        return Preconditions.checkNotNull(instance.provideLocalData(riskyConfigManager), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RiskyConfigListener get() {
        return provideLocalData(module, provider.get());
    }
}
