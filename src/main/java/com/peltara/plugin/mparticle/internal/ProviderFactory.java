package com.peltara.plugin.mparticle.internal;

import com.peltara.plugin.ui.common.routing.MainRouter;
import com.peltara.plugin.ui.common.routing.ReferrerStore;

import d.c.e_2;

import f.a.a.b_2;

import g.a.a_2;

/**
 * Builds a BranchDeepLinkHandler from three injected sources. create() and the constructor are
 * equivalent.
 */
public final class ProviderFactory implements e_2<BranchDeepLinkHandler> {
    private final a_2<MainRouter> uiProvider;
    private final a_2<b_2> storageProvider;
    private final a_2<ReferrerStore> settingsProvider;

    public ProviderFactory(a_2<MainRouter> uiProvider, a_2<b_2> storageProvider, a_2<ReferrerStore> settingsProvider) {
        this.uiProvider = uiProvider;
        this.storageProvider = storageProvider;
        this.settingsProvider = settingsProvider;
    }

    public static ProviderFactory create(a_2<MainRouter> uiProvider, a_2<b_2> storageProvider, a_2<ReferrerStore> settingsProvider) {
        return new ProviderFactory(uiProvider, storageProvider, settingsProvider);
    }

    @Override
    public BranchDeepLinkHandler get() {
        // Builds a new handler on every call, and takes each dependency from its source at that
        // moment, not at construction.
        return new BranchDeepLinkHandler(uiProvider.get(), storageProvider.get(), settingsProvider.get());
    }
}
