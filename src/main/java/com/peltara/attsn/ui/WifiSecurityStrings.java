package com.peltara.attsn.ui;

import com.peltara.R;

/**
 * Ids of the string resources read through this class. Each one is the aapt R value of the
 * same name, so it is a compile-time constant.
 */
public final class WifiSecurityStrings {

    public static final int activation_failed_title = R.string.activation_failed_title;
    public static final int alert_dialog_cancel_button = R.string.alert_dialog_cancel_button;
    public static final int continue_to_lookout = R.string.continue_to_lookout;
    public static final int ctn_id_divider = R.string.ctn_id_divider;
    public static final int dialog_error_code = R.string.dialog_error_code;
    public static final int dialog_positive_button = R.string.dialog_positive_button;
    public static final int dialog_update_app_positive_button = R.string.dialog_update_app_positive_button;
    public static final int eligibility_error_desc = R.string.eligibility_error_desc;
    public static final int ineligible_and_rsn_title = R.string.ineligible_and_rsn_title;
    public static final int network_connection_required = R.string.network_connection_required;
    public static final int provisioning_error_dialog_message = R.string.provisioning_error_dialog_message;
    public static final int provisioning_error_dialog_positive_button = R.string.provisioning_error_dialog_positive_button;
    public static final int provisioning_error_dialog_title = R.string.provisioning_error_dialog_title;
    public static final int provisioning_state_update_terms_dialog_message = R.string.provisioning_state_update_terms_dialog_message;
    public static final int provisioning_state_update_terms_dialog_title = R.string.provisioning_state_update_terms_dialog_title;
    public static final int service_change_failed_dialog_message = R.string.service_change_failed_dialog_message;
    public static final int service_change_failed_dialog_positive_button = R.string.service_change_failed_dialog_positive_button;
    public static final int service_change_failed_dialog_title = R.string.service_change_failed_dialog_title;
    public static final int user_ineligible_account_blocked_message = R.string.user_ineligible_account_blocked_message;
    public static final int user_ineligible_active_att_wireless_message = R.string.user_ineligible_active_att_wireless_message;
    public static final int user_ineligible_att_wireless = R.string.user_ineligible_att_wireless;
    public static final int user_ineligible_header = R.string.user_ineligible_header;
    public static final int user_ineligible_message = R.string.user_ineligible_message;
    public static final int user_ineligible_message_ask_to_add = R.string.user_ineligible_message_ask_to_add;
    public static final int user_ineligible_message_must_enable = R.string.user_ineligible_message_must_enable;
    public static final int wifi_security_carousel_page_plus_methodology_description = R.string.wifi_security_carousel_page_plus_methodology_description;
    public static final int wifi_security_carousel_page_plus_methodology_title = R.string.wifi_security_carousel_page_plus_methodology_title;
    public static final int wifi_security_carousel_page_vpn_protection_description = R.string.wifi_security_carousel_page_vpn_protection_description;
    public static final int wifi_security_carousel_page_warning_description = R.string.wifi_security_carousel_page_warning_description;
    public static final int wifi_security_carousel_page_warning_title = R.string.wifi_security_carousel_page_warning_title;
    public static final int wifi_security_carousel_vpn_protection_title = R.string.wifi_security_carousel_vpn_protection_title;

    private WifiSecurityStrings() {
    }
}
