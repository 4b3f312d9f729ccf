/*
 * Adapts an about-screen model to the about-screen UI contract. It tags the model with the shared
 * default configuration id and returns the model it was given unchanged.
 */
package com.peltara.attsb.about;

import com.peltara.di.providers.ProvidersModule;
import com.peltara.plugin.ui.common.configuration.ConfigurationId;
import com.peltara.plugin.ui.common.aboutscreen.AboutScreenModel;
import com.peltara.plugin.ui.common.aboutscreen.AboutScreenUiModel;

public class AboutPanel implements AboutScreenUiModel {
    private final AboutScreenModel contentSource;

    AboutPanel(AboutScreenModel aboutScreenModel) {
        contentSource = aboutScreenModel;
    }

    @Override
    public ConfigurationId getConfigurationId() {
        // A shared static value, the same for every panel.
        return ProvidersModule.defaultConfig;
    }

    @Override
    public AboutScreenModel model() {
        return contentSource;
    }
}
