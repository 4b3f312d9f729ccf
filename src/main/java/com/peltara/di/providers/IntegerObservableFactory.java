package com.peltara.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory with no injected inputs. The value is whatever the module method returns.
 */
public final class IntegerObservableFactory implements Factory<rx.functions.Func0<Integer>> {
    private final ProvidersModule module;

    public IntegerObservableFactory(ProvidersModule providersModule) {
        this.module = providersModule;
    }

    public static IntegerObservableFactory create(ProvidersModule providersModule) {
        return new IntegerObservableFactory(providersModule);
    }

    public static rx.functions.Func0<Integer> provideIntegerObservable(ProvidersModule providersModule) {
        rx.functions.Func0<Integer> provideIntegerObservable = providersModule.createRefreshInterval();
        // A null result from the module is rejected here with NullPointerException.
        Preconditions.checkNotNull(provideIntegerObservable, "Cannot return null from a non-@Nullable @Provides method");
        return provideIntegerObservable;
    }

    /**
     * No caching: every call invokes the module method afresh.
     */
    @Override
    public rx.functions.Func0<Integer> get() {
        return provideIntegerObservable(this.module);
    }
}
