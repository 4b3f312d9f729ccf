package com.peltara.plugin.ui.common.configuration;

import rx.Observable;

/**
 * Allows associating a {@link ConfigurationId} with a condition. If passed into {@link ActiveConfigurationResolver}, selects which {@link ConfigurationId} should
 * be in effect at the moment.
 */
public interface ConfigurationEntry {

    /**
     * Unique {@link ConfigurationId}
     */
    ConfigurationId getKey();

    /**
     * An Observable stream which defines whether this particular configuration should be used or not.
     */
    Observable<Boolean> observeEnabled();
}
