package com.peltara.appcoreui.ui.view.backup;

import com.peltara.feature.ui.backup.notification.quota.OverQuotaNotificationStrings;
import com.peltara.appcoreui.resources.StringIds;

/**
 * This class provides the strings of the backup over-quota notification
 */
public class BackupNotificationStrings implements OverQuotaNotificationStrings {
	/**
	 * Both getters return string resource ids for the over-quota notification, not resolved text.
	 */
	@Override
	public int getTextId() {
		return StringIds.notification_backup_over_quota_text;
	}

	@Override
	public int getTitleId() {
		return StringIds.notification_backup_over_quota_title;
	}
}
