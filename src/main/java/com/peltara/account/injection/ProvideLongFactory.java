/*
 * Supplies an RxJava Observable<Long> through the static provideLong. get() and direct callers
 * both use provideLong, so both paths share the same null rule.
 */
package com.peltara.account.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Observable;

/**
 * Dagger factory for the Observable<Long> returned by FeatureModule.lastSeenValue(). Each get() calls the
 * module again.
 */
public final class ProvideLongFactory implements Factory<Observable<Long>> {
    private final FeatureModule module;

    public ProvideLongFactory(FeatureModule featureModule) {
        this.module = featureModule;
    }

    public static ProvideLongFactory create(FeatureModule featureModule) {
        return new ProvideLongFactory(featureModule);
    }

    public static Observable<Long> provideLong(FeatureModule featureModule) {
        // checkNotNull returns the module's Observable itself, and the raw cast only restores the
        // Long type argument. A null from lastSeenValue() throws with this message.
        return (Observable) Preconditions.checkNotNull(featureModule.lastSeenValue(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Observable<Long> get() {
        return provideLong(this.module);
    }
}
