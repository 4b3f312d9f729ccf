/*
 * A Dagger factory kept as one shared instance; each get call builds a fresh BuildInfo, so nothing
 * is cached between calls.
 */
package com.peltara.app.device;

import dagger.internal.Factory;

public final class BuildInfoProvider implements Factory<BuildInfo> {
    private static final BuildInfoProvider instance = new BuildInfoProvider();

    public static BuildInfoProvider getInstance() {
        return instance;
    }

    @Override
    public BuildInfo get() {
        return new BuildInfo();
    }
}
