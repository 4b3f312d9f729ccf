/*
 * Dagger factory that builds a NetworkSecurityPresenter from a view provider and a page-list
 * provider.
 */
package com.peltara.app.injection.networksecurity;

import com.peltara.plugin.ui.common.pager.Page;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.List;

public final class NetworkSecurityPresenterFactory implements Factory<NetworkSecurityPresenter> {

    private final Provider<NetworkSecurityView> viewProvider;
    private final Provider<List<Page>> pagesProvider;

    public NetworkSecurityPresenterFactory(
            Provider<NetworkSecurityView> viewProvider,
            Provider<List<Page>> pagesProvider) {
        this.viewProvider = viewProvider;
        this.pagesProvider = pagesProvider;
    }

    public static NetworkSecurityPresenterFactory create(
            Provider<NetworkSecurityView> viewProvider,
            Provider<List<Page>> pagesProvider) {
        return new NetworkSecurityPresenterFactory(viewProvider, pagesProvider);
    }

    @Override
    public NetworkSecurityPresenter get() {
        // Both providers are read on every get and nothing is cached, so two calls give two
        // presenters, each holding whatever view and list its providers return at that moment.
        return new NetworkSecurityPresenter(viewProvider.get(), pagesProvider.get());
    }
}
