/*
 * Assembles the about-screen model from the screen and learn-more text ids plus three URL
 * descriptors: terms of service, privacy policy and ccpa. Each descriptor is given a fallback URL
 * and an extra localized id of 0.
 */
package com.peltara.attsb.about;

import com.peltara.core.brand.carrier.AboutIds;
import com.peltara.di.providers.DrawerStrings;
import com.peltara.vpn.mapper.ProfileMapper;
import com.peltara.provisioning.state.ServiceTier;
import com.peltara.plugin.ui.common.aboutscreen.AboutScreenModel;
import com.peltara.plugin.ui.common.about.screen.AboutUrlInfo;

public class AboutPanelContentBuilder {
    AboutScreenModel buildContent(ProfileMapper profileMapper) {
        // map is called twice per tier, once for the null check and once to read the URL, and a
        // null mapping gives an empty string. Example: if BASIC maps to null, basicTermOfUse is
        // empty, while the fallback URL set below still applies.
        String premiumTermOfUse = profileMapper.map(ServiceTier.PREMIUM) != null ? profileMapper.map(ServiceTier.PREMIUM).getUrl() : "";
        String basicTermOfUse = profileMapper.map(ServiceTier.BASIC) != null ? profileMapper.map(ServiceTier.BASIC).getUrl() : "";
        AboutScreenModel.Builder aboutScreenModelBuilder = AboutScreenModel.builder();
        aboutScreenModelBuilder.aboutScreenId(DrawerStrings.about);
        aboutScreenModelBuilder.learnMoreId(AboutIds.learn_more_about_lookout);
        AboutUrlInfo.Builder attWiFiTosBuilder = AboutUrlInfo.builder();
        attWiFiTosBuilder.setBasicUrl(basicTermOfUse);
        attWiFiTosBuilder.setPremiumUrl(premiumTermOfUse);
        // Terms of service take their URLs from the tier values above. The privacy and ccpa
        // entries below name a service key instead of a direct URL.
        attWiFiTosBuilder.setFallbackUrl("https://www.carrier.example/privatewifiterms");
        attWiFiTosBuilder.setExtraLocalizedUrlId(0);
        aboutScreenModelBuilder.termsOfServiceUrlInfo(attWiFiTosBuilder.build());
        AboutUrlInfo.Builder privacyPolicyBuilder = AboutUrlInfo.builder();
        privacyPolicyBuilder.setUrlServiceOrApiName("attsb_privacy_policy_mobile_url");
        privacyPolicyBuilder.setFallbackUrl("https://about.carrier.example/csr/home/privacy.html");
        privacyPolicyBuilder.setExtraLocalizedUrlId(0);
        aboutScreenModelBuilder.privacyPolicyUrlInfo(privacyPolicyBuilder.build());
        AboutUrlInfo.Builder ccpaBuilder = AboutUrlInfo.builder();
        ccpaBuilder.setUrlServiceOrApiName("att_ccpa_mobile_url");
        ccpaBuilder.setFallbackUrl("https://about.carrier.example/csr/home/privacy/rights_choices.html");
        ccpaBuilder.setExtraLocalizedUrlId(0);
        aboutScreenModelBuilder.ccpaUrlInfo(ccpaBuilder.build());
        return aboutScreenModelBuilder.build();
    }
}
