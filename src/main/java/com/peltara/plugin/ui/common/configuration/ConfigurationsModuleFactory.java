/*
 * Dagger factory around ConfigurationsModule; each get calls the module's provider method and
 * refuses a null result.
 */
package com.peltara.plugin.ui.common.configuration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class ConfigurationsModuleFactory implements Factory<Set<ConfigurationEntry>> {
    private final ConfigurationsModule module;

    public ConfigurationsModuleFactory(ConfigurationsModule module) {
        this.module = module;
    }

    public static ConfigurationsModuleFactory create(ConfigurationsModule module) {
        return new ConfigurationsModuleFactory(module);
    }

    /**
     * Static so callers can obtain the set from a module instance without building a factory.
     */
    public static Set<ConfigurationEntry> provideConfigurations(ConfigurationsModule instance) {
        Set<ConfigurationEntry> set = instance.provideConfigurations();
        // A null set from the module throws a NullPointerException carrying this message instead
        // of being returned.
        Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }

    @Override
    public Set<ConfigurationEntry> get() {
        return provideConfigurations(module);
    }
}
