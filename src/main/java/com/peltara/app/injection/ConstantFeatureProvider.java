/*
 * Configuration entry keyed to ProvidersModule.defaultConfig that reports its feature as switched
 * on.
 */
package com.peltara.app.injection;

import com.peltara.di.providers.ProvidersModule;
import com.peltara.plugin.ui.common.configuration.ConfigurationEntry;
import com.peltara.plugin.ui.common.configuration.ConfigurationId;

import rx.Observable;

/**
 * Provides a static configuration entry whose feature is always enabled
 */
public class ConstantFeatureProvider implements ConfigurationEntry {
    @Override
    public ConfigurationId getKey() {
        return ProvidersModule.defaultConfig;
    }

    @Override
    public Observable<Boolean> observeEnabled() {
        // Emits true once and completes, so subscribers never see a false value or any later
        // change.
        return Observable.just(true);
    }
}
