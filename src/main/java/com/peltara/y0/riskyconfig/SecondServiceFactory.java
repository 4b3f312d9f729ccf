/*
 * Dagger factory that gets a RiskyConfigParamsListener from ServiceModule.provideSecondService,
 * using a Context from its provider. That module method builds a new RiskyConfigFactory per call,
 * so each get() here yields a listener made by a separate factory object.
 */
package com.peltara.y0.riskyconfig;

import android.content.Context;

import com.peltara.riskyconfig.RiskyConfigParamsListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecondServiceFactory implements Factory<RiskyConfigParamsListener> {
    private final ServiceModule module;

    private final Provider<Context> provider;

    public SecondServiceFactory(ServiceModule module, Provider<Context> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static SecondServiceFactory create(ServiceModule module, Provider<Context> provider) {
        return new SecondServiceFactory(module, provider);
    }

    public static RiskyConfigParamsListener provideSecondService(ServiceModule instance,
            Context context) {
        // checkNotNull turns a null module result into a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideSecondService(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RiskyConfigParamsListener get() {
        return provideSecondService(module, provider.get());
    }
}
