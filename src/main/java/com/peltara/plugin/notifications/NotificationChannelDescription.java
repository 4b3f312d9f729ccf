package com.peltara.plugin.notifications;

import android.app.NotificationManager;
import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class NotificationChannelDescription implements Parcelable {

  /**
   * Presets importance to IMPORTANCE_DEFAULT and enabled to true, so callers only need to override
   * them when they differ.
   */
  public static Builder builder() {
    return new $AutoValue_NotificationChannelDescription.Builder()
        .setImportance(NotificationManager.IMPORTANCE_DEFAULT)
        .setEnabled(true);
  }

  public abstract String getId();

  public abstract String getName();

  public abstract String getDescription();

  public abstract int getImportance();

  public abstract boolean isEnabled();

  @AutoValue.Builder
  public abstract static class Builder {

    /**
     * Set the channel's unique id for the app.
     */
    public abstract Builder setId(String id);

    /**
     * Set the channel's name that will be displayed to the user.
     */
    public abstract Builder setName(String name);

    /**
     * Set the channel's description
     */
    public abstract Builder setDescription(String description);

    /**
     * Set the default importance for notification channel.
     *
     * If not set, IMPORTANCE_DEFAULT is assigned by default.
     */
    public abstract Builder setImportance(int importance);

    /**
     * Defaults to true when the builder comes from builder().
     */
    public abstract Builder setEnabled(boolean enabled);

    abstract NotificationChannelDescription autoBuild();

    /**
     * Public build goes through the package-private autoBuild, so callers never see autoBuild.
     */
    public NotificationChannelDescription build() {
      return autoBuild();
    }
  }
}
