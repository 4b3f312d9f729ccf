/*
 * Dagger factory kept as one shared instance; it returns a new AppVersion on each get().
 */
package com.peltara.attsn.ui.version;

import dagger.internal.Factory;

public final class AppVersionFactory implements Factory<AppVersion> {
    private static final AppVersionFactory instance = new AppVersionFactory();

    public static AppVersionFactory getInstance() {
        return instance;
    }

    @Override
    public AppVersion get() {
        return new AppVersion();
    }
}
