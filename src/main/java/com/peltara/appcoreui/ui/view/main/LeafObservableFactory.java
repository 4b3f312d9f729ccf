/*
 * Supplies the stream of FeatureHandle screens by passing the LeafStack from its provider into
 * MainActivityModule.provideLeafObservable on each get.
 */
package com.peltara.appcoreui.ui.view.main;

import com.peltara.plugin.ui.common.leaf.LeafStack;
import com.peltara.plugin.ui.common.model.FeatureHandle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class LeafObservableFactory implements Factory<Observable<FeatureHandle>> {
    private final MainActivityModule module;
    private final Provider<LeafStack> provider;

    public LeafObservableFactory(MainActivityModule instance, Provider<LeafStack> provider) {
        this.module = instance;
        this.provider = provider;
    }

    public static LeafObservableFactory create(MainActivityModule instance, Provider<LeafStack> provider) {
        return new LeafObservableFactory(instance, provider);
    }

    public static Observable<FeatureHandle> provideLeafObservable(MainActivityModule instance, LeafStack leafContainer) {
        // The returned observable is the LeafStack's screen stream filtered to FeatureHandle
        // instances and cast, so other screen kinds never reach subscribers; a null result throws
        // NullPointerException.
        return Preconditions.checkNotNull(instance.provideLeafObservable(leafContainer), "Cannot return null from a non-@Nullable @Provides method");
    }

    public Observable<FeatureHandle> get() {
        return provideLeafObservable(module, provider.get());
    }
}
