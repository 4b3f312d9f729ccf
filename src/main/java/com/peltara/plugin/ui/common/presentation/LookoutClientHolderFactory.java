/*
 * Dagger factory that builds a new LookoutClientHolder on each get, passing it the BuildInfo the
 * provider returns at that call.
 */
package com.peltara.plugin.ui.common.presentation;

import com.peltara.app.device.BuildInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LookoutClientHolderFactory implements Factory<LookoutClientHolder> {
    private final Provider<BuildInfo> provider;

    public LookoutClientHolderFactory(Provider<BuildInfo> provider) {
        this.provider = provider;
    }

    public static LookoutClientHolderFactory create(Provider<BuildInfo> provider) {
        return new LookoutClientHolderFactory(provider);
    }

    @Override
    public LookoutClientHolder get() {
        return new LookoutClientHolder(provider.get());
    }
}
