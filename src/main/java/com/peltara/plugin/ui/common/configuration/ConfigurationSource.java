package com.peltara.plugin.ui.common.configuration;

/**
 * A configuration identified by a {@link ConfigurationId}.
 */
public interface ConfigurationSource {

    /**
     * Used as a map key by ActiveConfigurationSelector; a later source with the same id overwrites
     * an earlier one.
     */
    ConfigurationId getConfigurationId();
}
