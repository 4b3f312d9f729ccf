/*
 * Serves the intent relay; each get asks MainActivityModule for it.
 */
package com.peltara.appcoreui.ui.view.main;

import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.subjects.BehaviorSubject;

public final class ProvideIntentRelayFactory implements Factory<BehaviorSubject<Intent>> {

    private final MainActivityModule module;

    public ProvideIntentRelayFactory(MainActivityModule instance) {
        this.module = instance;
    }

    public static ProvideIntentRelayFactory create(MainActivityModule instance) {
        return new ProvideIntentRelayFactory(instance);
    }

    public static BehaviorSubject<Intent> provideIntentRelay(MainActivityModule instance) {
        // The module calls BehaviorSubject.create on every invocation, so each call here yields a
        // fresh, empty subject; a null result throws NullPointerException.
        return Preconditions.checkNotNull(instance.provideIntentRelay(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public BehaviorSubject<Intent> get() {
        return provideIntentRelay(module);
    }
}
