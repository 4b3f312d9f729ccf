/*
 * Dagger module that supplies an ActiveConfigurationSelector for toolbar configurations. Each call
 * builds a new selector from the resolver, the injected set of ToolbarConfiguration options, and a
 * DefaultToolbarConfiguration passed as the default argument.
 */
package com.peltara.plugin.ui.common.holders;

import com.peltara.plugin.ui.common.configuration.ActiveConfigurationResolver;
import com.peltara.plugin.ui.common.configuration.ActiveConfigurationSelector;
import com.peltara.plugin.ui.common.configuration.DefaultToolbarConfiguration;
import com.peltara.plugin.ui.common.configuration.ToolbarConfiguration;

import dagger.Module;
import dagger.Provides;

import java.util.Set;

@Module
public class KeyedHolderModule {
    @Provides
    ActiveConfigurationSelector<ToolbarConfiguration> provideHolder(ActiveConfigurationResolver resolver, Set<ToolbarConfiguration> optiopnsSet, DefaultToolbarConfiguration defaultConfiguration) {
        return new ActiveConfigurationSelector<>(resolver, optiopnsSet, defaultConfiguration);
    }
}
