/*
 * Immutable Wire protobuf message with an event GUID labelled REQUIRED (tag 1), an optional device
 * timestamp (tag 2) and a repeated list of CellID messages (tag 3). Builder collects values
 * through chained setters, and build() hands them to the private constructor, which delegates to
 * the public one. The public constructor performs no required-field check, so it accepts a null
 * event_guid. equals and hashCode cover all three fields in tag order.
 */
package com.peltara.device_checkin.events;

import com.peltara.device_checkin.cell_id.CellID;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class DeviceCheckinEvent extends Message {
  public static final String DEFAULT_EVENT_GUID = "";
  public static final String DEFAULT_DEVICE_TIMESTAMP = "";
  public static final List<CellID> DEFAULT_CELL_IDS = Collections.emptyList();
  
  private static final long serialVersionUID = 0L;
  @ProtoField(label = REQUIRED, tag = 1, type = STRING)
  public final String event_guid;
  
  @ProtoField(tag = 2, type = STRING)
  public final String device_timestamp;
  
  @ProtoField(tag = 3, messageType = CellID.class, label = REPEATED)
  public final List<CellID> cell_ids;
  
  public DeviceCheckinEvent(String event_guid, String device_timestamp, List<CellID> cell_ids) {
    this.event_guid = event_guid;
    this.device_timestamp = device_timestamp;
    this.cell_ids = immutableCopyOf(cell_ids);
  }
  
  private DeviceCheckinEvent(Builder builder) {
    this(builder.event_guid, builder.device_timestamp, builder.cell_ids);
    setBuilder(builder);
  }
  
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DeviceCheckinEvent)) return false;
    DeviceCheckinEvent o = (DeviceCheckinEvent) other;
    return equals(event_guid, o.event_guid)
        && equals(device_timestamp, o.device_timestamp)
        && equals(cell_ids, o.cell_ids);
  }
  
  public int hashCode() {
    int result = hashCode;
    // The result is cached in the inherited hashCode field and reused while it is nonzero.
    if (result == 0) {
      result = event_guid != null ? event_guid.hashCode() : 0;
      result = result * 37 + (device_timestamp != null ? device_timestamp.hashCode() : 0);
      // A null list adds 1 while a null string adds 0. An empty list also hashes to 1 under the
      // List contract, so null and empty cell_ids give the same hash.
      result = result * 37 + (cell_ids != null ? cell_ids.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }
  
  public static final class Builder extends com.squareup.wire.Message.Builder<DeviceCheckinEvent> {
    public String event_guid;
    
    public String device_timestamp;
    
    public List<CellID> cell_ids;
    
    public Builder() {
    }
    
    public Builder(DeviceCheckinEvent message) {
      super(message);
      // A null message leaves all three builder fields null.
      if (message == null) return;
      this.event_guid = message.event_guid;
      this.device_timestamp = message.device_timestamp;
      this.cell_ids = copyOf(message.cell_ids);
    }
    
    public Builder event_guid(String event_guid) {
      this.event_guid = event_guid;
      return this;
    }
    
    public Builder device_timestamp(String device_timestamp) {
      this.device_timestamp = device_timestamp;
      return this;
    }
    
    public Builder cell_ids(List<CellID> cell_ids) {
      this.cell_ids = checkForNulls(cell_ids);
      return this;
    }
    
    @Override
    public DeviceCheckinEvent build() {
      // This call must stay before the constructor call, so that the REQUIRED event_guid is
      // validated before any instance exists. Only the builder path runs this check.
      checkRequiredFields();
      return new DeviceCheckinEvent(this);
    }
  }
}
