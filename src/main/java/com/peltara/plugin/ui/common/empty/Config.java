/*
 * Contract for a configuration source that also supplies a display label.
 */
package com.peltara.plugin.ui.common.empty;

import com.peltara.plugin.ui.common.configuration.ConfigurationSource;

public interface Config extends ConfigurationSource {
    String getLabel();
}
