package com.peltara.core.ui.warning;

import com.peltara.R;

/**
 * Ids of the safe-scan notification channel's strings (the aapt R values of the same names).
 */
public final class Strings {

    public static final int notification_channel_safe_name = R.string.notification_channel_safe_name;
    public static final int notification_channel_safe_description = R.string.notification_channel_safe_description;

    private Strings() {
    }
}
