/*
 * Describes one change to a stored item as an immutable Wire message. It holds the device and
 * entity GUIDs, an event type string, a change-type enum, an unsigned 64-bit timestamp, and the
 * item's payload before and after the change as raw bytes. The Builder collects values, and
 * build() passes them to the public constructor and then hands the builder to the base class. No
 * field is labelled required, so build() never checks for unset fields.
 */
package com.peltara.cds;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import okio.ByteString;

public final class DynamoDBChangeEvent extends Message {

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_DEVICE_GUID = "";
  public static final String DEFAULT_ENTITY_GUID = "";
  public static final String DEFAULT_EVENT_TYPE = "";
  /**
   * The default change type is the enum's UNKNOWN constant, but nothing here applies it, so a
   * builder that never calls change_type() yields a null field.
   */
  public static final DynamoDBChangeType DEFAULT_CHANGE_TYPE = DynamoDBChangeType.DYNAMODB_CHANGE_TYPE_UNKNOWN;
  public static final Long DEFAULT_TIMESTAMP = 0L;
  public static final ByteString DEFAULT_OLD_EVENT_DATA = ByteString.EMPTY;
  /**
   * This is assigned in the static block at the end. Static initializers run in source order, so
   * DEFAULT_OLD_EVENT_DATA is already set there, and both defaults are the same ByteString.EMPTY
   * instance.
   */
  public static final ByteString DEFAULT_NEW_EVENT_DATA;

  @ProtoField(tag = 1, type = Datatype.STRING)
  public final String device_guid;

  @ProtoField(tag = 2, type = Datatype.STRING)
  public final String entity_guid;

  @ProtoField(tag = 3, type = Datatype.STRING)
  public final String event_type;

  @ProtoField(tag = 4, type = Datatype.ENUM)
  public final DynamoDBChangeType change_type;

  /**
   * Wire maps UINT64 onto a signed Java Long, so a value on the wire above Long.MAX_VALUE shows up
   * here as a negative number; use Long.compareUnsigned where ordering matters.
   */
  @ProtoField(tag = 5, type = Datatype.UINT64)
  public final Long timestamp;

  /**
   * This class treats the old and new payloads as opaque bytes and never parses them, and either
   * one is null when the builder left it unset.
   */
  @ProtoField(tag = 6, type = Datatype.BYTES)
  public final ByteString old_event_data;

  @ProtoField(tag = 7, type = Datatype.BYTES)
  public final ByteString new_event_data;

  public DynamoDBChangeEvent(String device_guid, String entity_guid, String event_type, DynamoDBChangeType change_type, Long timestamp, ByteString old_event_data, ByteString new_event_data) {
    this.device_guid = device_guid;
    this.entity_guid = entity_guid;
    this.event_type = event_type;
    this.change_type = change_type;
    this.timestamp = timestamp;
    this.old_event_data = old_event_data;
    this.new_event_data = new_event_data;
  }

  private DynamoDBChangeEvent(Builder builder) {
    this(builder.device_guid, builder.entity_guid, builder.event_type, builder.change_type, builder.timestamp, builder.old_event_data, builder.new_event_data);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DynamoDBChangeEvent)) return false;
    DynamoDBChangeEvent o = (DynamoDBChangeEvent) other;
    // Payloads are compared by ByteString content rather than by reference, so two events built
    // from separate byte copies of the same data are equal.
    return equals(device_guid, o.device_guid)
      && equals(entity_guid, o.entity_guid)
      && equals(event_type, o.event_type)
      && equals(change_type, o.change_type)
      && equals(timestamp, o.timestamp)
      && equals(old_event_data, o.old_event_data)
      && equals(new_event_data, o.new_event_data);
  }

  @Override
  public int hashCode() {
    // The cached hash mixes in change_type's Enum.hashCode, which is an identity hash and may
    // differ between JVM runs, so the value must not be stored or compared across processes. The
    // ByteString fields hash by content.
    int result = hashCode;
    if (result == 0) {
      result = device_guid != null ? device_guid.hashCode() : 0;
      result = result * 37 + (entity_guid != null ? entity_guid.hashCode() : 0);
      result = result * 37 + (event_type != null ? event_type.hashCode() : 0);
      result = result * 37 + (change_type != null ? change_type.hashCode() : 0);
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      result = result * 37 + (old_event_data != null ? old_event_data.hashCode() : 0);
      result = result * 37 + (new_event_data != null ? new_event_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<DynamoDBChangeEvent> {

    public String device_guid;
    public String entity_guid;
    public String event_type;
    public DynamoDBChangeType change_type;
    public Long timestamp;
    public ByteString old_event_data;
    public ByteString new_event_data;

    public Builder() {
    }

    /**
     * A null message gives an empty builder. Otherwise the builder holds the same ByteString
     * references as the message.
     */
    public Builder(DynamoDBChangeEvent message) {
      super(message);
      if (message == null) return;
      this.device_guid = message.device_guid;
      this.entity_guid = message.entity_guid;
      this.event_type = message.event_type;
      this.change_type = message.change_type;
      this.timestamp = message.timestamp;
      this.old_event_data = message.old_event_data;
      this.new_event_data = message.new_event_data;
    }

    public Builder device_guid(String device_guid) {
      this.device_guid = device_guid;
      return this;
    }

    public Builder entity_guid(String entity_guid) {
      this.entity_guid = entity_guid;
      return this;
    }

    public Builder event_type(String event_type) {
      this.event_type = event_type;
      return this;
    }

    public Builder change_type(DynamoDBChangeType change_type) {
      this.change_type = change_type;
      return this;
    }

    public Builder timestamp(Long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    /**
     * The setter stores the ByteString as given, with no copy; because ByteString is immutable,
     * later changes by the caller cannot reach the message through it.
     */
    public Builder old_event_data(ByteString old_event_data) {
      this.old_event_data = old_event_data;
      return this;
    }

    public Builder new_event_data(ByteString new_event_data) {
      this.new_event_data = new_event_data;
      return this;
    }

    @Override
    public DynamoDBChangeEvent build() {
      return new DynamoDBChangeEvent(this);
    }
  }

  static {
    DEFAULT_NEW_EVENT_DATA = DEFAULT_OLD_EVENT_DATA;
  }
}
