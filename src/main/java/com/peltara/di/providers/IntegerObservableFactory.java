package com.peltara.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory with no injected inputs. The value is whatever the module method returns.
 */
public final class IntegerObservableFactory implements Factory<k.p.o<Integer>> {
    private final ProvidersModule module;

    public IntegerObservableFactory(ProvidersModule providersModule) {
        this.module = providersModule;
    }

    public static IntegerObservableFactory create(ProvidersModule providersModule) {
        return new IntegerObservableFactory(providersModule);
    }

    public static k.p.o<Integer> provideIntegerObservable(ProvidersModule providersModule) {
        k.p.o<Integer> provideIntegerObservable = providersModule.provideIntegerObservable();
        // A null result from the module is rejected here with NullPointerException.
        Preconditions.checkNotNull(provideIntegerObservable, "Cannot return null from a non-@Nullable @Provides method");
        return provideIntegerObservable;
    }

    /**
     * No caching: every call invokes the module method afresh.
     */
    @Override
    public k.p.o<Integer> get() {
        return provideIntegerObservable(this.module);
    }
}
