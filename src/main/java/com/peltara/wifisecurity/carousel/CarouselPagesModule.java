/*
 * Builds the three Wi-Fi security carousel pages in list order: VPN protection, warning, then
 * methodology, each an ExpandableCarouselPage tied to the given Activity and sharing one icon.
 */
package com.peltara.wifisecurity.carousel;

import android.app.Activity;

import com.peltara.attsn.ui.DrawableIds;
import com.peltara.attsn.ui.WifiSecurityStrings;
import com.peltara.plugin.ui.common.carousel.CarouselPage;
import com.peltara.plugin.ui.common.carousel.ExpandableCarouselPage;

import java.util.Arrays;
import java.util.List;

public class CarouselPagesModule {
    List<CarouselPage> carouselPages(Activity activity) {
        // Arrays.asList returns a fixed-size list backed by its array, so callers may replace
        // entries with set, but add or remove throws UnsupportedOperationException; new pages are
        // created on each call.
        return Arrays.asList(
                new ExpandableCarouselPage(
                        activity,
                        WifiSecurityStrings.wifi_security_carousel_vpn_protection_title,
                        WifiSecurityStrings.wifi_security_carousel_page_vpn_protection_description,
                        DrawableIds.wifi_security_icon),
                new ExpandableCarouselPage(
                        activity,
                        WifiSecurityStrings.wifi_security_carousel_page_warning_title,
                        WifiSecurityStrings.wifi_security_carousel_page_warning_description,
                        DrawableIds.wifi_security_icon),
                new ExpandableCarouselPage(
                        activity,
                        WifiSecurityStrings.wifi_security_carousel_page_plus_methodology_title,
                        WifiSecurityStrings.wifi_security_carousel_page_plus_methodology_description,
                        DrawableIds.wifi_security_icon)
        );
    }
}
