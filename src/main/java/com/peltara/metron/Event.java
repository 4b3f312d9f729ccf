package com.peltara.metron;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.Collections;
import java.util.List;
import okio.ByteString;

/**
 * One telemetry event: its id, type, channel and time, the payload (gzip or plain, as the metadata says) and the metadata.
 */
public final class Event extends Message {

  private static final long serialVersionUID = 0L;
  public static final String DEFAULT_EVENT_ID = "";
  public static final String DEFAULT_EVENT_TYPE = "";
  public static final String DEFAULT_CHANNEL = "";
  public static final String DEFAULT_TIMESTAMP = "";
  public static final ByteString DEFAULT_EVENT_DATA = ByteString.EMPTY;
  public static final List<Metadata> DEFAULT_METADATA = Collections.emptyList();

  @ProtoField(tag = 1, type = Message.Datatype.STRING)
  public final String event_id;

  @ProtoField(tag = 2, type = Message.Datatype.STRING)
  public final String event_type;

  @ProtoField(tag = 3, type = Message.Datatype.STRING)
  public final String channel;

  @ProtoField(tag = 4, type = Message.Datatype.STRING)
  public final String timestamp;

  @ProtoField(tag = 5, type = Message.Datatype.BYTES)
  public final ByteString event_data;

  @ProtoField(tag = 6, label = Message.Label.REPEATED, messageType = Metadata.class)
  public final List<Metadata> metadata;

  public Event(String event_id, String event_type, String channel, String timestamp, ByteString event_data, List<Metadata> metadata) {
    this.event_id = event_id;
    this.event_type = event_type;
    this.channel = channel;
    this.timestamp = timestamp;
    this.event_data = event_data;
    this.metadata = immutableCopyOf(metadata);
  }

  private Event(Builder builder) {
    this(builder.event_id, builder.event_type, builder.channel, builder.timestamp, builder.event_data, builder.metadata);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Event)) return false;
    Event o = (Event) other;
    return equals(event_id, o.event_id)
        && equals(event_type, o.event_type)
        && equals(channel, o.channel)
        && equals(timestamp, o.timestamp)
        && equals(event_data, o.event_data)
        && equals(metadata, o.metadata);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = event_id != null ? event_id.hashCode() : 0;
      result = result * 37 + (event_type != null ? event_type.hashCode() : 0);
      result = result * 37 + (channel != null ? channel.hashCode() : 0);
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      result = result * 37 + (event_data != null ? event_data.hashCode() : 0);
      result = result * 37 + (metadata != null ? metadata.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<Event> {

    public String event_id;
    public String event_type;
    public String channel;
    public String timestamp;
    public ByteString event_data;
    public List<Metadata> metadata;

    public Builder() {
    }

    public Builder(Event message) {
      super(message);
      if (message == null) return;
      this.event_id = message.event_id;
      this.event_type = message.event_type;
      this.channel = message.channel;
      this.timestamp = message.timestamp;
      this.event_data = message.event_data;
      this.metadata = copyOf(message.metadata);
    }

    public Builder event_id(String event_id) {
      this.event_id = event_id;
      return this;
    }

    public Builder event_type(String event_type) {
      this.event_type = event_type;
      return this;
    }

    public Builder channel(String channel) {
      this.channel = channel;
      return this;
    }

    public Builder timestamp(String timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    public Builder event_data(ByteString event_data) {
      this.event_data = event_data;
      return this;
    }

    public Builder metadata(List<Metadata> metadata) {
      this.metadata = checkForNulls(metadata);
      return this;
    }

    @Override
    public Event build() {
      return new Event(this);
    }
  }
}
