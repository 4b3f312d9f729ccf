package com.peltara.plugin.notifications;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import java.util.List;

/**
 * Immutable value behind NotificationDescription. Title, texts, icons, intents, channel, category
 * and the two Boolean flags may be null; actions may not.
 */
abstract class $AutoValue_NotificationDescription extends NotificationDescription {

  private final Boolean autoCancel;

  private final String title;

  private final int icon;

  private final Bitmap largeIcon;

  private final String contentText;

  private final String subText;

  private final int color;

  private final PendingIntent contentIntent;

  private final PendingIntent deleteIntent;

  private final int defaults;

  private final boolean ongoing;

  private final int visibility;

  private final NotificationChannelDescription channel;

  private final List<NotificationAction> actions;

  private final int priority;

  private final Boolean showWhen;

  private final String category;

  private final int timeout;

  private final boolean onlyAlertOnce;

  $AutoValue_NotificationDescription(
      Boolean autoCancel,
      String title,
      int icon,
      Bitmap largeIcon,
      String contentText,
      String subText,
      int color,
      PendingIntent contentIntent,
      PendingIntent deleteIntent,
      int defaults,
      boolean ongoing,
      int visibility,
      NotificationChannelDescription channel,
      List<NotificationAction> actions,
      int priority,
      Boolean showWhen,
      String category,
      int timeout,
      boolean onlyAlertOnce) {
    this.autoCancel = autoCancel;
    this.title = title;
    this.icon = icon;
    this.largeIcon = largeIcon;
    this.contentText = contentText;
    this.subText = subText;
    this.color = color;
    this.contentIntent = contentIntent;
    this.deleteIntent = deleteIntent;
    this.defaults = defaults;
    this.ongoing = ongoing;
    this.visibility = visibility;
    this.channel = channel;
    if (actions == null) {
      throw new NullPointerException("Null actions");
    }
    this.actions = actions;
    this.priority = priority;
    this.showWhen = showWhen;
    this.category = category;
    this.timeout = timeout;
    this.onlyAlertOnce = onlyAlertOnce;
  }

  @Override
  public Boolean getAutoCancel() {
    return autoCancel;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public int getIcon() {
    return icon;
  }

  @Override
  public Bitmap getLargeIcon() {
    return largeIcon;
  }

  @Override
  public String getContentText() {
    return contentText;
  }

  @Override
  public String getSubText() {
    return subText;
  }

  @Override
  public int getColor() {
    return color;
  }

  @Override
  public PendingIntent getContentIntent() {
    return contentIntent;
  }

  @Override
  public PendingIntent getDeleteIntent() {
    return deleteIntent;
  }

  @Override
  public int getDefaults() {
    return defaults;
  }

  @Override
  public boolean isOngoing() {
    return ongoing;
  }

  @Override
  public int getVisibility() {
    return visibility;
  }

  @Override
  public NotificationChannelDescription getChannel() {
    return channel;
  }

  @Override
  public List<NotificationAction> getActions() {
    return actions;
  }

  @Override
  public int getPriority() {
    return priority;
  }

  @Override
  public Boolean getShowWhen() {
    return showWhen;
  }

  @Override
  public String getCategory() {
    return category;
  }

  @Override
  public int getTimeout() {
    return timeout;
  }

  @Override
  public boolean isOnlyAlertOnce() {
    return onlyAlertOnce;
  }

  @Override
  public String toString() {
    return "NotificationDescription{"
        + "autoCancel=" + autoCancel + ", "
        + "title=" + title + ", "
        + "icon=" + icon + ", "
        + "largeIcon=" + largeIcon + ", "
        + "contentText=" + contentText + ", "
        + "subText=" + subText + ", "
        + "color=" + color + ", "
        + "contentIntent=" + contentIntent + ", "
        + "deleteIntent=" + deleteIntent + ", "
        + "defaults=" + defaults + ", "
        + "ongoing=" + ongoing + ", "
        + "visibility=" + visibility + ", "
        + "channel=" + channel + ", "
        + "actions=" + actions + ", "
        + "priority=" + priority + ", "
        + "showWhen=" + showWhen + ", "
        + "category=" + category + ", "
        + "timeout=" + timeout + ", "
        + "onlyAlertOnce=" + onlyAlertOnce
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NotificationDescription) {
      NotificationDescription that = (NotificationDescription) o;
      return (this.autoCancel == null ? that.getAutoCancel() == null : this.autoCancel.equals(that.getAutoCancel()))
           && (this.title == null ? that.getTitle() == null : this.title.equals(that.getTitle()))
           && (this.icon == that.getIcon())
           && (this.largeIcon == null ? that.getLargeIcon() == null : this.largeIcon.equals(that.getLargeIcon()))
           && (this.contentText == null ? that.getContentText() == null : this.contentText.equals(that.getContentText()))
           && (this.subText == null ? that.getSubText() == null : this.subText.equals(that.getSubText()))
           && (this.color == that.getColor())
           && (this.contentIntent == null ? that.getContentIntent() == null : this.contentIntent.equals(that.getContentIntent()))
           && (this.deleteIntent == null ? that.getDeleteIntent() == null : this.deleteIntent.equals(that.getDeleteIntent()))
           && (this.defaults == that.getDefaults())
           && (this.ongoing == that.isOngoing())
           && (this.visibility == that.getVisibility())
           && (this.channel == null ? that.getChannel() == null : this.channel.equals(that.getChannel()))
           && (this.actions.equals(that.getActions()))
           && (this.priority == that.getPriority())
           && (this.showWhen == null ? that.getShowWhen() == null : this.showWhen.equals(that.getShowWhen()))
           && (this.category == null ? that.getCategory() == null : this.category.equals(that.getCategory()))
           && (this.timeout == that.getTimeout())
           && (this.onlyAlertOnce == that.isOnlyAlertOnce());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (autoCancel == null) ? 0 : this.autoCancel.hashCode();
    h *= 1000003;
    h ^= (title == null) ? 0 : this.title.hashCode();
    h *= 1000003;
    h ^= this.icon;
    h *= 1000003;
    h ^= (largeIcon == null) ? 0 : this.largeIcon.hashCode();
    h *= 1000003;
    h ^= (contentText == null) ? 0 : this.contentText.hashCode();
    h *= 1000003;
    h ^= (subText == null) ? 0 : this.subText.hashCode();
    h *= 1000003;
    h ^= this.color;
    h *= 1000003;
    h ^= (contentIntent == null) ? 0 : this.contentIntent.hashCode();
    h *= 1000003;
    h ^= (deleteIntent == null) ? 0 : this.deleteIntent.hashCode();
    h *= 1000003;
    h ^= this.defaults;
    h *= 1000003;
    h ^= this.ongoing ? 1231 : 1237;
    h *= 1000003;
    h ^= this.visibility;
    h *= 1000003;
    h ^= (channel == null) ? 0 : this.channel.hashCode();
    h *= 1000003;
    h ^= this.actions.hashCode();
    h *= 1000003;
    h ^= this.priority;
    h *= 1000003;
    h ^= (showWhen == null) ? 0 : this.showWhen.hashCode();
    h *= 1000003;
    h ^= (category == null) ? 0 : this.category.hashCode();
    h *= 1000003;
    h ^= this.timeout;
    h *= 1000003;
    h ^= this.onlyAlertOnce ? 1231 : 1237;
    return h;
  }

  static final class Builder extends NotificationDescription.Builder {
    private Boolean autoCancel;
    private String title;
    private Integer icon;
    private Bitmap largeIcon;
    private String contentText;
    private String subText;
    private Integer color;
    private PendingIntent contentIntent;
    private PendingIntent deleteIntent;
    private Integer defaults;
    private Boolean ongoing;
    private Integer visibility;
    private NotificationChannelDescription channel;
    private List<NotificationAction> actions;
    private Integer priority;
    private Boolean showWhen;
    private String category;
    private Integer timeout;
    private Boolean onlyAlertOnce;
    Builder() {
    }
    @Override
    public NotificationDescription.Builder setAutoCancel(Boolean autoCancel) {
      this.autoCancel = autoCancel;
      return this;
    }
    @Override
    public NotificationDescription.Builder setTitle(String title) {
      this.title = title;
      return this;
    }
    @Override
    public NotificationDescription.Builder setIcon(int icon) {
      this.icon = icon;
      return this;
    }
    @Override
    public NotificationDescription.Builder setLargeIcon(Bitmap largeIcon) {
      this.largeIcon = largeIcon;
      return this;
    }
    @Override
    public NotificationDescription.Builder setContentText(String contentText) {
      this.contentText = contentText;
      return this;
    }
    @Override
    public NotificationDescription.Builder setSubText(String subText) {
      this.subText = subText;
      return this;
    }
    @Override
    public NotificationDescription.Builder setColor(int color) {
      this.color = color;
      return this;
    }
    @Override
    public NotificationDescription.Builder setContentIntent(PendingIntent contentIntent) {
      this.contentIntent = contentIntent;
      return this;
    }
    @Override
    public NotificationDescription.Builder setDeleteIntent(PendingIntent deleteIntent) {
      this.deleteIntent = deleteIntent;
      return this;
    }
    @Override
    public NotificationDescription.Builder setDefaults(int defaults) {
      this.defaults = defaults;
      return this;
    }
    @Override
    public NotificationDescription.Builder setOngoing(boolean ongoing) {
      this.ongoing = ongoing;
      return this;
    }
    @Override
    public NotificationDescription.Builder setVisibility(int visibility) {
      this.visibility = visibility;
      return this;
    }
    @Override
    public NotificationDescription.Builder setChannel(NotificationChannelDescription channel) {
      this.channel = channel;
      return this;
    }
    @Override
    public NotificationDescription.Builder setActions(List<NotificationAction> actions) {
      if (actions == null) {
        throw new NullPointerException("Null actions");
      }
      this.actions = actions;
      return this;
    }
    @Override
    public NotificationDescription.Builder setPriority(int priority) {
      this.priority = priority;
      return this;
    }
    @Override
    public NotificationDescription.Builder setShowWhen(Boolean showWhen) {
      this.showWhen = showWhen;
      return this;
    }
    @Override
    public NotificationDescription.Builder setCategory(String category) {
      this.category = category;
      return this;
    }
    @Override
    public NotificationDescription.Builder setTimeout(int timeout) {
      this.timeout = timeout;
      return this;
    }
    @Override
    public NotificationDescription.Builder setOnlyAlertOnce(boolean onlyAlertOnce) {
      this.onlyAlertOnce = onlyAlertOnce;
      return this;
    }
    @Override
    NotificationDescription autoBuild() {
      String missing = "";
      if (this.icon == null) {
        missing += " icon";
      }
      if (this.color == null) {
        missing += " color";
      }
      if (this.defaults == null) {
        missing += " defaults";
      }
      if (this.ongoing == null) {
        missing += " ongoing";
      }
      if (this.visibility == null) {
        missing += " visibility";
      }
      if (this.actions == null) {
        missing += " actions";
      }
      if (this.priority == null) {
        missing += " priority";
      }
      if (this.timeout == null) {
        missing += " timeout";
      }
      if (this.onlyAlertOnce == null) {
        missing += " onlyAlertOnce";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_NotificationDescription(
          this.autoCancel,
          this.title,
          this.icon,
          this.largeIcon,
          this.contentText,
          this.subText,
          this.color,
          this.contentIntent,
          this.deleteIntent,
          this.defaults,
          this.ongoing,
          this.visibility,
          this.channel,
          this.actions,
          this.priority,
          this.showWhen,
          this.category,
          this.timeout,
          this.onlyAlertOnce);
    }
  }

}
