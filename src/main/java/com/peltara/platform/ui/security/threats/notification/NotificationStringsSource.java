package com.peltara.platform.ui.security.threats.notification;

/**
 * String ids of the scan-result notifications: a single app found safe, several (stacked), and
 * a full scan found safe.
 */
public interface NotificationStringsSource {
    int getAppScanSafeTitleResId();

    int getAppScanSafeTextResId();

    int getAppScanSafeTitleStackedResId();

    int getAppScanSafeTextStackedResId();

    int getFullScanSafeTitleResId();

    int getFullScanSafeTextResId();
}
