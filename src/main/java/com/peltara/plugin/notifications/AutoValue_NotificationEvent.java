/*
 * Immutable pairing of an event type with the notification description it concerns, compared and
 * hashed by value. The constructor rejects null for either part, so equals and hashCode can call
 * methods on both fields without null checks.
 */
package com.peltara.plugin.notifications;

final class AutoValue_NotificationEvent extends NotificationEvent {

  private final Type type;
  private final NotificationDescription description;

  AutoValue_NotificationEvent(
      Type type,
      NotificationDescription description) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
  }

  @Override
  public Type getType() {
    return type;
  }

  @Override
  public NotificationDescription getDescription() {
    return description;
  }

  @Override
  public String toString() {
    return "NotificationEvent{"
        + "type=" + type + ", "
        + "description=" + description
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality accepts any NotificationEvent and compares through its getters.
    if (o instanceof NotificationEvent) {
      NotificationEvent that = (NotificationEvent) o;
      return (this.type.equals(that.getType()))
           && (this.description.equals(that.getDescription()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and multiplies by 1000003 before XORing in each field's hash, type first and
    // then description.
    int h = 1;
    h *= 1000003;
    h ^= this.type.hashCode();
    h *= 1000003;
    h ^= this.description.hashCode();
    return h;
  }

}
