/*
 * Configuration source that also supplies a SplashScreenModel through getModel().
 */
package com.peltara.plugin.ui.common.model.splash;

import com.peltara.plugin.ui.common.configuration.ConfigurationSource;

public interface SplashScreenModelProvider extends ConfigurationSource {

    SplashScreenModel getModel();
}
