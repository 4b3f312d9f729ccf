/*
 * Provides backup bindings: an observer with no overrides, and a pass-through that exposes
 * notification strings under their over-quota type.
 */
package com.peltara.ui.di.backup;

import com.peltara.appcoreui.ui.view.backup.BackupNotificationStrings;
import com.peltara.backup.BackupObserver;
import com.peltara.feature.ui.backup.notification.quota.OverQuotaNotificationStrings;

public class BackupModule {
    BackupObserver provideBackupFeature() {
        // Anonymous subtype with an empty body, so every call uses BackupObserver's own behavior.
        return new BackupObserver(){};
    }

    OverQuotaNotificationStrings provideBackupPresenterBinding(BackupNotificationStrings notificationStrings) {
        // Returns its argument unchanged, bound as OverQuotaNotificationStrings.
        return notificationStrings;
    }
}
