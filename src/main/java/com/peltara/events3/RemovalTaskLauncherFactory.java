/*
 * Shares one stateless factory instance. Each get() still creates a new RemovalTaskLauncher, which
 * holds no state of its own.
 */
package com.peltara.events3;

import dagger.internal.Factory;

public final class RemovalTaskLauncherFactory implements Factory<RemovalTaskLauncher> {
    private static final RemovalTaskLauncherFactory INSTANCE = new RemovalTaskLauncherFactory();

    public static RemovalTaskLauncherFactory create() {
        return INSTANCE;
    }

    @Override
    public RemovalTaskLauncher get() {
        return new RemovalTaskLauncher();
    }
}
