package com.peltara.account.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import k.f_2;

/**
 * Dagger factory for the f_2<Long> returned by FeatureModule.lastSeenValue(). Each get() calls the
 * module again.
 */
public final class ProvideLongFactory implements Factory<f_2<Long>> {
    private final FeatureModule module;

    public ProvideLongFactory(FeatureModule featureModule) {
        this.module = featureModule;
    }

    public static ProvideLongFactory create(FeatureModule featureModule) {
        return new ProvideLongFactory(featureModule);
    }

    /**
     * A null from lastSeenValue() raises NullPointerException rather than being returned.
     */
    public static f_2<Long> provideLong(FeatureModule featureModule) {
        return (f_2) Preconditions.checkNotNull(featureModule.lastSeenValue(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public f_2<Long> get() {
        return provideLong(this.module);
    }
}
