/*
 * A Dagger factory kept as one shared instance; each get call builds a fresh BundleFactory, so
 * nothing is cached between calls.
 */
package com.peltara.app.device;

import dagger.internal.Factory;

public final class BundleFactoryProvider implements Factory<BundleFactory> {
    private static final BundleFactoryProvider instance = new BundleFactoryProvider();

    public static BundleFactoryProvider getInstance() {
        return instance;
    }

    @Override
    public BundleFactory get() {
        return new BundleFactory();
    }
}
