package com.peltara.plugin.network.internal.config;

import com.peltara.targeting.mode.MitmConfig;

/**
 * Interface which provides access to the current configuration for the mitm detection.
 *
 * @see MitmConfigNetworkSource
 * @see MitmConfigRequestScheduler
 */
public interface MitmConfigProvider {
    /**
     * Return the mitm config object contained by this source
     *
     * @return config object. If there is no config object available, the subject will contain null
     */
    rx.Observable<MitmConfig> getMitmConfig();

    /**
     * Update the mitm config object for the source
     *
     * @param mitmConfigJson JSON config to parse and store
     * @return true if a new config was stored, false otherwise.
     */
    boolean saveMitmConfig(String mitmConfigJson);

    /**
     * Get the TTL of the current config.
     *
     * @return current saved value of the mitm config TTL.
     */
    int getMitmConfigTtl();

    /**
     * Get the version of the current config (if one has been loaded)
     *
     * @return the version of the config last loaded. The subject will contain null if
     *         no config has been loaded.
     */
    rx.Observable<String> getMitmConfigVersion();
}
