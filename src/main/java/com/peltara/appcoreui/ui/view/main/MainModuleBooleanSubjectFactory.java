package com.peltara.appcoreui.ui.view.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import k.w.a_2;

/**
 * Dagger factory for the a_2 relay built by MainActivityModule.provideBooleanRelay.
 */
public final class MainModuleBooleanSubjectFactory
  implements Factory<a_2<Boolean>>
{

    private final MainActivityModule module;

    public MainModuleBooleanSubjectFactory(MainActivityModule mainactivitymodule)
    {
        module = mainactivitymodule;
    }

    public static MainModuleBooleanSubjectFactory create(MainActivityModule mainactivitymodule)
    {
        return new MainModuleBooleanSubjectFactory(mainactivitymodule);
    }

    /**
     * A null from the module throws NullPointerException here, so it never reaches an injection
     * site.
     */
    public static a_2<Boolean> provideBooleanSubject(MainActivityModule mainactivitymodule)
    {
        a_2<Boolean> booleanrelay = mainactivitymodule.provideBooleanRelay();
        Preconditions.checkNotNull(booleanrelay, "Cannot return null from a non-@Nullable @Provides method");
        return booleanrelay;
    }

    @Override
    public a_2<Boolean> get()
    {
        // Calls the module again on every get.
        return provideBooleanSubject(module);
    }
}
