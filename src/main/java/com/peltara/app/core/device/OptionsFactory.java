/*
 * A single shared, stateless factory whose get() returns a fresh, empty PackageInspector.Options
 * on each call.
 */
package com.peltara.app.core.device;

import dagger.internal.Factory;

public final class OptionsFactory implements Factory<PackageInspector.Options> {
    private static final OptionsFactory instance = new OptionsFactory();

    public static OptionsFactory getInstance() {
        return instance;
    }

    @Override
    public PackageInspector.Options get() {
        return new PackageInspector.Options();
    }
}
