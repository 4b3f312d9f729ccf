/*
 * Asks the provider for a BehaviorSubject on every get and passes it to the module, which returns
 * the same object typed as an Observable. Whether callers share one subject depends on what the
 * supplied provider returns.
 */
package com.peltara.filesecurityapp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;
import rx.subjects.BehaviorSubject;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class EnabledObservableFactory implements Factory<Observable<Boolean>> {
    private final FileSecurityModule module;

    private final Provider<BehaviorSubject<Boolean>> subjectProvider;

    public EnabledObservableFactory(FileSecurityModule module,
            Provider<BehaviorSubject<Boolean>> subjectProvider) {
        this.module = module;
        this.subjectProvider = subjectProvider;
    }

    @Override
    public Observable<Boolean> get() {
        // Calls the subject provider once per get.
        return provideEnabledObservable(module, subjectProvider.get());
    }

    public static EnabledObservableFactory create(FileSecurityModule module,
            Provider<BehaviorSubject<Boolean>> subjectProvider) {
        return new EnabledObservableFactory(module, subjectProvider);
    }

    public static Observable<Boolean> provideEnabledObservable(FileSecurityModule module, BehaviorSubject<Boolean> subject) {
        // A null from the module makes checkNotNull throw a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(module.provideEnabledObservable(subject), "Cannot return null from a non-@Nullable @Provides method");
    }
}
