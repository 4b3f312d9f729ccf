/*
 * Dagger factory that yields a RiskyConfigStatusProvider by passing a Context from its provider to
 * ServiceModule.provideFirstService. Each get() fetches the Context again and calls the module
 * anew, so no result is cached here.
 */
package com.peltara.y0.riskyconfig;

import android.content.Context;

import com.peltara.riskyconfig.RiskyConfigStatusProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirstServiceFactory implements Factory<RiskyConfigStatusProvider> {
    private final ServiceModule module;

    private final Provider<Context> provider;

    public FirstServiceFactory(ServiceModule module, Provider<Context> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static FirstServiceFactory create(ServiceModule module, Provider<Context> provider) {
        return new FirstServiceFactory(module, provider);
    }

    public static RiskyConfigStatusProvider provideFirstService(ServiceModule instance,
            Context context) {
        // Preconditions.checkNotNull throws NullPointerException with this message if the module
        // returns null.
        return Preconditions.checkNotNull(instance.provideFirstService(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RiskyConfigStatusProvider get() {
        return provideFirstService(module, provider.get());
    }
}
