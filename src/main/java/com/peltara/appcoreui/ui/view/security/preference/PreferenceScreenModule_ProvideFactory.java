package com.peltara.appcoreui.ui.view.security.preference;

import com.peltara.y0.e0.n.u.security.SecuritySettingsInteractor;

import d.c.e_2;
import d.c.i_2;

/**
 * Supplies the module's controller as SecuritySettingsInteractor.
 */
public final class PreferenceScreenModule_ProvideFactory implements e_2<SecuritySettingsInteractor> {
    private final PreferenceScreenModule module;

    public PreferenceScreenModule_ProvideFactory(PreferenceScreenModule module) {
        this.module = module;
    }

    @Override
    public SecuritySettingsInteractor get() {
        return proxyProvidePreferenceScreen(module);
    }

    /**
     * The i_2.a message states null may not be returned, so the module needs a non-null
     * controller.
     */
    public static SecuritySettingsInteractor proxyProvidePreferenceScreen(PreferenceScreenModule instance) {
        SecuritySettingsInteractor interactor = instance.providePreferenceScreen();
        i_2.a(interactor, "Cannot return null from a non-@Nullable @Provides method");
        return interactor;
    }

    public static PreferenceScreenModule_ProvideFactory create(PreferenceScreenModule module) {
        return new PreferenceScreenModule_ProvideFactory(module);
    }
}
