/*
 * Default-configuration about-screen UI model. It reports ConfigurationId.DEFAULT and returns,
 * unchanged, the AboutScreenModel given to its package-private constructor.
 */
package com.peltara.plugin.ui.common.aboutscreen;

import com.peltara.plugin.ui.common.configuration.ConfigurationId;

public class DefaultAboutScreenUiModel implements AboutScreenUiModel{

    private final AboutScreenModel model;

    DefaultAboutScreenUiModel(AboutScreenModel model) {
        this.model = model;
    }

    @Override
    public ConfigurationId getConfigurationId() {
        return ConfigurationId.DEFAULT;
    }

    @Override
    public AboutScreenModel model() {
        return model;
    }
}
