package com.peltara.appcoreui.ui.view.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Dagger factory that exposes the BehaviorSubject relay from the provider as an Observable of Boolean.
 */
public final class MainModuleObservableBooleanFactory
  implements Factory<Observable<Boolean>>
{

    private final MainActivityModule module;
    private final Provider<BehaviorSubject<Boolean>> provider;

    public MainModuleObservableBooleanFactory(MainActivityModule mainActivityModule, Provider<BehaviorSubject<Boolean>> relayProvider)
    {
        module = mainActivityModule;
        provider = relayProvider;
    }

    public static MainModuleObservableBooleanFactory create(MainActivityModule mainActivityModule, Provider<BehaviorSubject<Boolean>> relayProvider)
    {
        return new MainModuleObservableBooleanFactory(mainActivityModule, relayProvider);
    }

    /**
     * Returns the relay itself, as an Observable, after the module call. A null relay throws
     * NullPointerException here.
     */
    public static Observable<Boolean> provideBooleanObservable(MainActivityModule mainActivityModule, BehaviorSubject<Boolean> booleanRelay)
    {
        mainActivityModule.asBooleanObservable(booleanRelay);
        Preconditions.checkNotNull(booleanRelay, "Cannot return null from a non-@Nullable @Provides method");
        return booleanRelay;
    }

    @Override
    public Observable<Boolean> get()
    {
        // Gets a relay from the provider on every call.
        return provideBooleanObservable(module, provider.get());
    }
}
