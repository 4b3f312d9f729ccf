/*
 * Dagger factory that builds a BranchDeepLinkHandler from three providers: uiProvider supplies a
 * MainRouter, storageProvider a Branch instance and settingsProvider a ReferrerStore.
 */
package com.peltara.plugin.mparticle.internal;

import com.peltara.plugin.ui.common.routing.MainRouter;
import com.peltara.plugin.ui.common.routing.ReferrerStore;

import dagger.internal.Factory;

import io.branch.referral.Branch;

import javax.inject.Provider;

public final class ProviderFactory implements Factory<BranchDeepLinkHandler> {
    private final Provider<MainRouter> uiProvider;
    private final Provider<Branch> storageProvider;
    private final Provider<ReferrerStore> settingsProvider;

    public ProviderFactory(Provider<MainRouter> uiProvider, Provider<Branch> storageProvider, Provider<ReferrerStore> settingsProvider) {
        this.uiProvider = uiProvider;
        this.storageProvider = storageProvider;
        this.settingsProvider = settingsProvider;
    }

    public static ProviderFactory create(Provider<MainRouter> uiProvider, Provider<Branch> storageProvider, Provider<ReferrerStore> settingsProvider) {
        return new ProviderFactory(uiProvider, storageProvider, settingsProvider);
    }

    /**
     * Each call asks all three providers again and constructs a new handler, passing their values
     * in router, Branch, referrer-store order.
     */
    @Override
    public BranchDeepLinkHandler get() {
        return new BranchDeepLinkHandler(uiProvider.get(), storageProvider.get(), settingsProvider.get());
    }
}
