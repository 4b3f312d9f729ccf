package com.peltara.core.ui.common;

import com.peltara.R;

/**
 * Ids of the layout resources read through this class. Each one is the aapt R value of the
 * same name, so it is a compile-time constant.
 */
public final class LayoutIds {

    public static final int wifi_security_mitm_section_leaf = R.layout.wifi_security_mitm_section_leaf;
    public static final int wifi_security_vpn_section_leaf = R.layout.wifi_security_vpn_section_leaf;

    private LayoutIds() {
    }
}
