package com.peltara.app.device;

import d.c.e_2;

public final class BuildInfoProvider implements e_2<BuildInfo> {
    private static final BuildInfoProvider instance = new BuildInfoProvider();

    public static BuildInfoProvider getInstance() {
        return instance;
    }

    @Override
    public BuildInfo get() {
        return new BuildInfo();
    }
}
