/*
 * Binds WarningNotificationIntents as the ThreatIntents implementation by returning the given
 * object unchanged.
 */
package com.peltara.appcoreui.ui.view.security.warning.l;

import com.peltara.threat.warning.ui.ThreatIntents;

public class NotificationIntentsModule {
    ThreatIntents provideNotificationIntents(WarningNotificationIntents warningNotificationIntents) {
        return warningNotificationIntents;
    }
}
