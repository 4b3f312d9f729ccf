package com.peltara.core.ui.common;

import com.peltara.R;

/**
 * Ids of the color resources read through this class. Each one is the aapt R value of the
 * same name, so it is a compile-time constant.
 */
public final class ColorIds {

    public static final int malware = R.color.malware;
    public static final int popup_title = R.color.popup_title;
    public static final int status_good_green = R.color.status_good_green;
    public static final int subtext = R.color.subtext;
    public static final int system_advisor_disabled_icon = R.color.system_advisor_disabled_icon;
    public static final int system_advisor_enable_button = R.color.system_advisor_enable_button;
    public static final int white = R.color.white;
    public static final int wifi_security_section_status_text_color = R.color.wifi_security_section_status_text_color;

    private ColorIds() {
    }
}
