package com.peltara.resources.appcore;

import com.peltara.R;

/**
 * Ids of the string resources read through this class. Each one is the aapt R value of the
 * same name, so it is a compile-time constant.
 */
public final class AppCoreUiStringIds {

    public static final int security_wifi_disconnect_dialog_instruction = R.string.security_wifi_disconnect_dialog_instruction;
    public static final int security_wifi_disconnect_dialog_instruction_vpn = R.string.security_wifi_disconnect_dialog_instruction_vpn;
    public static final int security_wifi_disconnected_dialog_message = R.string.security_wifi_disconnected_dialog_message;
    public static final int security_wifi_disconnected_dialog_message_android_q_and_above = R.string.security_wifi_disconnected_dialog_message_android_q_and_above;
    public static final int security_wifi_disconnected_dialog_title = R.string.security_wifi_disconnected_dialog_title;
    public static final int security_wifi_disconnected_dialog_title_android_q_and_above = R.string.security_wifi_disconnected_dialog_title_android_q_and_above;
    public static final int security_wifi_introduction_close_button = R.string.security_wifi_introduction_close_button;
    public static final int security_wifi_introduction_learn_more_button = R.string.security_wifi_introduction_learn_more_button;

    private AppCoreUiStringIds() {
    }
}
