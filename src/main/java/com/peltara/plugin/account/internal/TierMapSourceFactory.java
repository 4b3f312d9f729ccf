/*
 * Factory that builds a new TierMapSource on each get(), resolving the FeatureNamesProvider
 * afresh. create() is a static shortcut for the constructor.
 */
package com.peltara.plugin.account.internal;

import com.peltara.account.features.FeatureNamesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TierMapSourceFactory implements Factory<TierMapSource> {
    private final Provider<FeatureNamesProvider> sourceProvider;

    public TierMapSourceFactory(Provider<FeatureNamesProvider> sourceProvider) {

        this.sourceProvider = sourceProvider;
    }

    @Override
    public TierMapSource get() {
        // No instance is kept, so each caller gets its own source.
        return new TierMapSource(sourceProvider.get());
    }

    public static TierMapSourceFactory create(Provider<FeatureNamesProvider> sourceProvider) {

        return new TierMapSourceFactory(sourceProvider);
    }
}
