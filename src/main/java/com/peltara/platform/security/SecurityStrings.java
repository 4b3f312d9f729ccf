package com.peltara.platform.security;

import com.peltara.R;

/**
 * Ids of the string resources read through this class. Each one is the aapt R value of the
 * same name, so it is a compile-time constant.
 */
public final class SecurityStrings {

    public static final int notification_app_scan_safe_text = R.string.notification_app_scan_safe_text;

    private SecurityStrings() {
    }
}
