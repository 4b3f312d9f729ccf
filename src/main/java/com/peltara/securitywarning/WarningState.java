/*
 * A configuration source that also reports whether the warning is enabled.
 */
package com.peltara.securitywarning;

import com.peltara.plugin.ui.common.configuration.ConfigurationSource;

public interface WarningState extends ConfigurationSource {

    boolean isWarningEnabled();
}
