/*
 * Records an event with an optional INT64 battery_level at tag 1 and a repeated TARelatedInfo list
 * at tag 2, as a Wire protobuf message. Its fields, builder flow and hashing match
 * TAEventTurnedOffDevice, but the two types never compare equal, since equals requires a
 * TAEventWentOffline. build() forwards the builder's fields to the public constructor and then
 * records the builder.
 */
package com.peltara.theft.alerts;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Label.REPEATED;

public final class TAEventWentOffline extends Message {

  /**
   * battery_level stays null when unset, because the constructors do not apply this default.
   */
  public static final Long DEFAULT_BATTERY_LEVEL = 0L;
  public static final List<TARelatedInfo> DEFAULT_RELATED = Collections.emptyList();

  private static final long serialVersionUID = 0L;

  @ProtoField(tag = 1, type = INT64)
  public final Long battery_level;

  @ProtoField(tag = 2, label = REPEATED, messageType = TARelatedInfo.class)
  public final List<TARelatedInfo> related;

  private TAEventWentOffline(Builder builder) {
    this(builder.battery_level, builder.related);
    setBuilder(builder);
  }

  public TAEventWentOffline(Long battery_level, List<TARelatedInfo> related) {
    this.battery_level = battery_level;
    // Only related passes through immutableCopyOf; the level is stored as given.
    this.related = immutableCopyOf(related);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TAEventWentOffline)) return false;
    TAEventWentOffline o = (TAEventWentOffline) other;
    return equals(battery_level, o.battery_level)
        && equals(related, o.related);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Example: a level of 20 with a null list gives 20, then 20*37 + 1 = 741. The result is
      // cached unless it comes out as 0.
      result = battery_level != null ? battery_level.hashCode() : 0;
      result = result * 37 + (related != null ? related.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<TAEventWentOffline> {

    public Long battery_level;
    public List<TARelatedInfo> related;

    public Builder() {
    }

    public Builder(TAEventWentOffline message) {
      super(message);
      // A null message leaves both fields null.
      if (message == null) return;
      this.battery_level = message.battery_level;
      this.related = copyOf(message.related);
    }

    public Builder battery_level(Long battery_level) {
      this.battery_level = battery_level;
      return this;
    }

    public Builder related(List<TARelatedInfo> related) {
      // The list goes through checkForNulls before it is stored; battery_level has no such step.
      this.related = checkForNulls(related);
      return this;
    }

    @Override
    public TAEventWentOffline build() {
      return new TAEventWentOffline(this);
    }
  }
}
