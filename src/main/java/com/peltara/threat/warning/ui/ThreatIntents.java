/*
 * Supplies an Intent and a PendingIntent, which NotificationSource receives.
 */
package com.peltara.threat.warning.ui;

import android.app.PendingIntent;
import android.content.Intent;

public interface ThreatIntents {
    Intent getIntent();
    
    PendingIntent getPendingIntent();
}
