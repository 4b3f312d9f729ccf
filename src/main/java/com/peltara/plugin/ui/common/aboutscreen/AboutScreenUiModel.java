/*
 * A configuration source that also exposes the AboutScreenModel to display.
 */
package com.peltara.plugin.ui.common.aboutscreen;

import com.peltara.plugin.ui.common.configuration.ConfigurationSource;

public interface AboutScreenUiModel extends ConfigurationSource {
    AboutScreenModel model();
}
