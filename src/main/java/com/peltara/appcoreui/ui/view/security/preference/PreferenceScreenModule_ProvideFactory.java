/*
 * Dagger factory for the SecuritySettingsInteractor. It needs no providers because the module
 * already holds the controller, and every get returns that same controller.
 */
package com.peltara.appcoreui.ui.view.security.preference;

import com.peltara.y0.e0.n.u.security.SecuritySettingsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferenceScreenModule_ProvideFactory implements Factory<SecuritySettingsInteractor> {
    private final PreferenceScreenModule module;

    public PreferenceScreenModule_ProvideFactory(PreferenceScreenModule module) {
        this.module = module;
    }

    @Override
    public SecuritySettingsInteractor get() {
        return proxyProvidePreferenceScreen(module);
    }

    /**
     * The Preconditions.a message states null may not be returned, so the module needs a non-null
     * controller.
     */
    public static SecuritySettingsInteractor proxyProvidePreferenceScreen(PreferenceScreenModule instance) {
        SecuritySettingsInteractor interactor = instance.providePreferenceScreen();
        // Fails with a NullPointerException if the module was built with a null controller, since
        // providePreferenceScreen returns it unchanged.
        Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
        return interactor;
    }

    public static PreferenceScreenModule_ProvideFactory create(PreferenceScreenModule module) {
        // The constructor and create are interchangeable ways to build this factory from a module.
        return new PreferenceScreenModule_ProvideFactory(module);
    }
}
