/*
 * Provides the configuration entry set, which here is always empty and immutable.
 */
package com.peltara.plugin.ui.common.configuration;

import java.util.Collections;
import java.util.Set;

public class ConfigurationsModule {

    Set<ConfigurationEntry> provideConfigurations() {
        return Collections.emptySet();
    }
}
