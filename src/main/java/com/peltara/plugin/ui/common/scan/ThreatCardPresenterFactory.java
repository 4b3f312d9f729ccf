/*
 * Dagger factory building a ThreatCardPresenter on each get() from a provider of a names list and
 * a provider of a map of model observables.
 */
package com.peltara.plugin.ui.common.scan;

import java.util.List;
import java.util.Map;

public final class ThreatCardPresenterFactory implements dagger.internal.Factory<com.peltara.plugin.ui.common.scan.ThreatCardPresenter> {

    private final javax.inject.Provider<List<String>> namesProvider;
    /**
     * The nested Map and Observable generics match the presenter constructor's second parameter
     * exactly.
     */
    private final javax.inject.Provider<Map<String, rx.Observable<com.peltara.plugin.ui.common.scan.ThreatDetectedModel>>> providersProvider;

    public ThreatCardPresenterFactory(javax.inject.Provider<List<String>> namesProvider, javax.inject.Provider<Map<String, rx.Observable<com.peltara.plugin.ui.common.scan.ThreatDetectedModel>>> providersProvider) {
        this.namesProvider = namesProvider;
        this.providersProvider = providersProvider;
    }

    public static ThreatCardPresenterFactory create(javax.inject.Provider<List<String>> namesProvider, javax.inject.Provider<Map<String, rx.Observable<com.peltara.plugin.ui.common.scan.ThreatDetectedModel>>> providersProvider) {
        return new com.peltara.plugin.ui.common.scan.ThreatCardPresenterFactory(namesProvider, providersProvider);
    }

    @Override
    public com.peltara.plugin.ui.common.scan.ThreatCardPresenter get() {
        // Both providers are queried on each call, so every presenter receives whatever list and
        // map they return at that moment; nothing is cached.
        return new com.peltara.plugin.ui.common.scan.ThreatCardPresenter(namesProvider.get(), providersProvider.get());
    }
}
