package com.peltara.plugin.ui.safebrowsing.internal.info;

/**
 * The always-on VPN information screen.
 */
public interface SafeBrowsingInfoView {

    void showTitle(String title);

    void showDescriptionAndRecommendation(String description, String recommendation);
}
