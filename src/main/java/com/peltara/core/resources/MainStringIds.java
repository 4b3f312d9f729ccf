package com.peltara.core.resources;

import com.peltara.R;

/**
 * Ids of the main screens' string resources read through this class (the aapt R values of the same names).
 */
public final class MainStringIds {
    public static final int dashboard_security_tile_button_fix_now = R.string.dashboard_security_tile_button_fix_now;
    public static final int dashboard_security_tile_subtext_needs_your_attention_single = R.string.dashboard_security_tile_subtext_needs_your_attention_single;
    public static final int dashboard_security_tile_threat_found = R.string.dashboard_security_tile_threat_found;
    public static final int dashboard_security_tile_threats_found_multi = R.string.dashboard_security_tile_threats_found_multi;
    public static final int menu_settings_wifi_security = R.string.menu_settings_wifi_security;
    public static final int menu_settings_wifi_security_desc = R.string.menu_settings_wifi_security_desc;
    public static final int menu_settings_wifi_security_notification_desc = R.string.menu_settings_wifi_security_notification_desc;
    public static final int notification_app_scan_safe_text = R.string.notification_app_scan_safe_text;
    public static final int notification_app_scan_safe_text_stacked = R.string.notification_app_scan_safe_text_stacked;
    public static final int notification_app_scan_safe_title = R.string.notification_app_scan_safe_title;
    public static final int notification_app_scan_safe_title_stacked = R.string.notification_app_scan_safe_title_stacked;
    public static final int notification_full_scan_safe_text = R.string.notification_full_scan_safe_text;
    public static final int security_warning_remove_fail_text = R.string.security_warning_remove_fail_text;
    public static final int security_warning_remove_fail_title = R.string.security_warning_remove_fail_title;

    private MainStringIds() {
    }
}
