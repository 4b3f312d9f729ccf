/*
 * Dagger factory that binds RiskyConfigSource to a RiskyConfigManager obtained from its provider,
 * routed through ServiceModule.provideBinding. The static provideBinding lets callers do the same
 * without an instance; get() repeats the lookup each time.
 */
package com.peltara.y0.riskyconfig;

import com.peltara.riskyconfig.impl.RiskyConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SourceFactory implements Factory<RiskyConfigSource> {
    private final ServiceModule module;

    private final Provider<RiskyConfigManager> provider;

    public SourceFactory(ServiceModule module, Provider<RiskyConfigManager> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static SourceFactory create(ServiceModule module,
            Provider<RiskyConfigManager> provider) {
        return new SourceFactory(module, provider);
    }

    public static RiskyConfigSource provideBinding(ServiceModule instance,
            RiskyConfigManager riskyConfigManager) {
        // A null result throws NullPointerException with this message instead of being returned.
        return Preconditions.checkNotNull(instance.provideBinding(riskyConfigManager), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RiskyConfigSource get() {
        return provideBinding(module, provider.get());
    }
}
