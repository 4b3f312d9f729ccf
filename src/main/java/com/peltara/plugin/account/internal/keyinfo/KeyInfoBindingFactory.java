/*
 * Supplies the FeatureFlagMarker binding for Dagger. get() resolves a KeyInfoManager, and
 * KeyInfoModule.provideKeyInfo returns that same manager under the marker interface. A null result
 * throws a NullPointerException.
 */
package com.peltara.plugin.account.internal.keyinfo;

import com.peltara.account.features.FeatureFlagMarker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class KeyInfoBindingFactory implements Factory<FeatureFlagMarker> {
    private final Provider<KeyInfoManager> keyInfoProvider;
    private final KeyInfoModule module;

    public KeyInfoBindingFactory(KeyInfoModule keyInfoModule, Provider<KeyInfoManager> provider) {
        this.module = keyInfoModule;
        this.keyInfoProvider = provider;
    }

    @Override
    public FeatureFlagMarker get() {
        // If the provider creates the manager here, KeyInfoManager's constructor runs any pending
        // key migration before the binding is returned.
        return provideKeyInfo(this.module, this.keyInfoProvider.get());
    }

    public static KeyInfoBindingFactory create(KeyInfoModule keyInfoModule, Provider<KeyInfoManager> provider) {
        return new KeyInfoBindingFactory(keyInfoModule, provider);
    }

    public static FeatureFlagMarker provideKeyInfo(KeyInfoModule keyInfoModule, KeyInfoManager keyInfoManager) {
        FeatureFlagMarker k = keyInfoModule.provideKeyInfo(keyInfoManager);
        Preconditions.checkNotNull(k, "Cannot return null from a non-@Nullable @Provides method");
        return k;
    }
}
