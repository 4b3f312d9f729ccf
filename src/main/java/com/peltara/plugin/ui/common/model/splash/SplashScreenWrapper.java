/*
 * Adapts a fixed SplashScreenModel to SplashScreenModelProvider. It always reports the DEFAULT
 * configuration id and returns the model given to its package-private constructor.
 */
package com.peltara.plugin.ui.common.model.splash;

import com.peltara.plugin.ui.common.configuration.ConfigurationId;

public class SplashScreenWrapper implements SplashScreenModelProvider {

    private final SplashScreenModel model;

    SplashScreenWrapper(SplashScreenModel model) {
        this.model = model;
    }

    @Override
    public ConfigurationId getConfigurationId() {
        return ConfigurationId.DEFAULT;
    }

    @Override
    public SplashScreenModel getModel() {
        return model;
    }
}
