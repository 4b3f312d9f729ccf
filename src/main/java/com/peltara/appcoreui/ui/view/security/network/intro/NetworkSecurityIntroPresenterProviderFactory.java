/*
 * Supplies the ScanListener binding. It takes a NetworkSecurityIntroPresenter from its provider
 * and passes it through NetworkSecurityIntroModule.providePresenter, which returns the same
 * object. Code that asks this factory for a ScanListener therefore receives the intro presenter,
 * with its onStart and onStop hooks.
 */
package com.peltara.appcoreui.ui.view.security.network.intro;

import com.peltara.plugin.ui.common.scan.ScanListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkSecurityIntroPresenterProviderFactory implements Factory<ScanListener> {
    private final NetworkSecurityIntroModule module;
    private final Provider<NetworkSecurityIntroPresenter> presenterProvider;

    public NetworkSecurityIntroPresenterProviderFactory(NetworkSecurityIntroModule networkSecurityIntroModule, Provider<NetworkSecurityIntroPresenter> provider) {
        this.module = networkSecurityIntroModule;
        this.presenterProvider = provider;
    }

    @Override
    public ScanListener get() {
        // Returns a new presenter on each call when the provider builds one per call, as
        // NetworkSecurityIntroPresenterFactory does.
        return provideIntroPresenter(this.module, this.presenterProvider.get());
    }

    public static NetworkSecurityIntroPresenterProviderFactory create(NetworkSecurityIntroModule networkSecurityIntroModule, Provider<NetworkSecurityIntroPresenter> provider) {
        return new NetworkSecurityIntroPresenterProviderFactory(networkSecurityIntroModule, provider);
    }

    public static ScanListener provideIntroPresenter(NetworkSecurityIntroModule networkSecurityIntroModule, NetworkSecurityIntroPresenter networkSecurityIntroPresenter) {
        ScanListener providePresenter = networkSecurityIntroModule.providePresenter(networkSecurityIntroPresenter);
        // The shown providePresenter returns its argument, so this check fails only when the
        // presenter provider itself yields null.
        Preconditions.checkNotNull(providePresenter, "Cannot return null from a non-@Nullable @Provides method");
        return providePresenter;
    }
}
