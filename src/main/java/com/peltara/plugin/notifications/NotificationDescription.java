/*
 * Value type that describes a notification, with three ways to start a builder. defaultBuilder and
 * defaultResourceBuilder preset the same values and differ only in how they find the default small
 * icon. toBuilder seeds a builder from an existing description, so a caller can change a few
 * properties and build again. The parcelable subclass writes contentText, subText, category,
 * showWhen and autoCancel with an explicit presence flag.
 */
package com.peltara.plugin.notifications;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;

/**
 * Holds the information to build a {@link android.app.Notification} instance.
 */
@AutoValue
public abstract class NotificationDescription implements Parcelable {

  /**
   * Looks up ic_stat_notify_default_small by name at runtime in context.getPackageName().
   * getIdentifier returns 0 when no such drawable exists, and that 0 becomes the icon.
   */
  public static Builder defaultBuilder(Context context) {
    // Presets are color 0, timeout 1, priority -1, defaults -1, visibility -1, not ongoing, not
    // alert-once and no actions. Title, text, intents and channel stay unset. The actions list is
    // Collections.emptyList(), which is immutable, so callers must replace it rather than add to
    // it.
    return new $AutoValue_NotificationDescription.Builder()
        .setColor(0)
        .setIcon(context.getResources().getIdentifier("ic_stat_notify_default_small", "drawable", context.getPackageName()))
        .setTimeout(1)
        .setPriority(-1)
        .setActions(Collections.emptyList())
        .setOnlyAlertOnce(false)
        .setDefaults(-1)
        .setOngoing(false)
        .setVisibility(-1);
  }

  /**
   * Same presets as defaultBuilder, but the icon comes from the compiled R.drawable reference, so
   * no Context is needed.
   */
  public static Builder defaultResourceBuilder() {
    return new $AutoValue_NotificationDescription.Builder()
        .setColor(0)
        .setIcon(R.drawable.ic_stat_notify_default_small)
        .setTimeout(1)
        .setPriority(-1)
        .setActions(Collections.emptyList())
        .setOnlyAlertOnce(false)
        .setDefaults(-1)
        .setOngoing(false)
        .setVisibility(-1);
  }

  /**
   * Starts a new builder seeded from an existing description; later setter calls on the builder do
   * not touch the original object.
   */
  public static Builder toBuilder(NotificationDescription description) {
    return new $AutoValue_NotificationDescription.Builder()
      .setTitle(description.getTitle())
      .setIcon(description.getIcon())
      .setContentText(description.getContentText())
      .setSubText(description.getSubText())
      .setColor(description.getColor())
      .setContentIntent(description.getContentIntent())
      .setDeleteIntent(description.getDeleteIntent())
      .setChannel(description.getChannel())
      .setTimeout(description.getTimeout())
      .setPriority(description.getPriority())
      .setActions(description.getActions())
      .setOnlyAlertOnce(description.isOnlyAlertOnce())
      .setDefaults(description.getDefaults())
      .setOngoing(description.isOngoing())
      .setVisibility(-1)
      .setShowWhen(description.getShowWhen())
      .setCategory(description.getCategory())
      .setAutoCancel(description.getAutoCancel());
  }

  public abstract String getTitle();

  /**
   * A drawable resource id; both default builders supply ic_stat_notify_default_small.
   */
  public abstract int getIcon();

  public abstract String getContentText();

  /**
   * Not preset by either default builder.
   */
  public abstract Bitmap getLargeIcon();

  public abstract String getSubText();

  public abstract int getColor();

  public abstract PendingIntent getContentIntent();

  public abstract PendingIntent getDeleteIntent();

  public abstract int getDefaults();

  public abstract boolean isOngoing();

  public abstract int getTimeout();

  public abstract boolean isOnlyAlertOnce();

  /**
   * Parceled as a nested NotificationChannelDescription.
   */
  public abstract NotificationChannelDescription getChannel();

  public abstract List<NotificationAction> getActions();

  public abstract int getPriority();

  /**
   * Boxed, so null is a third state; the parcel writes 1 for null, or 0 followed by 1 for true or
   * 0 for false.
   */
  public abstract Boolean getShowWhen();

  public abstract String getCategory();

  /**
   * Both default builders and toBuilder set this to -1.
   */
  public abstract int getVisibility();

  /**
   * Boxed like getShowWhen and parceled the same way; it is the first value in the parcel.
   */
  public abstract Boolean getAutoCancel();

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder setContentText(final String contentText);

    public abstract Builder setIcon(final int icon);

    public abstract Builder setLargeIcon(final Bitmap largeIcon);

    public abstract Builder setTitle(final String title);

    public abstract Builder setPriority(final int priority);

    public abstract Builder setSubText(final String subText);

    public abstract Builder setContentIntent(final PendingIntent contentIntent);

    public abstract Builder setColor(final int color);

    public abstract Builder setOngoing(final boolean ongoing);

    public abstract Builder setDefaults(final int defaults);

    public abstract Builder setOnlyAlertOnce(final boolean onlyAlertOnce);

    public abstract Builder setDeleteIntent(final PendingIntent deleteIntent);

    public abstract Builder setChannel(final NotificationChannelDescription channelDescription);

    public abstract Builder setActions(final List<NotificationAction> actions);

    public abstract Builder setTimeout(final int timeout);

    public abstract Builder setShowWhen(final Boolean showWhen);

    public abstract Builder setCategory(final String category);

    public abstract Builder setVisibility(final int visibility);

    public abstract Builder setAutoCancel(final Boolean autoCancel);

    /**
     * autoBuild is package-private, so code outside this package can build only through build().
     */
    abstract NotificationDescription autoBuild();

    public NotificationDescription build() {
      return autoBuild();
    }
  }
}
