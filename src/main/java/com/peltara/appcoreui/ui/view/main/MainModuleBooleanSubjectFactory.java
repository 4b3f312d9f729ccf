package com.peltara.appcoreui.ui.view.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.subjects.BehaviorSubject;

/**
 * Dagger factory for the BehaviorSubject relay built by MainActivityModule.provideBooleanRelay.
 */
public final class MainModuleBooleanSubjectFactory
  implements Factory<BehaviorSubject<Boolean>>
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
    public static BehaviorSubject<Boolean> provideBooleanSubject(MainActivityModule mainactivitymodule)
    {
        BehaviorSubject<Boolean> booleanrelay = mainactivitymodule.providePermissionsRelay();
        Preconditions.checkNotNull(booleanrelay, "Cannot return null from a non-@Nullable @Provides method");
        return booleanrelay;
    }

    @Override
    public BehaviorSubject<Boolean> get()
    {
        // Calls the module again on every get.
        return provideBooleanSubject(module);
    }
}
