/*
 * Immutable value that holds an action's icon, title and intent, with value-based equality, and a
 * builder that fills it one property at a time. The builder leaves each property unset until its
 * setter runs. Its build() constructs the concrete AutoValue_NotificationAction only once all
 * three are present. Both the constructor and the setters reject a null title or intent.
 */
package com.peltara.plugin.notifications;

import android.app.PendingIntent;

abstract class $AutoValue_NotificationAction extends NotificationAction {

  private final int icon;

  private final String title;

  private final PendingIntent intent;

  $AutoValue_NotificationAction(
      int icon,
      String title,
      PendingIntent intent) {
    // icon is a primitive int, so it needs no null check, while title and intent fail fast with
    // NullPointerException.
    this.icon = icon;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (intent == null) {
      throw new NullPointerException("Null intent");
    }
    this.intent = intent;
  }

  @Override
  public int getIcon() {
    return icon;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public PendingIntent getIntent() {
    return intent;
  }

  @Override
  public String toString() {
    return "NotificationAction{"
        + "icon=" + icon + ", "
        + "title=" + title + ", "
        + "intent=" + intent
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any NotificationAction, not only this class, and compares through its getters.
    if (o instanceof NotificationAction) {
      NotificationAction that = (NotificationAction) o;
      return (this.icon == that.getIcon())
           && (this.title.equals(that.getTitle()))
           && (this.intent.equals(that.getIntent()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each field is XORed in after multiplying by 1000003, so field order matters; with icon 0 the
    // hash after the first field is still 1000003.
    h *= 1000003;
    h ^= this.icon;
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= this.intent.hashCode();
    return h;
  }

  static final class Builder extends NotificationAction.Builder {
    /**
     * Boxed so that null can mean setIcon was never called, because every int, including 0, is a
     * possible icon value.
     */
    private Integer icon;
    private String title;
    private PendingIntent intent;
    Builder() {
    }
    @Override
    public NotificationAction.Builder setIcon(int icon) {
      this.icon = icon;
      return this;
    }
    @Override
    public NotificationAction.Builder setTitle(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    @Override
    public NotificationAction.Builder setIntent(PendingIntent intent) {
      if (intent == null) {
        throw new NullPointerException("Null intent");
      }
      this.intent = intent;
      return this;
    }
    @Override
    public NotificationAction build() {
      // Collects every missing name before failing, so a builder with only the title set throws
      // "Missing required properties: icon intent".
      String missing = "";
      if (this.icon == null) {
        missing += " icon";
      }
      if (this.title == null) {
        missing += " title";
      }
      if (this.intent == null) {
        missing += " intent";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_NotificationAction(
          this.icon,
          this.title,
          this.intent);
    }
  }

}
