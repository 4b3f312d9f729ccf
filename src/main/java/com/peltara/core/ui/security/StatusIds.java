package com.peltara.core.ui.security;

import com.peltara.R;

/**
 * Ids of the color resources read through this class. Each one is the aapt R value of the
 * same name, so it is a compile-time constant.
 */
public final class StatusIds {

    public static final int subtext = R.color.subtext;
    public static final int wifi_active = R.color.wifi_active;
    public static final int wifi_disabled = R.color.wifi_disabled;
    public static final int wifi_ready = R.color.wifi_ready;
    public static final int wifi_warning = R.color.wifi_warning;

    private StatusIds() {
    }
}
