package com.peltara.di.providers;

import com.peltara.R;

/**
 * Ids of the string resources read through this class. Each one is the aapt R value of the
 * same name, so it is a compile-time constant.
 */
public final class MenuStrings {

    public static final int account_state_transition_failed_dialog_title = R.string.account_state_transition_failed_dialog_title;
    public static final int app_name = R.string.app_name;
    public static final int att_private_wifi = R.string.att_private_wifi;
    public static final int banner_activating_basic = R.string.banner_activating_basic;
    public static final int banner_activating_basic_dialog_desc = R.string.banner_activating_basic_dialog_desc;
    public static final int basic_activation_failed_message = R.string.basic_activation_failed_message;
    public static final int basic_activation_succeeded_dialog_message = R.string.basic_activation_succeeded_dialog_message;
    public static final int dashboard_passcode_status = R.string.dashboard_passcode_status;
    public static final int dashboard_passcode_subtext = R.string.dashboard_passcode_subtext;
    public static final int dashboard_passcode_tile_button_more_info = R.string.dashboard_passcode_tile_button_more_info;
    public static final int dialog_positive_button = R.string.dialog_positive_button;
    public static final int dialog_update_app_positive_button = R.string.dialog_update_app_positive_button;
    public static final int empty = R.string.empty;
    public static final int locking_plus_failed_message = R.string.locking_plus_failed_message;
    public static final int locking_plus_succeeded_dialog_title = R.string.locking_plus_succeeded_dialog_title;
    public static final int menu_item_title_about = R.string.menu_item_title_about;
    public static final int menu_item_title_security = R.string.menu_item_title_security;
    public static final int menu_item_title_wifi_security = R.string.menu_item_title_wifi_security;
    public static final int menu_network_settings_vpn_desc = R.string.menu_network_settings_vpn_desc;
    public static final int menu_network_settings_vpn_title = R.string.menu_network_settings_vpn_title;
    public static final int menu_settings_network_security = R.string.menu_settings_network_security;
    public static final int menu_settings_safe_browsing_desc = R.string.menu_settings_safe_browsing_desc;
    public static final int menu_settings_safe_browsing_title = R.string.menu_settings_safe_browsing_title;
    public static final int network_security_vpn_connected = R.string.network_security_vpn_connected;
    public static final int network_third_party_vpn_threat = R.string.network_third_party_vpn_threat;
    public static final int new_features_basic_1_title = R.string.new_features_basic_1_title;
    public static final int new_features_basic_2_title = R.string.new_features_basic_2_title;
    public static final int new_features_basic_learn_more_button = R.string.new_features_basic_learn_more_button;
    public static final int new_features_basic_skip_button_text = R.string.new_features_basic_skip_button_text;
    public static final int new_features_plus_1_title = R.string.new_features_plus_1_title;
    public static final int new_features_plus_explore_button = R.string.new_features_plus_explore_button;
    public static final int new_features_plus_not_now_button = R.string.new_features_plus_not_now_button;
    public static final int new_features_plus_set_up_button = R.string.new_features_plus_set_up_button;
    public static final int ob_button_next = R.string.ob_button_next;
    public static final int premium_announcement_dialog_message = R.string.premium_announcement_dialog_message;
    public static final int premium_announcement_dialog_negative_button = R.string.premium_announcement_dialog_negative_button;
    public static final int premium_announcement_dialog_positive_button = R.string.premium_announcement_dialog_positive_button;
    public static final int premium_announcement_dialog_title = R.string.premium_announcement_dialog_title;
    public static final int removal_failed_message = R.string.removal_failed_message;
    public static final int security_wifi_analyzing_network = R.string.security_wifi_analyzing_network;
    public static final int security_wifi_connected_at = R.string.security_wifi_connected_at;
    public static final int security_wifi_detected_at = R.string.security_wifi_detected_at;
    public static final int security_wifi_last_connected = R.string.security_wifi_last_connected;
    public static final int security_wifi_no_active_connection = R.string.security_wifi_no_active_connection;
    public static final int unlocking_plus_failed_message = R.string.unlocking_plus_failed_message;
    public static final int wifi_security_leaf_section_mitm_disabled = R.string.wifi_security_leaf_section_mitm_disabled;
    public static final int wifi_security_leaf_section_mitm_disabled_description = R.string.wifi_security_leaf_section_mitm_disabled_description;
    public static final int wifi_security_leaf_section_status_setting_up = R.string.wifi_security_leaf_section_status_setting_up;
    public static final int wifi_security_leaf_vpn_status_abroad = R.string.wifi_security_leaf_vpn_status_abroad;
    public static final int wifi_security_leaf_vpn_status_active = R.string.wifi_security_leaf_vpn_status_active;
    public static final int wifi_security_leaf_vpn_status_description_abroad = R.string.wifi_security_leaf_vpn_status_description_abroad;
    public static final int wifi_security_leaf_vpn_status_description_active = R.string.wifi_security_leaf_vpn_status_description_active;
    public static final int wifi_security_leaf_vpn_status_description_need_access_location = R.string.wifi_security_leaf_vpn_status_description_need_access_location;
    public static final int wifi_security_leaf_vpn_status_description_ready_no_wifi_enabled = R.string.wifi_security_leaf_vpn_status_description_ready_no_wifi_enabled;
    public static final int wifi_security_leaf_vpn_status_description_updating = R.string.wifi_security_leaf_vpn_status_description_updating;
    public static final int wifi_security_leaf_vpn_status_description_vpn_off = R.string.wifi_security_leaf_vpn_status_description_vpn_off;
    public static final int wifi_security_leaf_vpn_status_disabled = R.string.wifi_security_leaf_vpn_status_disabled;
    public static final int wifi_security_leaf_vpn_status_ready = R.string.wifi_security_leaf_vpn_status_ready;
    public static final int wifi_security_leaf_vpn_status_setting_up = R.string.wifi_security_leaf_vpn_status_setting_up;
    public static final int wifi_security_leaf_vpn_status_updating = R.string.wifi_security_leaf_vpn_status_updating;
    public static final int wifi_security_notification_vpn_ready_text_desc = R.string.wifi_security_notification_vpn_ready_text_desc;
    public static final int wifi_security_notification_vpn_ready_title = R.string.wifi_security_notification_vpn_ready_title;
    public static final int wifi_security_tile_title = R.string.wifi_security_tile_title;
    public static final int wifisecurity_adv_setup = R.string.wifisecurity_adv_setup;
    public static final int wifisecurity_adv_setup_vpn_button = R.string.wifisecurity_adv_setup_vpn_button;

    private MenuStrings() {
    }
}
