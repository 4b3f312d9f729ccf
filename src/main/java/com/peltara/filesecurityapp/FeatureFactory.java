/*
 * Takes a FileSecurityFeature from its provider and returns it as an ApplicationOnCreateListener.
 * The module passes the feature through unchanged.
 */
package com.peltara.filesecurityapp;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.filesecurityapp.feature.FileSecurityFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class FeatureFactory implements Factory<ApplicationOnCreateListener> {
    private final FileSecurityModule module;

    private final Provider<FileSecurityFeature> featureProvider;

    public FeatureFactory(FileSecurityModule module,
            Provider<FileSecurityFeature> featureProvider) {
        this.module = module;
        this.featureProvider = featureProvider;
    }

    @Override
    public ApplicationOnCreateListener get() {
        // Asks the provider again on each get, so the result is new or reused depending on that
        // provider.
        return provideFeature(module, featureProvider.get());
    }

    public static FeatureFactory create(FileSecurityModule module,
            Provider<FileSecurityFeature> featureProvider) {
        return new FeatureFactory(module, featureProvider);
    }

    public static ApplicationOnCreateListener provideFeature(FileSecurityModule module, FileSecurityFeature feature) {
        // A null from the module makes checkNotNull throw with this message.
        return Preconditions.checkNotNull(module.provideFileSecurityFeature(feature), "Cannot return null from a non-@Nullable @Provides method");
    }
}
