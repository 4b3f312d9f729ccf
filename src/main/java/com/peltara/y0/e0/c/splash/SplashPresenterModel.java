/*
 * Exposes a ready splash model under the partner configuration id, without changing the model.
 */
package com.peltara.y0.e0.c.splash;

import com.peltara.app.partner.ui.PartnerConfiguration;
import com.peltara.plugin.ui.common.configuration.ConfigurationId;
import com.peltara.plugin.ui.common.model.splash.SplashScreenModel;
import com.peltara.plugin.ui.common.model.splash.SplashScreenModelProvider;

public class SplashPresenterModel implements SplashScreenModelProvider {

    /**
     * Held as given and returned unchanged from getModel, so repeated calls yield the same object.
     */
    private final SplashScreenModel presenter;

    SplashPresenterModel(SplashScreenModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public SplashScreenModel getModel() {
        return presenter;
    }

    @Override
    public ConfigurationId getConfigurationId() {
        // The same constant for every instance, whichever model was supplied.
        return PartnerConfiguration.ID;
    }
}
