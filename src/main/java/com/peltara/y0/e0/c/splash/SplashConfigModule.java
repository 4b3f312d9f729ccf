/*
 * Describes the splash screen as a fixed model. Two layout ids and a logo text id come from
 * resource constant classes, the remaining two image ids are 0, and both display flags are off.
 */
package com.peltara.y0.e0.c.splash;

import com.peltara.di.providers.DrawerStrings;
import com.peltara.di.providers.ResourceIds;
import com.peltara.plugin.ui.common.model.splash.SplashScreenModel;

public class SplashConfigModule {

    SplashScreenModel createConfig() {
        // Every setter is called explicitly, so no field is left to the builder's defaults.
        SplashScreenModel.Builder builder = SplashScreenModel.builder();
        builder.setCentralLogoLayoutId(DrawerStrings.splash_screen_central_logo);
        builder.setFooterLayoutId(DrawerStrings.splash_screen_footer);
        builder.setSplashLogoTextId(ResourceIds.splash_logo_text);
        builder.setSplashBgImageId(0);
        builder.setDynamicSplashLogoResId(0);
        builder.setShouldDisplayPartnership(false);
        builder.setShouldShowCentralLogo(false);
        return builder.build();
    }
}
