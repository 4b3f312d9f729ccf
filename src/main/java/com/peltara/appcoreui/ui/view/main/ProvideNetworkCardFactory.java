/*
 * Provides the network-card ActionHandler by taking the NetworkSecurityIntroDialog from its
 * provider; the module binding maps the dialog to itself, so the handler is the dialog.
 */
package com.peltara.appcoreui.ui.view.main;

import com.peltara.appcoreui.ui.view.security.network.intro.NetworkSecurityIntroDialog;
import com.peltara.plugin.ui.common.callback.ActionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideNetworkCardFactory implements Factory<ActionHandler> {
    private final MainActivityModule module;
    private final Provider<NetworkSecurityIntroDialog> provider;

    public ProvideNetworkCardFactory(MainActivityModule instance, Provider<NetworkSecurityIntroDialog> provider) {
        this.module = instance;
        this.provider = provider;
    }

    public static ProvideNetworkCardFactory create(MainActivityModule instance, Provider<NetworkSecurityIntroDialog> provider) {
        return new ProvideNetworkCardFactory(instance, provider);
    }

    public static ActionHandler provideNetworkCard(MainActivityModule instance, NetworkSecurityIntroDialog dialog) {
        // The module's return value is not used; the dialog argument is checked and returned
        // instead, and because provideNetworkCard returns its argument, the result is the same
        // object.
        instance.provideNetworkCard(dialog);
        return Preconditions.checkNotNull(dialog, "Cannot return null from a non-@Nullable @Provides method");
    }

    public ActionHandler get() {
        return provideNetworkCard(module, provider.get());
    }
}
