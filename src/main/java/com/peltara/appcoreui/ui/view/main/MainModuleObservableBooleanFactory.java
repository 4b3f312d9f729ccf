package com.peltara.appcoreui.ui.view.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import k.f_2;
import k.w.a_2;

/**
 * Dagger factory that exposes the a_2 relay from the provider as an f_2 of Boolean.
 */
public final class MainModuleObservableBooleanFactory
  implements Factory<f_2<Boolean>>
{

    private final MainActivityModule module;
    private final Provider<a_2<Boolean>> provider;

    public MainModuleObservableBooleanFactory(MainActivityModule mainactivitymodule, Provider<a_2<Boolean>> provider1)
    {
        module = mainactivitymodule;
        provider = provider1;
    }

    public static MainModuleObservableBooleanFactory create(MainActivityModule mainactivitymodule, Provider<a_2<Boolean>> provider1)
    {
        return new MainModuleObservableBooleanFactory(mainactivitymodule, provider1);
    }

    /**
     * Returns the relay itself, cast to f_2, after the module call. A null relay throws
     * NullPointerException here.
     */
    public static f_2<Boolean> provideBooleanObservable(MainActivityModule mainactivitymodule, a_2<Boolean> booleanrelay)
    {
        mainactivitymodule.asBooleanObservable(booleanrelay);
        Preconditions.checkNotNull(booleanrelay, "Cannot return null from a non-@Nullable @Provides method");
        return (f_2) booleanrelay;
    }

    @Override
    public f_2<Boolean> get()
    {
        // Gets a relay from the provider on every call.
        return provideBooleanObservable(module, provider.get());
    }
}
