/*
 * Sets TrustNetworkActivity's presenter field from presenterProvider. injectMembers fetches a
 * presenter on each call and writes the field directly through the static injectPresenter.
 */
package com.peltara.plugin.ui.network;

import com.peltara.plugin.ui.network.trust.dialog.TrustDialogPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TrustNetworkActivity_MembersInjector implements MembersInjector<TrustNetworkActivity> {
    private final Provider<TrustDialogPresenter> presenterProvider;

    public TrustNetworkActivity_MembersInjector(Provider<TrustDialogPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(TrustNetworkActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(TrustNetworkActivity instance, TrustDialogPresenter presenter) {
        // This overwrites any presenter already set, and a null argument is stored as it is.
        instance.presenter = presenter;
    }
}
