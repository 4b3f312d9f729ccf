package com.peltara.plugin.ui.security.internal.warning.notification;

import android.content.Context;

/**
 * Title and text of the "threat found" notification, from the string resources of
 * {@link NotificationText}.
 */
public class SecurityWarningNotificationContent {

    private final Context context;
    private final NotificationText text;

    public SecurityWarningNotificationContent(Context context, NotificationText text) {
        this.context = context;
        this.text = text;
    }

    public String getTitle() {
        return context.getString(text.getDetectedTitle());
    }

    /**
     * The threat's name leads the text when it is known.
     */
    public String getText(String threatName) {
        String tapText = context.getString(text.getText());
        if (threatName == null || threatName.isEmpty()) {
            return tapText;
        }
        return threatName + ": " + tapText;
    }
}
