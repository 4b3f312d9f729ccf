package com.peltara.di.providers;

import com.peltara.snap.token.access.SnapIdSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory without inputs. The SnapIdSource is whatever the module returns.
 */
public final class ExecutorFactory implements Factory<SnapIdSource> {
    private final ProvidersModule module;

    public ExecutorFactory(ProvidersModule providersModule) {
        this.module = providersModule;
    }

    public static ExecutorFactory create(ProvidersModule providersModule) {
        return new ExecutorFactory(providersModule);
    }

    public static SnapIdSource provideExecutor(ProvidersModule providersModule) {
        SnapIdSource provideExecutor = providersModule.createBfTokenKey();
        // A null from the module is turned into NullPointerException with this message.
        Preconditions.checkNotNull(provideExecutor, "Cannot return null from a non-@Nullable @Provides method");
        return provideExecutor;
    }

    /**
     * The module is invoked on every call. Nothing is cached in this factory.
     */
    @Override
    public SnapIdSource get() {
        return provideExecutor(this.module);
    }
}
