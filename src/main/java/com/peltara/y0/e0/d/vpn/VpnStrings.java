package com.peltara.y0.e0.d.vpn;

import com.peltara.R;

/**
 * Ids of the string resources read through this class. Each one is the aapt R value of the
 * same name, so it is a compile-time constant.
 */
public final class VpnStrings {

    public static final int notification_att_vpn_sdk_sticky_notification_message = R.string.notification_att_vpn_sdk_sticky_notification_message;

    private VpnStrings() {
    }
}
