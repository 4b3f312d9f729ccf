package com.peltara.app.device;

import d.c.e_2;

public final class BundleFactoryProvider implements e_2<BundleFactory> {
    private static final BundleFactoryProvider instance = new BundleFactoryProvider();

    public static BundleFactoryProvider getInstance() {
        return instance;
    }

    @Override
    public BundleFactory get() {
        return new BundleFactory();
    }
}
