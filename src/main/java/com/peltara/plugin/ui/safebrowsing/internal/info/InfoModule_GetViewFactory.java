package com.peltara.plugin.ui.safebrowsing.internal.info;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks the module for the information screen it was made
 * with; nothing is cached here.
 */
public final class InfoModule_GetViewFactory implements Factory<SafeBrowsingInfoView> {
    private final InfoModule module;

    public InfoModule_GetViewFactory(InfoModule module) {
        this.module = module;
    }

    public static InfoModule_GetViewFactory create(InfoModule module) {
        return new InfoModule_GetViewFactory(module);
    }

    /**
     * Throws a NullPointerException when the module returns null, because the provides method is
     * not marked nullable.
     */
    public static SafeBrowsingInfoView getView(InfoModule module) {
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SafeBrowsingInfoView get() {
        return getView(this.module);
    }
}
