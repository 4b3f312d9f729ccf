/*
 * Immutable pair of the dialog Intent and the NotificationDescription that alert actions read.
 * AutoValue generates the class and the builder returned by builder().
 */
package com.peltara.threatalert;

import android.content.Intent;

import com.google.auto.value.AutoValue;
import com.peltara.plugin.notifications.NotificationDescription;

@AutoValue
abstract public class ThreatAlertInfo {

    abstract Intent getDialogIntent();

    abstract NotificationDescription getNotificationDescription();

    @AutoValue.Builder
    public abstract static class ThreatAlertInfoBuilder {
        public abstract ThreatAlertInfoBuilder setDialogIntent(Intent value);
        public abstract ThreatAlertInfoBuilder setNotificationDescription(NotificationDescription value);
        public abstract ThreatAlertInfo build();
    }

    public static ThreatAlertInfoBuilder builder() {
        return new AutoValue_ThreatAlertInfo.Builder();
    }
}
