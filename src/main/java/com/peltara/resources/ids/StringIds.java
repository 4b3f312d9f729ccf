package com.peltara.resources.ids;

import com.peltara.R;

/**
 * Ids of the string resources read through this class. Each one is the aapt R value of the
 * same name, so it is a compile-time constant.
 */
public final class StringIds {

    public static final int device_security_threat_accessibility_action_click_label = R.string.device_security_threat_accessibility_action_click_label;
    public static final int security_apps_timeline_detected_title = R.string.security_apps_timeline_detected_title;
    public static final int security_apps_timeline_ignored_info = R.string.security_apps_timeline_ignored_info;
    public static final int security_apps_timeline_ignored_title = R.string.security_apps_timeline_ignored_title;
    public static final int security_apps_timeline_removed_title = R.string.security_apps_timeline_removed_title;
    public static final int security_warning_remove = R.string.security_warning_remove;
    public static final int security_warning_uninstall = R.string.security_warning_uninstall;
    public static final int security_warning_update = R.string.security_warning_update;

    private StringIds() {
    }
}
