package com.peltara.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory with no injected inputs. The value is whatever the module method returns.
 */
public final class RefreshIntervalFactory implements Factory<rx.functions.Func0<Integer>> {
    private final ProvidersModule module;

    public RefreshIntervalFactory(ProvidersModule providersModule) {
        this.module = providersModule;
    }

    public static RefreshIntervalFactory create(ProvidersModule providersModule) {
        return new RefreshIntervalFactory(providersModule);
    }

    public static rx.functions.Func0<Integer> provideRefreshInterval(ProvidersModule providersModule) {
        rx.functions.Func0<Integer> refreshInterval = providersModule.createRefreshInterval();
        // A null result from the module is rejected here with NullPointerException.
        Preconditions.checkNotNull(refreshInterval, "Cannot return null from a non-@Nullable @Provides method");
        return refreshInterval;
    }

    /**
     * No caching: every call invokes the module method afresh.
     */
    @Override
    public rx.functions.Func0<Integer> get() {
        return provideRefreshInterval(this.module);
    }
}
