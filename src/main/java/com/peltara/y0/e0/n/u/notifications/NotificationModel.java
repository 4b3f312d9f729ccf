package com.peltara.y0.e0.n.u.notifications;

import com.peltara.platform.ui.security.threats.notification.NotificationStringsSource;

/**
 * What the scan-result notifications show: their strings and small icon.
 */
public class NotificationModel {
    private final NotificationStringsSource strings;
    private final int smallIcon;

    public NotificationModel(NotificationStringsSource strings, int smallIcon) {
        this.strings = strings;
        this.smallIcon = smallIcon;
    }

    public NotificationStringsSource getStrings() {
        return strings;
    }

    public int getSmallIcon() {
        return smallIcon;
    }
}
