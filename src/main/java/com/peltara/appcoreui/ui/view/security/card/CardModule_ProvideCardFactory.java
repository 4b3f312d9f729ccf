package com.peltara.appcoreui.ui.view.security.card;

import com.peltara.threat.alert.ThreatAlertPresenter;
import com.peltara.plugin.ui.common.scan.ThreatDetectedModel;

import d.c.e_2;
import d.c.i_2;

import g.a.a_2;

import k.f_2;

/**
 * Supplies the card's ThreatDetectedModel stream from CardModule.cardState.
 */
public final class CardModule_ProvideCardFactory implements e_2<f_2<ThreatDetectedModel>> {
    private final CardModule module;

    private final a_2<ThreatAlertPresenter> presenter;

    public CardModule_ProvideCardFactory(CardModule module, a_2<ThreatAlertPresenter> presenter) {
        this.module = module;
        this.presenter = presenter;
    }

    @Override
    public f_2<ThreatDetectedModel> get() {
        // The presenter is fetched again on every get().
        return proxyCardState(module, presenter.get());
    }

    /**
     * Passes the module's result to i_2.a with a message that null may not be returned, so
     * cardState must not return null.
     */
    public static f_2<ThreatDetectedModel> proxyCardState(CardModule instance, ThreatAlertPresenter presenter) {
        f_2<ThreatDetectedModel> state = instance.cardState(presenter);
        i_2.a(state, "Cannot return null from a non-@Nullable @Provides method");
        return state;
    }

    public static CardModule_ProvideCardFactory create(CardModule module, a_2<ThreatAlertPresenter> presenter) {
        return new CardModule_ProvideCardFactory(module, presenter);
    }
}
