/*
 * Supplies a BehaviorSubject of Boolean by calling providePermissionsRelay on the stored
 * MainActivityModule and rejecting a null result.
 */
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

    public MainModuleBooleanSubjectFactory(MainActivityModule mainActivityModule)
    {
        module = mainActivityModule;
    }

    public static MainModuleBooleanSubjectFactory create(MainActivityModule mainActivityModule)
    {
        return new MainModuleBooleanSubjectFactory(mainActivityModule);
    }

    /**
     * A null from the module throws NullPointerException with the message below rather than
     * reaching the caller.
     */
    public static BehaviorSubject<Boolean> provideBooleanSubject(MainActivityModule mainActivityModule)
    {
        // No caching happens here, so each get() returns whatever providePermissionsRelay returns
        // on that call.
        BehaviorSubject<Boolean> booleanRelay = mainActivityModule.providePermissionsRelay();
        Preconditions.checkNotNull(booleanRelay, "Cannot return null from a non-@Nullable @Provides method");
        return booleanRelay;
    }

    @Override
    public BehaviorSubject<Boolean> get()
    {
        return provideBooleanSubject(module);
    }
}
