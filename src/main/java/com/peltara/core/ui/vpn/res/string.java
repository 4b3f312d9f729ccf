package com.peltara.core.ui.vpn.res;

import com.peltara.R;

/**
 * Ids of the string resources read through this class. Each one is the aapt R value of the
 * same name, so it is a compile-time constant.
 */
public final class string {

    public static final int ta_location_permission = R.string.ta_location_permission;
    public static final int ta_vpn_location_permission_desc = R.string.ta_vpn_location_permission_desc;
    public static final int ta_vpn_permission = R.string.ta_vpn_permission;
    public static final int ta_vpn_permission_desc = R.string.ta_vpn_permission_desc;
    public static final int vpn_connection_error_button_ok_text = R.string.vpn_connection_error_button_ok_text;
    public static final int vpn_connection_error_message = R.string.vpn_connection_error_message;
    public static final int vpn_connection_location_error_dialog_button_ok_text = R.string.vpn_connection_location_error_dialog_button_ok_text;
    public static final int vpn_connection_location_error_dialog_message = R.string.vpn_connection_location_error_dialog_message;
    public static final int vpn_connection_location_error_dialog_title = R.string.vpn_connection_location_error_dialog_title;

    private string() {
    }
}
