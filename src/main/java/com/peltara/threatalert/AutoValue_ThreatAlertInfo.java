package com.peltara.threatalert;

import android.content.Intent;

import com.peltara.plugin.notifications.NotificationDescription;

/**
 * Immutable value holder for ThreatAlertInfo, built through ThreatAlertInfo.builder(). Both
 * properties may be null.
 */
final class AutoValue_ThreatAlertInfo extends ThreatAlertInfo {

  private final Intent dialogIntent;
  private final NotificationDescription notificationDescription;

  private AutoValue_ThreatAlertInfo(Intent dialogIntent,
      NotificationDescription notificationDescription) {
    this.dialogIntent = dialogIntent;
    this.notificationDescription = notificationDescription;
  }

  @Override
  Intent getDialogIntent() {
    return dialogIntent;
  }

  @Override
  NotificationDescription getNotificationDescription() {
    return notificationDescription;
  }

  @Override
  public String toString() {
    return "ThreatAlertInfo{"
        + "dialogIntent=" + dialogIntent + ", "
        + "notificationDescription=" + notificationDescription
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ThreatAlertInfo) {
      ThreatAlertInfo that = (ThreatAlertInfo) o;
      return (this.dialogIntent == null ? that.getDialogIntent() == null : this.dialogIntent.equals(that.getDialogIntent()))
          && (this.notificationDescription == null ? that.getNotificationDescription() == null : this.notificationDescription.equals(that.getNotificationDescription()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (dialogIntent == null) ? 0 : dialogIntent.hashCode();
    h *= 1000003;
    h ^= (notificationDescription == null) ? 0 : notificationDescription.hashCode();
    return h;
  }

  static final class Builder extends ThreatAlertInfo.ThreatAlertInfoBuilder {
    private Intent dialogIntent;
    private NotificationDescription notificationDescription;

    Builder() {
    }

    @Override
    public ThreatAlertInfo.ThreatAlertInfoBuilder setDialogIntent(Intent dialogIntent) {
      this.dialogIntent = dialogIntent;
      return this;
    }

    @Override
    public ThreatAlertInfo.ThreatAlertInfoBuilder setNotificationDescription(NotificationDescription notificationDescription) {
      this.notificationDescription = notificationDescription;
      return this;
    }

    @Override
    public ThreatAlertInfo build() {
      return new AutoValue_ThreatAlertInfo(this.dialogIntent, this.notificationDescription);
    }
  }
}
