/*
 * Describes an event with an optional INT64 battery_level at tag 1 and a repeated TARelatedInfo
 * list at tag 2, as a Wire protobuf message. Builder setters return the builder for chaining.
 * build() passes both fields to the public constructor before recording the builder on the new
 * message. equals compares both fields in order, and hashCode folds them with a multiplier of 37
 * and caches the result.
 */
package com.peltara.theft.alerts;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Label.REPEATED;

public final class TAEventTurnedOffDevice extends Message {

  /**
   * The field itself stays null when never set, because the constructors do not fill in this
   * default.
   */
  public static final Long DEFAULT_BATTERY_LEVEL = 0L;
  public static final List<TARelatedInfo> DEFAULT_RELATED = Collections.emptyList();

  private static final long serialVersionUID = 0L;

  @ProtoField(tag = 1, type = INT64)
  public final Long battery_level;

  @ProtoField(tag = 2, label = REPEATED, messageType = TARelatedInfo.class)
  public final List<TARelatedInfo> related;

  private TAEventTurnedOffDevice(Builder builder) {
    this(builder.battery_level, builder.related);
    setBuilder(builder);
  }

  public TAEventTurnedOffDevice(Long battery_level, List<TARelatedInfo> related) {
    this.battery_level = battery_level;
    // related is stored through immutableCopyOf, while battery_level is kept as passed.
    this.related = immutableCopyOf(related);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TAEventTurnedOffDevice)) return false;
    TAEventTurnedOffDevice o = (TAEventTurnedOffDevice) other;
    return equals(battery_level, o.battery_level)
        && equals(related, o.related);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Example: battery_level 5 with an empty related list gives the Long hash 5, then 5*37 + 1 =
      // 186. A null level contributes 0 and a null list contributes 1.
      result = battery_level != null ? battery_level.hashCode() : 0;
      result = result * 37 + (related != null ? related.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<TAEventTurnedOffDevice> {

    public Long battery_level;
    public List<TARelatedInfo> related;

    public Builder() {
    }

    public Builder(TAEventTurnedOffDevice message) {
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
      // Runs the list through checkForNulls before storing it; the battery setter has no such
      // step.
      this.related = checkForNulls(related);
      return this;
    }

    @Override
    public TAEventTurnedOffDevice build() {
      return new TAEventTurnedOffDevice(this);
    }
  }
}
