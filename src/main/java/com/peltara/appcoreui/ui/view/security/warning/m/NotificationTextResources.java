/*
 * Supplies each text of the security threat notification as a fixed resource id. The class has no
 * fields, so every instance and every call gives the same answers and it can be created freely.
 */
package com.peltara.appcoreui.ui.view.security.warning.m;

import com.peltara.plugin.ui.security.internal.warning.notification.NotificationText;
import com.peltara.appcoreui.resources.StringIds;

/**
 * Fixed string ids for the security notification, all from StringIds. getMultiText and
 * getDescription return plurals, the rest plain strings.
 */
public class NotificationTextResources implements NotificationText {

    @Override
    public int getTitle() {
        return StringIds.security_not_title;
    }

    /**
     * Returns an id separate from getMultiTitle, so the two multi-threat titles can be worded
     * independently.
     */
    @Override
    public int getMultiThreatsTitle() {
        return StringIds.security_multi_threats_notification_title;
    }

    @Override
    public int getUpdateText() {
        return StringIds.security_notification_update_text;
    }

    @Override
    public int getMultiText() {
        return StringIds.security_not_multi_text;
    }

    @Override
    public int getMultiTitle() {
        return StringIds.security_not_multi_title;
    }

    /**
     * Uses a security_warning id, unlike the notification-specific ids around it.
     */
    @Override
    public int getDetectedTitle() {
	return StringIds.security_warning_detected_title;
    }

    @Override
    public int getText() {
        return StringIds.security_not_text;
    }

    @Override
    public int getDescription() {
        return StringIds.security_threats_notification_desc;
    }

    @Override
    public int getUninstallText() {
        return StringIds.security_notification_uninstall_text;
    }
}
