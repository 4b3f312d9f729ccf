/*
 * Immutable Wire protobuf message holding two optional string fields: an event GUID at tag 1 and a
 * device timestamp at tag 2. Instances come from the public constructor or from Builder, whose
 * build() passes its current field values through the private constructor. equals and hashCode
 * compare and combine only those two fields.
 */
package com.peltara.device_checkin.events;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class DeviceCheckin extends Message {
  public static final String DEFAULT_EVENT_GUID = "";
  public static final String DEFAULT_DEVICE_TIMESTAMP = "";
  
  private static final long serialVersionUID = 0L;
  @ProtoField(tag = 1, type = STRING)
  public final String event_guid;
  
  @ProtoField(tag = 2, type = STRING)
  public final String device_timestamp;
  
  /**
   * Stores both arguments unchanged, so a null argument stays null and does not become the
   * DEFAULT_ constant.
   */
  public DeviceCheckin(String event_guid, String device_timestamp) {
    this.event_guid = event_guid;
    this.device_timestamp = device_timestamp;
  }
  
  private DeviceCheckin(Builder builder) {
    // Java requires the this(...) call to come first, so setBuilder can only hand the builder to
    // the base Message after the fields are set.
    this(builder.event_guid, builder.device_timestamp);
    setBuilder(builder);
  }
  
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DeviceCheckin)) return false;
    DeviceCheckin o = (DeviceCheckin) other;
    return equals(event_guid, o.event_guid)
        && equals(device_timestamp, o.device_timestamp);
  }
  
  public int hashCode() {
    int result = hashCode;
    // Zero in the inherited hashCode field means the hash is not yet computed. A message whose
    // combined hash really is 0, such as one with both fields null, recomputes it on every call.
    if (result == 0) {
      result = event_guid != null ? event_guid.hashCode() : 0;
      // Example: event_guid "a" (String hash 97) with a null timestamp gives 97 * 37 + 0 = 3589.
      result = result * 37 + (device_timestamp != null ? device_timestamp.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }
  
  public static final class Builder extends com.squareup.wire.Message.Builder<DeviceCheckin> {
    public String event_guid;
    
    public String device_timestamp;
    
    public Builder() {
    }
    
    public Builder(DeviceCheckin message) {
      super(message);
      // A null message leaves both builder fields null, the same state the no-argument constructor
      // gives.
      if (message == null) return;
      this.event_guid = message.event_guid;
      this.device_timestamp = message.device_timestamp;
    }
    
    public Builder event_guid(String event_guid) {
      this.event_guid = event_guid;
      return this;
    }
    
    public Builder device_timestamp(String device_timestamp) {
      this.device_timestamp = device_timestamp;
      return this;
    }
    
    @Override
    public DeviceCheckin build() {
      return new DeviceCheckin(this);
    }
  }
}
