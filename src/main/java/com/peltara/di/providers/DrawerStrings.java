package com.peltara.di.providers;

import com.peltara.R;

/**
 * Ids of the layout and string resources read through this class. Each one is the aapt R value of the
 * same name, so it is a compile-time constant.
 */
public final class DrawerStrings {

    public static final int about = R.layout.about;
    public static final int drawer_branding = R.layout.drawer_branding;
    public static final int empty = R.string.empty;
    public static final int leaf_network_security = R.layout.leaf_network_security;
    public static final int new_features_basic_description = R.layout.new_features_basic_description;
    public static final int new_features_dialog_view = R.layout.new_features_dialog_view;
    public static final int new_features_network_security_description = R.layout.new_features_network_security_description;
    public static final int premium_setup_content_wifisecurity = R.layout.premium_setup_content_wifisecurity;
    public static final int security_root_analyzing = R.string.security_root_analyzing;
    public static final int security_root_detected = R.string.security_root_detected;
    public static final int security_root_more_info = R.string.security_root_more_info;
    public static final int security_root_no_root_detected = R.string.security_root_no_root_detected;
    public static final int security_root_updated_at = R.string.security_root_updated_at;
    public static final int security_root_updated_just_now = R.string.security_root_updated_just_now;
    public static final int security_wifi_active_threat_detected = R.string.security_wifi_active_threat_detected;
    public static final int security_wifi_connection_trusted = R.string.security_wifi_connection_trusted;
    public static final int security_wifi_status_analyzing = R.string.security_wifi_status_analyzing;
    public static final int security_wifi_status_on = R.string.security_wifi_status_on;
    public static final int security_wifi_status_safe = R.string.security_wifi_status_safe;
    public static final int splash_screen_central_logo = R.layout.splash_screen_central_logo;
    public static final int splash_screen_footer = R.layout.splash_screen_footer;
    public static final int system_advisor_enable_section = R.string.system_advisor_enable_section;
    public static final int system_advisor_root_disabled = R.string.system_advisor_root_disabled;
    public static final int wifi_security_leaf_status_vpn_almost_ready = R.string.wifi_security_leaf_status_vpn_almost_ready;
    public static final int wifi_security_leaf_status_vpn_disabled = R.string.wifi_security_leaf_status_vpn_disabled;
    public static final int wifi_security_leaf_status_vpn_ready = R.string.wifi_security_leaf_status_vpn_ready;

    private DrawerStrings() {
    }
}
