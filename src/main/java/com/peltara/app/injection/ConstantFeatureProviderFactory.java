/*
 * Dagger factory for ConstantFeatureProvider; it has no dependencies, so one static instance is
 * shared.
 */
package com.peltara.app.injection;

import dagger.internal.Factory;

public final class ConstantFeatureProviderFactory implements Factory<ConstantFeatureProvider> {

    private final static ConstantFeatureProviderFactory INSTANCE = new ConstantFeatureProviderFactory();

    public static ConstantFeatureProviderFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public ConstantFeatureProvider get() {
        // Each call makes a new provider rather than reusing one.
        return new ConstantFeatureProvider();
    }
}
