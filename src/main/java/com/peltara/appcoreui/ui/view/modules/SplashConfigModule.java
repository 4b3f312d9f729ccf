/*
 * Builds the splash-screen model from the central-logo and footer layouts, with the text,
 * background and dynamic logo ids set to 0.
 */
package com.peltara.appcoreui.ui.view.modules;

import com.peltara.appcoreui.resources.LayoutResources;
import com.peltara.plugin.ui.common.model.splash.SplashScreenModel;

public class SplashConfigModule {

	SplashScreenModel provideSplashConfig() {
		SplashScreenModel.Builder builder = SplashScreenModel.builder();
		builder.setCentralLogoLayoutId(LayoutResources.splash_screen_central_logo);
		builder.setFooterLayoutId(LayoutResources.splash_screen_footer);

		builder.setSplashLogoTextId(0);

		builder.setSplashBgImageId(0);
		builder.setDynamicSplashLogoResId(0);

		// The central logo layout is still set above, but this flag is false; the partnership flag
		// is true.
		builder.setShouldShowCentralLogo(false);
		builder.setShouldDisplayPartnership(true);

		return builder.build();
	}

}
