/*
 * Value that pairs a Type with the description it concerns. create() is the factory, and the
 * concrete class rejects null for either argument.
 */
package com.peltara.plugin.notifications;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class NotificationEvent {

  public static NotificationEvent create(final Type type, final NotificationDescription description) {
    return new AutoValue_NotificationEvent(type, description);
  }

  public abstract Type getType();

  public abstract NotificationDescription getDescription();

  public enum Type {
    SHOWN,
    CLICKED,
    DISMISSED
  }
}
