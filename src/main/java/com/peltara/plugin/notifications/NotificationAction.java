/*
 * Abstract value type for an action button: an icon resource, a title and the PendingIntent to
 * fire. builder() returns the package's builder, whose build() throws IllegalStateException unless
 * all three setters have run.
 */
package com.peltara.plugin.notifications;

import android.app.PendingIntent;
import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class NotificationAction implements Parcelable {

  public static Builder builder() {
    return new $AutoValue_NotificationAction.Builder();
  }

  public abstract int getIcon();

  public abstract String getTitle();

  public abstract PendingIntent getIntent();

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder setIcon(final int icon);

    public abstract Builder setTitle(final String contentTitle);

    public abstract Builder setIntent(final PendingIntent intent);

    public abstract NotificationAction build();
  }
}
