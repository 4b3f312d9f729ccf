/*
 * Builds a PromotionScreenModel in which every resource id is 0 and every package or trackable
 * name is an empty string.
 */
package com.peltara.appcoreui.ui.view.modules;

import com.peltara.plugin.ui.common.promotion.screen.PromotionScreenModel;

public class SettingsConfigModule {

	/**
	 * A new model is built on each call.
	 */
	PromotionScreenModel provideSettingsConfig() {

		PromotionScreenModel.Builder builder = PromotionScreenModel.builder();

		builder.setPartnerLogoId(0);
		builder.setPartnershipTextId(0);
		builder.setPromotedAppLogoId(0);
		builder.setPromotedAppNameId(0);
		builder.setInviteTextTitleId(0);
		builder.setInviteTextTitleDescId(0);
		builder.setInviteDescTextId(0);

		builder.setPromotedAppPackageName("");
		builder.setPageTrackableName("");
		builder.setContinueButtonTrackableName("");
		builder.setCloseButtonTrackableName("");

		return builder.build();
	}

}
