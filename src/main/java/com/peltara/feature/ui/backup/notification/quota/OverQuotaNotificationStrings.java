package com.peltara.feature.ui.backup.notification.quota;

/**
 * String resources of the notification shown when the backup storage quota is used up.
 */
public interface OverQuotaNotificationStrings {
    int getTextId();

    int getTitleId();
}
