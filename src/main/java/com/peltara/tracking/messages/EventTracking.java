/*
 * Immutable Wire protobuf message with four fields: sequence_id and timestamp as unsigned 64-bit
 * values, and guid and keymaster_token as strings. It is built directly or through its Builder.
 * Unset fields stay null, because the constructor does not apply the DEFAULT_ constants. equals
 * and hashCode cover all four fields.
 */
package com.peltara.tracking.messages;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT64;

public final class EventTracking extends Message {

  public static final Long DEFAULT_SEQUENCE_ID = 0L;
  public static final String DEFAULT_GUID = "";
  public static final Long DEFAULT_TIMESTAMP = 0L;
  public static final String DEFAULT_KEYMASTER_TOKEN = "";

  @ProtoField(tag = 1, type = UINT64)
  public final Long sequence_id;

  @ProtoField(tag = 2, type = STRING)
  public final String guid;

  @ProtoField(tag = 3, type = UINT64)
  public final Long timestamp;

  @ProtoField(tag = 4, type = STRING)
  public final String keymaster_token;

  private static final long serialVersionUID = 0L;

  public EventTracking(Long sequence_id, String guid, Long timestamp, String keymaster_token) {
    this.sequence_id = sequence_id;
    this.guid = guid;
    this.timestamp = timestamp;
    this.keymaster_token = keymaster_token;
  }

  private EventTracking(Builder builder) {
    this(builder.sequence_id, builder.guid, builder.timestamp, builder.keymaster_token);
    // setBuilder hands the builder to the Message base, so base-class state the builder collected
    // stays with the message.
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EventTracking)) return false;
    EventTracking o = (EventTracking) other;
    return equals(sequence_id, o.sequence_id)
        && equals(guid, o.guid)
        && equals(timestamp, o.timestamp)
        && equals(keymaster_token, o.keymaster_token);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // A result of 0 is treated as not computed, so a message whose fields hash to 0, such as one
    // with all fields null, recomputes on every call.
    if (result == 0) {
      result = sequence_id != null ? sequence_id.hashCode() : 0;
      // Field order matters here. sequence_id 1 with the rest null gives 1, then 37, then 1369,
      // and finally 50653.
      result = result * 37 + (guid != null ? guid.hashCode() : 0);
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      result = result * 37 + (keymaster_token != null ? keymaster_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<EventTracking> {

    public Long sequence_id;
    public String guid;
    public Long timestamp;
    public String keymaster_token;

    public Builder() {}

    public Builder(EventTracking message) {
      super(message);
      // A null message leaves every builder field null, the same as the no-argument constructor.
      if (message == null) return;
      this.sequence_id = message.sequence_id;
      this.guid = message.guid;
      this.timestamp = message.timestamp;
      this.keymaster_token = message.keymaster_token;
    }

    /**
     * Setters store the value as given, null included, and return this so calls can be chained
     * before build().
     */
    public Builder sequence_id(Long sequence_id) {
      this.sequence_id = sequence_id;
      return this;
    }

    public Builder guid(String guid) {
      this.guid = guid;
      return this;
    }

    public Builder timestamp(Long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    public Builder keymaster_token(String keymaster_token) {
      this.keymaster_token = keymaster_token;
      return this;
    }

    @Override
    public EventTracking build() {
      return new EventTracking(this);
    }
  }
}
