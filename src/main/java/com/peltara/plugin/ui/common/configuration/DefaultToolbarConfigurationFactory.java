/*
 * Stateless singleton factory; each get returns a fresh DefaultToolbarConfiguration rather than
 * one shared instance.
 */
package com.peltara.plugin.ui.common.configuration;

import dagger.internal.Factory;

public final class DefaultToolbarConfigurationFactory implements Factory<DefaultToolbarConfiguration> {

    private final static DefaultToolbarConfigurationFactory INSTANCE = new DefaultToolbarConfigurationFactory();

    public static DefaultToolbarConfigurationFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public DefaultToolbarConfiguration get() {
        return new DefaultToolbarConfiguration();
    }
}
