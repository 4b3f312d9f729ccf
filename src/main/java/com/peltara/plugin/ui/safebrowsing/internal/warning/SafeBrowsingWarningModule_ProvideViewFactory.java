package com.peltara.plugin.ui.safebrowsing.internal.warning;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks the module for the warning view it was made
 * with; nothing is cached here.
 */
public final class SafeBrowsingWarningModule_ProvideViewFactory implements Factory<SafeBrowsingWarningView> {
    private final SafeBrowsingWarningModule module;

    public SafeBrowsingWarningModule_ProvideViewFactory(SafeBrowsingWarningModule module) {
        this.module = module;
    }

    public static SafeBrowsingWarningModule_ProvideViewFactory create(SafeBrowsingWarningModule module) {
        return new SafeBrowsingWarningModule_ProvideViewFactory(module);
    }

    /**
     * Throws a NullPointerException when the module returns null, because the provides method is
     * not marked nullable.
     */
    public static SafeBrowsingWarningView provideView(SafeBrowsingWarningModule module) {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SafeBrowsingWarningView get() {
        return provideView(this.module);
    }
}
