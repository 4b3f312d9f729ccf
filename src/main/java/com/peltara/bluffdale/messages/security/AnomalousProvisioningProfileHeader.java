/*
 * Holds three optional strings (a device GUID, a timestamp and an event GUID) as an immutable Wire
 * protobuf message. It is built either through the public constructor or through the nested
 * Builder, whose chaining setters fill public fields that build() passes to the private
 * constructor. equals compares all three fields null-safely and hashCode mixes the same three. No
 * field is labelled required, so any of them may be null.
 */
package com.peltara.bluffdale.messages.security;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class AnomalousProvisioningProfileHeader extends Message {

    private static final long serialVersionUID = 0L;

  /**
   * These are fallbacks for reading an unset field. The constructors never apply them, so a field
   * that was not given stays null.
   */
  public static final String DEFAULT_DEVICE_GUID = "";
  public static final String DEFAULT_TIMESTAMP = "";
  public static final String DEFAULT_EVENT_GUID = "";

  @ProtoField(tag = 1, type = Datatype.STRING)
  public final String device_guid;

  @ProtoField(tag = 2, type = Datatype.STRING)
  public final String timestamp;

  @ProtoField(tag = 3, type = Datatype.STRING)
  public final String event_guid;

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AnomalousProvisioningProfileHeader)) return false;
    AnomalousProvisioningProfileHeader o = (AnomalousProvisioningProfileHeader) other;
    return equals(device_guid, o.device_guid)
        && equals(timestamp, o.timestamp)
        && equals(event_guid, o.event_guid);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 means not yet computed. For
    // device_guid "a" (hash 97) with both others null, the result is 97*37 = 3589, then 3589*37 =
    // 132793. A hash that really comes out 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = device_guid != null ? device_guid.hashCode() : 0;
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      result = result * 37 + (event_guid != null ? event_guid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public AnomalousProvisioningProfileHeader(String device_guid, String timestamp, String event_guid) {
    this.device_guid = device_guid;
    this.timestamp = timestamp;
    this.event_guid = event_guid;
  }

  private AnomalousProvisioningProfileHeader(Builder builder) {
    this(builder.device_guid, builder.timestamp, builder.event_guid);
    // setBuilder runs after the fields are assigned, so the Wire base class can take state the
    // builder holds beyond the declared fields, such as unknown fields.
    setBuilder(builder);
  }

  public static final class Builder extends Message.Builder<AnomalousProvisioningProfileHeader> {

    public String device_guid;
    public String timestamp;
    public String event_guid;

    public Builder() {
    }

    public Builder(AnomalousProvisioningProfileHeader message) {
      super(message);
      if (message == null) return;
      this.device_guid = message.device_guid;
      this.timestamp = message.timestamp;
      this.event_guid = message.event_guid;
    }

    public Builder device_guid(String device_guid) {
      this.device_guid = device_guid;
      return this;
    }

    public Builder timestamp(String timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    public Builder event_guid(String event_guid) {
      this.event_guid = event_guid;
      return this;
    }

    @Override
    public AnomalousProvisioningProfileHeader build() {
      // No checkRequiredFields call here, so a builder with every field null still builds.
      return new AnomalousProvisioningProfileHeader(this);
    }
  }
}
