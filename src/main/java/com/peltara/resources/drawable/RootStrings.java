package com.peltara.resources.drawable;

import com.peltara.R;

/**
 * Ids of the string resources read through this class. Each one is the aapt R value of the
 * same name, so it is a compile-time constant.
 */
public final class RootStrings {

    public static final int security_root_carousel_root_access_description = R.string.security_root_carousel_root_access_description;
    public static final int security_root_carousel_root_access_title = R.string.security_root_carousel_root_access_title;
    public static final int security_root_carousel_rooting_risk_description = R.string.security_root_carousel_rooting_risk_description;
    public static final int security_root_carousel_rooting_risk_title = R.string.security_root_carousel_rooting_risk_title;
    public static final int security_root_intro_ok_button = R.string.security_root_intro_ok_button;
    public static final int security_root_updated_at = R.string.security_root_updated_at;
    public static final int security_tile_root_access_detected = R.string.security_tile_root_access_detected;
    public static final int security_tile_root_access_detected_button = R.string.security_tile_root_access_detected_button;
    public static final int security_tile_root_access_detected_subtext = R.string.security_tile_root_access_detected_subtext;

    private RootStrings() {
    }
}
