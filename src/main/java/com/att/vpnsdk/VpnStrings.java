package com.att.vpnsdk;

import com.peltara.R;

/**
 * Ids of the string resources read through this class. Each one is the aapt R value of the
 * same name, so it is a compile-time constant.
 */
public final class VpnStrings {

    public static final int app_name = R.string.app_name;
    public static final int perisistent_notification_channel_description = R.string.perisistent_notification_channel_description;
    public static final int perisistent_notification_channel_id = R.string.perisistent_notification_channel_id;
    public static final int perisistent_notification_message = R.string.perisistent_notification_message;
    public static final int vpn_not_supported = R.string.vpn_not_supported;
    public static final int vpn_not_supported_during_lockdown = R.string.vpn_not_supported_during_lockdown;

    private VpnStrings() {
    }
}
