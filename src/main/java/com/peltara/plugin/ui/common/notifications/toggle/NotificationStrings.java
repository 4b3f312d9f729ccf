package com.peltara.plugin.ui.common.notifications.toggle;

/**
 * String and plurals resources of the sticky status notification.
 */
public interface NotificationStrings {
    int getEverythingOkText();

    /**
     * A plurals resource, quantity = number of issues.
     */
    int getIssuesDetectedText();

    int getAppNameTitle();

    /**
     * A plurals resource, quantity = number of issues.
     */
    int getTitle();
}
