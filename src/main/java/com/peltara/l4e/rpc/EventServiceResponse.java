/*
 * Immutable Wire message answering an event submission. It has a required event_id (tag 1, int64)
 * and a required success flag (tag 2), plus an optional event_guid and retry flag (tags 3 and 4).
 * It is built through the nested Builder, whose build() enforces both required fields before the
 * private constructor copies the four values and registers the builder with setBuilder. equals and
 * hashCode cover the same four fields in tag order.
 */
package com.peltara.l4e.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class EventServiceResponse extends Message {
  private static final long serialVersionUID = 0L;

  /**
   * Event identification number
   */
  @ProtoField(tag = 1, type = INT64, label = REQUIRED)
  public final Long event_id;

  @ProtoField(tag = 2, type = BOOL, label = REQUIRED)
  public final Boolean success;

  /**
   * Event GUID
   */
  @ProtoField(tag = 3, type = STRING)
  public final String event_guid;

  @ProtoField(tag = 4, type = BOOL)
  public final Boolean retry;

  /**
   * These defaults are constants only; nothing here substitutes them for a null field.
   */
  public static final Long DEFAULT_EVENT_ID = 0L;
  public static final Boolean DEFAULT_SUCCESS = false;
  public static final String DEFAULT_EVENT_GUID = "";
  public static final Boolean DEFAULT_RETRY = false;

  public EventServiceResponse(Long event_id, Boolean success, String event_guid, Boolean retry) {
    this.event_id = event_id;
    this.success = success;
    this.event_guid = event_guid;
    this.retry = retry;
  }

  private EventServiceResponse(Builder builder) {
    this(builder.event_id, builder.success, builder.event_guid, builder.retry);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EventServiceResponse)) return false;
    EventServiceResponse other = (EventServiceResponse) o;
    return equals(event_id, other.event_id)
        && equals(success, other.success)
        && equals(event_guid, other.event_guid)
        && equals(retry, other.retry);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Long.hashCode folds the high and low 32 bits, so event_id 5 hashes to 5. With success
      // false (1237) and the other fields null: (5 * 37 + 1237) = 1422, then 52614, then 1946718.
      result = event_id != null ? event_id.hashCode() : 0;
      result = result * 37 + (success != null ? success.hashCode() : 0);
      result = result * 37 + (event_guid != null ? event_guid.hashCode() : 0);
      result = result * 37 + (retry != null ? retry.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<EventServiceResponse> {

    public Long event_id;
    public Boolean success;
    public String event_guid;
    public Boolean retry;

    public Builder() {
    }

    /**
     * Copies the four fields of an existing response so one can be changed, for example retry, and
     * the message rebuilt. For a null message every field stays null.
     */
    public Builder(EventServiceResponse message) {
      super(message);
      if (message == null) return;
      this.event_id = message.event_id;
      this.success = message.success;
      this.event_guid = message.event_guid;
      this.retry = message.retry;
    }

    /**
     * Event identification number
     */
    public Builder event_id(Long event_id) {
      this.event_id = event_id;
      return this;
    }

    public Builder success(Boolean success) {
      this.success = success;
      return this;
    }

    /**
     * Event GUID
     */
    public Builder event_guid(String event_guid) {
      this.event_guid = event_guid;
      return this;
    }

    public Builder retry(Boolean retry) {
      this.retry = retry;
      return this;
    }

    @Override
    public EventServiceResponse build() {
      // Fails unless both event_id and success are non-null; event_guid and retry may be missing.
      checkRequiredFields();
      return new EventServiceResponse(this);
    }
  }
}
