/*
 * Maps each notification text slot for app scans and full scans to a fixed string resource id. The
 * notification code can then read its texts through NotificationStringsSource instead of naming
 * resources directly.
 */
package com.peltara.appcoreui.ui.view.security.notification;

import com.peltara.core.resources.MainStringIds;
import com.peltara.appcoreui.resources.StringIds;
import com.peltara.platform.ui.security.threats.notification.NotificationStringsSource;

public class NotificationStrings implements NotificationStringsSource {

    @Override
    public int getAppScanSafeTextStackedResId() {
        return MainStringIds.notification_app_scan_safe_text_stacked;
    }

    @Override
    public int getAppScanSafeTitleStackedResId() {
        return MainStringIds.notification_app_scan_safe_title_stacked;
    }

    @Override
    public int getFullScanSafeTextResId() {
        return MainStringIds.notification_full_scan_safe_text;
    }

    @Override
    public int getAppScanSafeTextResId() {
        return MainStringIds.notification_app_scan_safe_text;
    }

    @Override
    public int getAppScanSafeTitleResId() {
        return MainStringIds.notification_app_scan_safe_title;
    }

    @Override
    public int getFullScanSafeTitleResId() {
        // Unlike the other getters, this id comes from the appcoreui StringIds class rather than
        // MainStringIds.
        return StringIds.notification_full_scan_safe_title;
    }
}
