package com.peltara.appcoreui.resources;

import com.peltara.R;

/**
 * Ids of the string resources read through this class. Each one is the aapt R value of the
 * same name, so it is a compile-time constant.
 */
public final class StringIds2 {

    public static final int about_privacy_policy_localizable_link = R.string.about_privacy_policy_localizable_link;
    public static final int about_tos_localizable_link = R.string.about_tos_localizable_link;
    public static final int av_adware = R.string.av_adware;
    public static final int av_malware = R.string.av_malware;
    public static final int av_riskware = R.string.av_riskware;
    public static final int av_security = R.string.av_security;
    public static final int av_spyware = R.string.av_spyware;
    public static final int av_surveillanceware = R.string.av_surveillanceware;
    public static final int av_threat_classification_dd_adware = R.string.av_threat_classification_dd_adware;
    public static final int av_threat_classification_dd_backdoor = R.string.av_threat_classification_dd_backdoor;
    public static final int av_threat_classification_dd_chargeware = R.string.av_threat_classification_dd_chargeware;
    public static final int av_threat_classification_dd_exploit = R.string.av_threat_classification_dd_exploit;
    public static final int av_threat_classification_dd_riskware = R.string.av_threat_classification_dd_riskware;
    public static final int av_threat_classification_dd_root_enabler = R.string.av_threat_classification_dd_root_enabler;
    public static final int av_threat_classification_dd_spy = R.string.av_threat_classification_dd_spy;
    public static final int av_threat_classification_dd_surveillance = R.string.av_threat_classification_dd_surveillance;
    public static final int av_threat_classification_dd_trojan = R.string.av_threat_classification_dd_trojan;
    public static final int av_threat_classification_dd_virus = R.string.av_threat_classification_dd_virus;
    public static final int av_threat_classification_dd_vuln = R.string.av_threat_classification_dd_vuln;
    public static final int av_threat_classification_dd_worm = R.string.av_threat_classification_dd_worm;
    public static final int av_threat_classification_title_adware = R.string.av_threat_classification_title_adware;
    public static final int av_threat_classification_title_app_dropper = R.string.av_threat_classification_title_app_dropper;
    public static final int av_threat_classification_title_backdoor = R.string.av_threat_classification_title_backdoor;
    public static final int av_threat_classification_title_bot = R.string.av_threat_classification_title_bot;
    public static final int av_threat_classification_title_chargeware = R.string.av_threat_classification_title_chargeware;
    public static final int av_threat_classification_title_click_fraud = R.string.av_threat_classification_title_click_fraud;
    public static final int av_threat_classification_title_exploit = R.string.av_threat_classification_title_exploit;
    public static final int av_threat_classification_title_riskware = R.string.av_threat_classification_title_riskware;
    public static final int av_threat_classification_title_root_enabler = R.string.av_threat_classification_title_root_enabler;
    public static final int av_threat_classification_title_spam = R.string.av_threat_classification_title_spam;
    public static final int av_threat_classification_title_spy = R.string.av_threat_classification_title_spy;
    public static final int av_threat_classification_title_surveillance = R.string.av_threat_classification_title_surveillance;
    public static final int av_threat_classification_title_toll_fraud = R.string.av_threat_classification_title_toll_fraud;
    public static final int av_threat_classification_title_trojan = R.string.av_threat_classification_title_trojan;
    public static final int av_threat_classification_title_virus = R.string.av_threat_classification_title_virus;
    public static final int av_threat_classification_title_vuln = R.string.av_threat_classification_title_vuln;
    public static final int av_threat_classification_title_worm = R.string.av_threat_classification_title_worm;
    public static final int av_vulnerability = R.string.av_vulnerability;
    public static final int backup_settings_call_logs_enabled = R.string.backup_settings_call_logs_enabled;
    public static final int backup_settings_photos_enabled = R.string.backup_settings_photos_enabled;
    public static final int backup_settings_title = R.string.backup_settings_title;
    public static final int dashboard_security_tile_title = R.string.dashboard_security_tile_title;
    public static final int inpartner_text = R.string.inpartner_text;
    public static final int ip_social_networks_connected_message = R.string.ip_social_networks_connected_message;
    public static final int key_show_sticky_notifications = R.string.key_show_sticky_notifications;
    public static final int key_show_sticky_notifications_redirect = R.string.key_show_sticky_notifications_redirect;
    public static final int menu_item_title_accessibility_action_click_label = R.string.menu_item_title_accessibility_action_click_label;
    public static final int menu_item_title_account = R.string.menu_item_title_account;
    public static final int menu_item_title_help = R.string.menu_item_title_help;
    public static final int menu_item_title_settings = R.string.menu_item_title_settings;
    public static final int menu_settings_backup_data_call_logs = R.string.menu_settings_backup_data_call_logs;
    public static final int menu_settings_backup_data_photos = R.string.menu_settings_backup_data_photos;
    public static final int notification_backup_over_quota_text = R.string.notification_backup_over_quota_text;
    public static final int notification_backup_over_quota_title = R.string.notification_backup_over_quota_title;
    public static final int pre_congrats_text = R.string.pre_congrats_text;
    public static final int pre_plus_congrats_text = R.string.pre_plus_congrats_text;
    public static final int security_encyclopedia_chargeware_name = R.string.security_encyclopedia_chargeware_name;
    public static final int security_encyclopedia_exploit_name = R.string.security_encyclopedia_exploit_name;
    public static final int security_encyclopedia_root_enabler_name = R.string.security_encyclopedia_root_enabler_name;
    public static final int security_encyclopedia_spyware_name = R.string.security_encyclopedia_spyware_name;
    public static final int security_encyclopedia_trojans_name = R.string.security_encyclopedia_trojans_name;
    public static final int security_multi_threats_notification_title = R.string.security_multi_threats_notification_title;
    public static final int security_network_attack_notification_desc = R.string.security_network_attack_notification_desc;
    public static final int security_not_multi_title = R.string.security_not_multi_title;
    public static final int security_not_text = R.string.security_not_text;
    public static final int security_not_title = R.string.security_not_title;
    public static final int security_notification_uninstall_text = R.string.security_notification_uninstall_text;
    public static final int security_notification_update_text = R.string.security_notification_update_text;
    public static final int security_vpn_warning_title = R.string.security_vpn_warning_title;
    public static final int security_warning_detected_title = R.string.security_warning_detected_title;
    public static final int security_warning_remove = R.string.security_warning_remove;
    public static final int security_warning_uninstall = R.string.security_warning_uninstall;
    public static final int security_warning_update = R.string.security_warning_update;
    public static final int security_warning_view_details = R.string.security_warning_view_details;
    public static final int security_wifi_detected_at = R.string.security_wifi_detected_at;
    public static final int security_wifi_warning_title = R.string.security_wifi_warning_title;
    public static final int selected_hamburger_menu_content_desc_format = R.string.selected_hamburger_menu_content_desc_format;
    public static final int setup_premium_feature_button_text = R.string.setup_premium_feature_button_text;
    public static final int setup_premium_plus_feature_button_text = R.string.setup_premium_plus_feature_button_text;
    public static final int unselected_hamburger_menu_content_desc_format = R.string.unselected_hamburger_menu_content_desc_format;

    private StringIds2() {
    }
}
