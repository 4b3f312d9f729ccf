/*
 * Factory for UpdateFeaturesCommandBuilder. Each get() resolves the FeatureCache and Executor
 * providers and builds a new builder, which hands both to every command it creates.
 */
package com.peltara.plugin.account.internal;

import com.peltara.account.features.FeatureCache;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.concurrent.Executor;

public final class UpdateFeaturesCommandBuilderFactory implements Factory<UpdateFeaturesCommand.UpdateFeaturesCommandBuilder> {
    private final Provider<FeatureCache> featureStoreProvider;

    private final Provider<Executor> executorProvider;

    public UpdateFeaturesCommandBuilderFactory(Provider<FeatureCache> featureStoreProvider, Provider<Executor> executorProvider) {

        this.featureStoreProvider = featureStoreProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public UpdateFeaturesCommand.UpdateFeaturesCommandBuilder get() {
        // Every command from one builder shares the same cache and executor instances, since they
        // are resolved once here.
        return new UpdateFeaturesCommand.UpdateFeaturesCommandBuilder(featureStoreProvider.get(), executorProvider.get());
    }

    public static UpdateFeaturesCommandBuilderFactory create(Provider<FeatureCache> featureStoreProvider, Provider<Executor> executorProvider) {

        return new UpdateFeaturesCommandBuilderFactory(featureStoreProvider, executorProvider);
    }
}
