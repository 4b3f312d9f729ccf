package com.peltara.core.ui.warning;

import com.peltara.R;

/**
 * Ids of the string resources read through this class. Each one is the aapt R value of the
 * same name, so it is a compile-time constant.
 */
public final class Strings {

    public static final int notification_channel_safe_description = R.string.notification_channel_safe_description;
    public static final int notification_channel_safe_name = R.string.notification_channel_safe_name;

    private Strings() {
    }
}
