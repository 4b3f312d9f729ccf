package com.peltara.plugin.ui.network;

import com.peltara.plugin.ui.network.trust.dialog.TrustDialogPresenter;

import dagger.MembersInjector;

public final class TrustNetworkActivity_MembersInjector implements MembersInjector<TrustNetworkActivity> {
    /**
     * Writes the field directly, so presenter must be visible from this package.
     */
    public static void injectPresenter(TrustNetworkActivity instance, TrustDialogPresenter presenter) {
        instance.presenter = presenter;
    }
}
