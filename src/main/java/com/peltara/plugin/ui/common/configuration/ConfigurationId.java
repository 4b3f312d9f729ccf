/*
 * Identity-only key: each create() call returns a distinct instance, compared by reference.
 */
package com.peltara.plugin.ui.common.configuration;

/**
 * A configuration key
 */
public class ConfigurationId {

    public static final ConfigurationId DEFAULT = create();

    ConfigurationId() {
    }

    public static ConfigurationId create() {
        return new ConfigurationId();
    }
}
