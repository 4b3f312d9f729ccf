package com.peltara.appcoreui.ui.view.security.warning.m;

import com.peltara.plugin.ui.security.internal.warning.notification.NotificationText;
import com.peltara.appcoreui.resources.StringIds;
import com.peltara.appcoreui.resources.StringIds2;

/**
 * Fixed string ids for the security notification. getMultiText and getDescription come from
 * StringIds and the rest from StringIds2, so moving an id means editing the matching class.
 */
public class NotificationTextResources implements NotificationText {

    @Override
    public int getTitle() {
        return StringIds2.security_not_title;
    }

    @Override
    public int getMultiThreatsTitle() {
        return StringIds2.security_multi_threats_notification_title;
    }

    @Override
    public int getUpdateText() {
        return StringIds2.security_notification_update_text;
    }

    @Override
    public int getMultiText() {
        return StringIds.security_not_multi_text;
    }

    @Override
    public int getMultiTitle() {
        return StringIds2.security_not_multi_title;
    }

    @Override
    public int getDetectedTitle() {
	return StringIds2.security_warning_detected_title;
    }

    @Override
    public int getText() {
        return StringIds2.security_not_text;
    }

    @Override
    public int getDescription() {
        return StringIds.security_threats_notification_desc;
    }

    @Override
    public int getUninstallText() {
        return StringIds2.security_notification_uninstall_text;
    }
}
