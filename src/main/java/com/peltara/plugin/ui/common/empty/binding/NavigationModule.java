/*
 * Module methods behind StackProvider and ConfigBinding. createStack builds a selector from the
 * resolver, the set of configs and an EmptyConfig used as the empty state. bindConfig exposes that
 * same EmptyConfig as a Config.
 */
package com.peltara.plugin.ui.common.empty.binding;

import com.peltara.plugin.ui.common.configuration.ActiveConfigurationResolver;
import com.peltara.plugin.ui.common.configuration.ActiveConfigurationSelector;
import com.peltara.plugin.ui.common.empty.Config;
import com.peltara.plugin.ui.common.empty.EmptyConfig;

import java.util.Set;

public class NavigationModule {

    ActiveConfigurationSelector<Config> createStack(ActiveConfigurationResolver sshConfigurationResolver, Set<Config> configs, EmptyConfig emptyState) {
        return new ActiveConfigurationSelector<>(sshConfigurationResolver, configs, emptyState);
    }

    Config bindConfig(EmptyConfig emptyState) {
        return emptyState;
    }
}
