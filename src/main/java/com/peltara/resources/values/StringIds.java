package com.peltara.resources.values;

import com.peltara.R;

/**
 * Ids of the string resources read through this class. Each one is the aapt R value of the
 * same name, so it is a compile-time constant.
 */
public final class StringIds {

    public static final int backup_go_to_settings_button = R.string.backup_go_to_settings_button;
    public static final int security_apps_file_permission_continue = R.string.security_apps_file_permission_continue;
    public static final int security_apps_file_permission_description = R.string.security_apps_file_permission_description;
    public static final int security_apps_file_permission_settings_description = R.string.security_apps_file_permission_settings_description;
    public static final int security_apps_file_permission_title = R.string.security_apps_file_permission_title;
    public static final int security_apps_link_see_full_list = R.string.security_apps_link_see_full_list;
    public static final int security_apps_text_app_security = R.string.security_apps_text_app_security;
    public static final int security_apps_title_file_permission = R.string.security_apps_title_file_permission;
    public static final int security_apps_title_youre_protected_against = R.string.security_apps_title_youre_protected_against;
    public static final int security_wifi_network_is_safe_notification = R.string.security_wifi_network_is_safe_notification;
    public static final int security_wifi_unsafe_network_disconnected_notification = R.string.security_wifi_unsafe_network_disconnected_notification;

    private StringIds() {
    }
}
