/*
 * Dagger factory that returns a RiskyConfigInitializer typed as ApplicationOnCreateListener, via
 * ServiceModule.provideThirdService. create() and the constructor only store the module and the
 * provider; the initializer is fetched from the provider on each get() call, never ahead of time.
 */
package com.peltara.y0.riskyconfig;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.riskyconfig.impl.init.RiskyConfigInitializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThirdServiceFactory implements Factory<ApplicationOnCreateListener> {
    private final ServiceModule module;

    private final Provider<RiskyConfigInitializer> provider;

    public ThirdServiceFactory(ServiceModule module, Provider<RiskyConfigInitializer> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ThirdServiceFactory create(ServiceModule module,
            Provider<RiskyConfigInitializer> provider) {
        return new ThirdServiceFactory(module, provider);
    }

    public static ApplicationOnCreateListener provideThirdService(ServiceModule instance,
            RiskyConfigInitializer riskyConfigInitializer) {
        // Preconditions.checkNotNull raises NullPointerException with this message if the module
        // yields null, so callers never receive a null listener.
        return Preconditions.checkNotNull(instance.provideThirdService(riskyConfigInitializer), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ApplicationOnCreateListener get() {
        return provideThirdService(module, provider.get());
    }
}
