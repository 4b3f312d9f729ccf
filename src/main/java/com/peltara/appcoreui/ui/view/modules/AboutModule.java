/*
 * Builds the about-screen model from the activity_about layout, with learnMoreId set to 0.
 */
package com.peltara.appcoreui.ui.view.modules;

import com.peltara.appcoreui.resources.LayoutResources;
import com.peltara.appcoreui.resources.StringIds;
import com.peltara.plugin.ui.common.about.screen.AboutUrlInfo;
import com.peltara.plugin.ui.common.aboutscreen.AboutScreenModel;

public class AboutModule {

	/**
	 * Terms of service and privacy policy each get a URL service name, a localized link string id
	 * and the shared fallback URL. The CCPA entry gets only a localized link id of 0, with no
	 * service name or fallback. A fresh model is built on each call.
	 */
	AboutScreenModel provideAboutConfig() {

		AboutScreenModel.Builder builder = AboutScreenModel.builder();
		builder.aboutScreenId(LayoutResources.activity_about);
		builder.learnMoreId(0);

		AboutUrlInfo.Builder termsBuilder = AboutUrlInfo.builder();
		termsBuilder.setUrlServiceOrApiName(TERMS_URL_API_NAME);
		termsBuilder.setExtraLocalizedUrlId(StringIds.about_tos_localizable_link);
		termsBuilder.setFallbackUrl(FALLBACK_URL);
		builder.termsOfServiceUrlInfo(termsBuilder.build());

		AboutUrlInfo.Builder privacyBuilder = AboutUrlInfo.builder();
		privacyBuilder.setUrlServiceOrApiName(PRIVACY_URL_API_NAME);
		privacyBuilder.setExtraLocalizedUrlId(StringIds.about_privacy_policy_localizable_link);
		privacyBuilder.setFallbackUrl(FALLBACK_URL);
		builder.privacyPolicyUrlInfo(privacyBuilder.build());

		AboutUrlInfo.Builder ccpaBuilder = AboutUrlInfo.builder();
		ccpaBuilder.setExtraLocalizedUrlId(0);
		builder.ccpaUrlInfo(ccpaBuilder.build());

		return builder.build();

	}

	private static final String TERMS_URL_API_NAME = "terms_mobile_url_localizable";
	private static final String PRIVACY_URL_API_NAME = "privacy_policy_mobile_url_localizable";
	private static final String FALLBACK_URL = "https://info.vendor.example/rs/000-AAA-000/images/";
}
