/*
 * Wraps CardModule.cardState as a Dagger factory. Each get resolves a presenter from its provider
 * and passes it, with the stored module, to the static proxy, which calls cardState and rejects a
 * null stream.
 */
package com.peltara.appcoreui.ui.view.security.card;

import com.peltara.threat.alert.ThreatAlertPresenter;
import com.peltara.plugin.ui.common.scan.ThreatDetectedModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class CardModule_ProvideCardFactory implements Factory<Observable<ThreatDetectedModel>> {
    private final CardModule module;

    /**
     * Resolved anew on every get, so whether successive calls see the same presenter depends on
     * how this provider is scoped.
     */
    private final Provider<ThreatAlertPresenter> presenter;

    public CardModule_ProvideCardFactory(CardModule module, Provider<ThreatAlertPresenter> presenter) {
        this.module = module;
        this.presenter = presenter;
    }

    @Override
    public Observable<ThreatDetectedModel> get() {
        return proxyCardState(module, presenter.get());
    }

    /**
     * Passes the module's result to Preconditions.a with a message that null may not be returned, so
     * cardState must not return null.
     */
    public static Observable<ThreatDetectedModel> proxyCardState(CardModule instance, ThreatAlertPresenter presenter) {
        Observable<ThreatDetectedModel> state = instance.cardState(presenter);
        // Throws a NullPointerException carrying this message when cardState returns null, so null
        // never reaches the card.
        Preconditions.checkNotNull(state, "Cannot return null from a non-@Nullable @Provides method");
        return state;
    }

    public static CardModule_ProvideCardFactory create(CardModule module, Provider<ThreatAlertPresenter> presenter) {
        return new CardModule_ProvideCardFactory(module, presenter);
    }
}
