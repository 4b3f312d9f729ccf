/*
 * Holds an event carrying two phone-number strings and a list of TARelatedInfo entries as a Wire
 * protobuf message at tags 1 to 3. Callers either use the public constructor directly or fill a
 * Builder and call build(). build() forwards the builder's fields to that constructor and then
 * records the builder on the new message. equals and hashCode work over all three fields, and the
 * hash is cached in the inherited hashCode field.
 */
package com.peltara.theft.alerts;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class TAEventReplacedSim extends Message {

  /**
   * Unset string fields stay null, because neither constructor applies these defaults or
   * DEFAULT_RELATED.
   */
  public static final String DEFAULT_OLD_PHONE_NUMBER = "";
  public static final String DEFAULT_NEW_PHONE_NUMBER = "";
  public static final List<TARelatedInfo> DEFAULT_RELATED = Collections.emptyList();

  private static final long serialVersionUID = 0L;

  @ProtoField(tag = 1, type = STRING)
  public final String old_phone_number;

  @ProtoField(tag = 2, type = STRING)
  public final String new_phone_number;

  @ProtoField(tag = 3, label = REPEATED, messageType = TARelatedInfo.class)
  public final List<TARelatedInfo> related;

  private TAEventReplacedSim(Builder builder) {
    this(builder.old_phone_number, builder.new_phone_number, builder.related);
    // This has to follow this(...) because Java requires the delegating call first, so the message
    // is fully built before the builder is recorded.
    setBuilder(builder);
  }

  public TAEventReplacedSim(String old_phone_number, String new_phone_number, List<TARelatedInfo> related) {
    this.old_phone_number = old_phone_number;
    this.new_phone_number = new_phone_number;
    // Only related passes through immutableCopyOf; the two strings are stored as given.
    this.related = immutableCopyOf(related);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TAEventReplacedSim)) return false;
    TAEventReplacedSim o = (TAEventReplacedSim) other;
    return equals(old_phone_number, o.old_phone_number)
        && equals(new_phone_number, o.new_phone_number)
        && equals(related, o.related);
  }

  @Override
  public int hashCode() {
    // A stored 0 means the hash has not been computed yet, so a hash that works out to 0 is
    // recomputed on every call. Example: with both numbers null and an empty related list, the
    // steps give 0, then 0*37+0 = 0, then 0*37+1 = 1.
    int result = hashCode;
    if (result == 0) {
      result = old_phone_number != null ? old_phone_number.hashCode() : 0;
      result = result * 37 + (new_phone_number != null ? new_phone_number.hashCode() : 0);
      // A null list contributes 1 rather than 0, unlike the two string fields.
      result = result * 37 + (related != null ? related.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<TAEventReplacedSim> {

    public String old_phone_number;
    public String new_phone_number;
    public List<TARelatedInfo> related;

    public Builder() {
    }

    /**
     * Starts from an existing message's values; after super(message), a null message leaves every
     * field null.
     */
    public Builder(TAEventReplacedSim message) {
      super(message);
      if (message == null) return;
      this.old_phone_number = message.old_phone_number;
      this.new_phone_number = message.new_phone_number;
      this.related = copyOf(message.related);
    }

    public Builder old_phone_number(String old_phone_number) {
      this.old_phone_number = old_phone_number;
      return this;
    }

    public Builder new_phone_number(String new_phone_number) {
      this.new_phone_number = new_phone_number;
      return this;
    }

    public Builder related(List<TARelatedInfo> related) {
      // Goes through checkForNulls, unlike the string setters, which store their argument
      // unchecked.
      this.related = checkForNulls(related);
      return this;
    }

    @Override
    public TAEventReplacedSim build() {
      return new TAEventReplacedSim(this);
    }
  }
}
