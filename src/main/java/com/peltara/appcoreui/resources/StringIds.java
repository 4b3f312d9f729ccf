/*
 * Gathers int identifiers for string resources as static constants on a final class that cannot be
 * instantiated, so callers read them as StringIds.name. The first block fixes each identifier to a
 * hexadecimal literal. The second block copies each value from the field of the same name in
 * com.peltara.R.string, so those values follow whatever R holds. Nothing here loads or formats a
 * string: a caller passes the int to whatever resource lookup it uses.
 */
package com.peltara.appcoreui.resources;

/** Identifiers of string resources. **/
public final class StringIds {
    /**
     * The 51 literal values in this block run from 0x7f100000 to 0x7f100032 with no gaps, each one
     * above the line before, and the names are in the same sorted order. A name's position
     * therefore gives its value: day_text is the eleventh entry, 0x7f100000 plus 10, which is
     * 0x7f10000a. Each field is a constant expression, so javac copies the number into every class
     * that reads it, and a changed value reaches those classes only when they are recompiled.
     */
    public static final int backup_call_logs_total_number       = 0x7f100000;
    public static final int backup_contacts_total_number       = 0x7f100001;
    public static final int backup_photo_too_large_text        = 0x7f100002;
    public static final int backup_photos_total_number         = 0x7f100003;
    public static final int blp_success_message                = 0x7f100004;
    public static final int dashboard_id_tile_new_alert        = 0x7f100005;
    public static final int dashboard_security_tile_subtext_needs_your_attention_multi = 0x7f100006;
    public static final int dashboard_security_tile_subtext_scanning = 0x7f100007;
    /**
     * dashboard_web_sites_were_flagged and dashboard_web_sites_were_safe hold 0x7f100008 and
     * 0x7f100009. The security_web_sites_were_flagged and _safe pair holds 0x7f10002e and
     * 0x7f10002f, so the dashboard and security texts are separate identifiers even though their
     * names end alike.
     */
    public static final int dashboard_web_sites_were_flagged   = 0x7f100008;
    public static final int dashboard_web_sites_were_safe      = 0x7f100009;
    /**
     * The time-unit names fall wherever name order puts them: day_text is 0x7f10000a, hour_text
     * 0x7f10000d, minute_text 0x7f100012, month_text 0x7f100013, week_text 0x7f100031 and
     * year_text 0x7f100032. Their numbers say nothing about the length of the unit, and they
     * cannot be stepped through by arithmetic.
     */
    public static final int day_text                           = 0x7f10000a;
    public static final int days_ago_text                      = 0x7f10000b;
    public static final int days_left_in_trial__banner         = 0x7f10000c;
    public static final int hour_text                          = 0x7f10000d;
    public static final int id_scan_unsafe_result_subtitle_template = 0x7f10000e;
    public static final int menu_trial_remaining               = 0x7f10000f;
    public static final int menu_try_premium                   = 0x7f100010;
    public static final int menu_try_premium_plus              = 0x7f100011;
    public static final int minute_text                        = 0x7f100012;
    public static final int month_text                         = 0x7f100013;
    public static final int mtrl_badge_content_description     = 0x7f100014;
    public static final int notification_app_title              = 0x7f100015;
    public static final int notification_full_scan_safe_title  = 0x7f100016;
    public static final int notification_text_issues_detected_text = 0x7f100017;
    public static final int premium_plus_pricing_period_month  = 0x7f100018;
    public static final int premium_plus_pricing_period_year   = 0x7f100019;
    public static final int premium_plus_trial_banner_text     = 0x7f10001a;
    public static final int premium_trial_banner_text          = 0x7f10001b;
    /**
     * The five security_apps_timeline_ entries hold 0x7f10001c to 0x7f100020. Each longer variant
     * (installed_title_analyzed, scan_title_threats) directly follows its shorter name and takes
     * the next value.
     */
    public static final int security_apps_timeline_installed_title = 0x7f10001c;
    public static final int security_apps_timeline_installed_title_analyzed = 0x7f10001d;
    public static final int security_apps_timeline_scan_info   = 0x7f10001e;
    public static final int security_apps_timeline_scan_title  = 0x7f10001f;
    public static final int security_apps_timeline_scan_title_threats = 0x7f100020;
    public static final int security_not_multi_text            = 0x7f100021;
    /**
     * The nine security_priv_access_ entries, from _body at 0x7f100022 to _storage at 0x7f10002a,
     * form one unbroken run because no other name sorts between them, so any value in that range
     * belongs to one of these nine names.
     */
    public static final int security_priv_access_body          = 0x7f100022;
    public static final int security_priv_access_calendar      = 0x7f100023;
    public static final int security_priv_access_camera        = 0x7f100024;
    public static final int security_priv_access_contacts       = 0x7f100025;
    public static final int security_priv_access_location      = 0x7f100026;
    public static final int security_priv_access_mircophone    = 0x7f100027;
    public static final int security_priv_access_phone         = 0x7f100028;
    public static final int security_priv_access_sms           = 0x7f100029;
    public static final int security_priv_access_storage       = 0x7f10002a;
    public static final int security_threats_notification_desc = 0x7f10002b;
    public static final int security_warning_plus_more_threats_detected = 0x7f10002c;
    public static final int security_web_last_7_days           = 0x7f10002d;
    public static final int security_web_sites_were_flagged    = 0x7f10002e;
    public static final int security_web_sites_were_safe       = 0x7f10002f;
    public static final int try_premium_banner                 = 0x7f100030;
    public static final int week_text                          = 0x7f100031;
    /**
     * year_text holds the highest literal, 0x7f100032, and no two literals in this block are
     * equal, so each number from 0x7f100000 to 0x7f100032 maps back to exactly one name in this
     * block.
     */
    public static final int year_text                          = 0x7f100032;

    /**
     * Plain string resources (not plurals). They have no fixed number: each is the aapt R value of
     * the same name.
     */
    public static final int about_privacy_policy_localizable_link = com.peltara.R.string.about_privacy_policy_localizable_link;
    /**
     * Each alias here is assigned from the R field with the identical name, so
     * StringIds.av_malware and com.peltara.R.string.av_malware hold the same int. Renaming or
     * removing a field in R stops this class from compiling rather than leaving a stale number.
     * These names are listed in sorted order, but they have no literal values to keep in sequence.
     */
    public static final int about_tos_localizable_link = com.peltara.R.string.about_tos_localizable_link;
    public static final int av_adware = com.peltara.R.string.av_adware;
    public static final int av_malware = com.peltara.R.string.av_malware;
    public static final int av_riskware = com.peltara.R.string.av_riskware;
    public static final int av_security = com.peltara.R.string.av_security;
    public static final int av_spyware = com.peltara.R.string.av_spyware;
    public static final int av_surveillanceware = com.peltara.R.string.av_surveillanceware;
    /**
     * The twelve av_threat_classification_dd_ entries cover adware, backdoor, chargeware, exploit,
     * riskware, root_enabler, spy, surveillance, trojan, virus, vuln and worm. The _title_ set
     * below has seventeen: app_dropper, bot, click_fraud, spam and toll_fraud have a title id but
     * no dd id here, so code that pairs a title with its dd text has nothing to pair for those
     * five.
     */
    public static final int av_threat_classification_dd_adware = com.peltara.R.string.av_threat_classification_dd_adware;
    public static final int av_threat_classification_dd_backdoor = com.peltara.R.string.av_threat_classification_dd_backdoor;
    public static final int av_threat_classification_dd_chargeware = com.peltara.R.string.av_threat_classification_dd_chargeware;
    public static final int av_threat_classification_dd_exploit = com.peltara.R.string.av_threat_classification_dd_exploit;
    public static final int av_threat_classification_dd_riskware = com.peltara.R.string.av_threat_classification_dd_riskware;
    public static final int av_threat_classification_dd_root_enabler = com.peltara.R.string.av_threat_classification_dd_root_enabler;
    public static final int av_threat_classification_dd_spy = com.peltara.R.string.av_threat_classification_dd_spy;
    public static final int av_threat_classification_dd_surveillance = com.peltara.R.string.av_threat_classification_dd_surveillance;
    public static final int av_threat_classification_dd_trojan = com.peltara.R.string.av_threat_classification_dd_trojan;
    public static final int av_threat_classification_dd_virus = com.peltara.R.string.av_threat_classification_dd_virus;
    public static final int av_threat_classification_dd_vuln = com.peltara.R.string.av_threat_classification_dd_vuln;
    public static final int av_threat_classification_dd_worm = com.peltara.R.string.av_threat_classification_dd_worm;
    public static final int av_threat_classification_title_adware = com.peltara.R.string.av_threat_classification_title_adware;
    public static final int av_threat_classification_title_app_dropper = com.peltara.R.string.av_threat_classification_title_app_dropper;
    public static final int av_threat_classification_title_backdoor = com.peltara.R.string.av_threat_classification_title_backdoor;
    public static final int av_threat_classification_title_bot = com.peltara.R.string.av_threat_classification_title_bot;
    public static final int av_threat_classification_title_chargeware = com.peltara.R.string.av_threat_classification_title_chargeware;
    public static final int av_threat_classification_title_click_fraud = com.peltara.R.string.av_threat_classification_title_click_fraud;
    public static final int av_threat_classification_title_exploit = com.peltara.R.string.av_threat_classification_title_exploit;
    public static final int av_threat_classification_title_riskware = com.peltara.R.string.av_threat_classification_title_riskware;
    public static final int av_threat_classification_title_root_enabler = com.peltara.R.string.av_threat_classification_title_root_enabler;
    public static final int av_threat_classification_title_spam = com.peltara.R.string.av_threat_classification_title_spam;
    public static final int av_threat_classification_title_spy = com.peltara.R.string.av_threat_classification_title_spy;
    public static final int av_threat_classification_title_surveillance = com.peltara.R.string.av_threat_classification_title_surveillance;
    public static final int av_threat_classification_title_toll_fraud = com.peltara.R.string.av_threat_classification_title_toll_fraud;
    public static final int av_threat_classification_title_trojan = com.peltara.R.string.av_threat_classification_title_trojan;
    public static final int av_threat_classification_title_virus = com.peltara.R.string.av_threat_classification_title_virus;
    public static final int av_threat_classification_title_vuln = com.peltara.R.string.av_threat_classification_title_vuln;
    public static final int av_threat_classification_title_worm = com.peltara.R.string.av_threat_classification_title_worm;
    public static final int av_vulnerability = com.peltara.R.string.av_vulnerability;
    public static final int backup_settings_call_logs_enabled = com.peltara.R.string.backup_settings_call_logs_enabled;
    public static final int backup_settings_photos_enabled = com.peltara.R.string.backup_settings_photos_enabled;
    public static final int backup_settings_title = com.peltara.R.string.backup_settings_title;
    public static final int billing_dialog_ok_button = com.peltara.R.string.billing_dialog_ok_button;
    public static final int billing_error_message = com.peltara.R.string.billing_error_message;
    public static final int billing_error_title = com.peltara.R.string.billing_error_title;
    public static final int dashboard_security_tile_title = com.peltara.R.string.dashboard_security_tile_title;
    public static final int go_to_setting_button_text = com.peltara.R.string.go_to_setting_button_text;
    public static final int google_in_app_billing_error_message = com.peltara.R.string.google_in_app_billing_error_message;
    public static final int google_in_app_billing_error_title = com.peltara.R.string.google_in_app_billing_error_title;
    public static final int inpartner_text = com.peltara.R.string.inpartner_text;
    public static final int ip_social_networks_connected_message = com.peltara.R.string.ip_social_networks_connected_message;
    public static final int key_show_sticky_notifications = com.peltara.R.string.key_show_sticky_notifications;
    public static final int key_show_sticky_notifications_redirect = com.peltara.R.string.key_show_sticky_notifications_redirect;
    public static final int menu_item_title_accessibility_action_click_label = com.peltara.R.string.menu_item_title_accessibility_action_click_label;
    public static final int menu_item_title_account = com.peltara.R.string.menu_item_title_account;
    public static final int menu_item_title_help = com.peltara.R.string.menu_item_title_help;
    public static final int menu_item_title_settings = com.peltara.R.string.menu_item_title_settings;
    public static final int menu_settings_backup_data_call_logs = com.peltara.R.string.menu_settings_backup_data_call_logs;
    public static final int menu_settings_backup_data_photos = com.peltara.R.string.menu_settings_backup_data_photos;
    public static final int notification_backup_over_quota_text = com.peltara.R.string.notification_backup_over_quota_text;
    public static final int notification_backup_over_quota_title = com.peltara.R.string.notification_backup_over_quota_title;
    public static final int pre_congrats_text = com.peltara.R.string.pre_congrats_text;
    public static final int pre_payment_network_error_message = com.peltara.R.string.pre_payment_network_error_message;
    public static final int pre_payment_network_error_title = com.peltara.R.string.pre_payment_network_error_title;
    public static final int pre_plus_congrats_text = com.peltara.R.string.pre_plus_congrats_text;
    /**
     * The security_encyclopedia_ suffixes do not all match the classification ones, spyware
     * against spy and trojans against trojan, so a suffix taken from one set does not name an
     * entry in the other for those two.
     */
    public static final int security_encyclopedia_chargeware_name = com.peltara.R.string.security_encyclopedia_chargeware_name;
    public static final int security_encyclopedia_exploit_name = com.peltara.R.string.security_encyclopedia_exploit_name;
    public static final int security_encyclopedia_root_enabler_name = com.peltara.R.string.security_encyclopedia_root_enabler_name;
    public static final int security_encyclopedia_spyware_name = com.peltara.R.string.security_encyclopedia_spyware_name;
    public static final int security_encyclopedia_trojans_name = com.peltara.R.string.security_encyclopedia_trojans_name;
    public static final int security_multi_threats_notification_title = com.peltara.R.string.security_multi_threats_notification_title;
    public static final int security_network_attack_notification_desc = com.peltara.R.string.security_network_attack_notification_desc;
    public static final int security_not_multi_title = com.peltara.R.string.security_not_multi_title;
    public static final int security_not_text = com.peltara.R.string.security_not_text;
    public static final int security_not_title = com.peltara.R.string.security_not_title;
    public static final int security_notification_uninstall_text = com.peltara.R.string.security_notification_uninstall_text;
    public static final int security_notification_update_text = com.peltara.R.string.security_notification_update_text;
    public static final int security_vpn_warning_title = com.peltara.R.string.security_vpn_warning_title;
    public static final int security_warning_detected_title = com.peltara.R.string.security_warning_detected_title;
    public static final int security_warning_remove = com.peltara.R.string.security_warning_remove;
    public static final int security_warning_uninstall = com.peltara.R.string.security_warning_uninstall;
    public static final int security_warning_update = com.peltara.R.string.security_warning_update;
    public static final int security_warning_view_details = com.peltara.R.string.security_warning_view_details;
    public static final int security_wifi_detected_at = com.peltara.R.string.security_wifi_detected_at;
    public static final int security_wifi_warning_title = com.peltara.R.string.security_wifi_warning_title;
    public static final int selected_hamburger_menu_content_desc_format = com.peltara.R.string.selected_hamburger_menu_content_desc_format;
    public static final int setup_premium_feature_button_text = com.peltara.R.string.setup_premium_feature_button_text;
    public static final int setup_premium_plus_feature_button_text = com.peltara.R.string.setup_premium_plus_feature_button_text;
    public static final int unselected_hamburger_menu_content_desc_format = com.peltara.R.string.unselected_hamburger_menu_content_desc_format;

    /**
     * Being private on a final class, this constructor leaves the static fields as the only way to
     * use StringIds, since no instance can be made outside the class.
     */
    private StringIds() {
    }
}
