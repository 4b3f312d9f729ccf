/*
 * Produces the Observable<Intent> by taking the BehaviorSubject from its provider and passing it
 * through MainActivityModule.provideIntentObservable, which returns that subject unchanged.
 */
package com.peltara.appcoreui.ui.view.main;

import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public final class ProvideIntentObservableFactory implements Factory<Observable<Intent>> {
    private final MainActivityModule module;
    private final Provider<BehaviorSubject<Intent>> provider;

    public ProvideIntentObservableFactory(MainActivityModule instance, Provider<BehaviorSubject<Intent>> provider) {
        this.module = instance;
        this.provider = provider;
    }

    public static ProvideIntentObservableFactory create(MainActivityModule instance, Provider<BehaviorSubject<Intent>> provider) {
        return new ProvideIntentObservableFactory(instance, provider);
    }

    public static Observable<Intent> provideIntentObservable(MainActivityModule instance, BehaviorSubject<Intent> relay) {
        return Preconditions.checkNotNull(instance.provideIntentObservable(relay), "Cannot return null from a non-@Nullable @Provides method");
    }

    public Observable<Intent> get() {
        // Subscribers see pushed intents only when the subject obtained here is the same one that
        // senders push into, because the module adds no wrapping of its own.
        return provideIntentObservable(module, provider.get());
    }
}
