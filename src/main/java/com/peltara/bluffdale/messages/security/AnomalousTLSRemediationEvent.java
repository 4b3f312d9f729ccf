/*
 * Defines an immutable Wire protobuf message for the remediation of an anomalous TLS event,
 * holding only three required strings: device id, event id and timestamp. Builder collects the
 * fields, and build() checks that all three are set before it calls the private constructor. The
 * public constructor skips that check. Equality and the cached hash cover all three fields.
 */
package com.peltara.bluffdale.messages.security;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class AnomalousTLSRemediationEvent extends Message {

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_DEVICE_GUID = "";
  public static final String DEFAULT_EVENT_GUID = "";
  public static final String DEFAULT_TIMESTAMP = "";

  @ProtoField(label = REQUIRED, tag = 1, type = STRING)
  public final String device_guid;

  @ProtoField(label = REQUIRED, tag = 2, type = STRING)
  public final String event_guid;

  @ProtoField(label = REQUIRED, tag = 3, type = STRING)
  public final String timestamp;

  public AnomalousTLSRemediationEvent(String device_guid, String event_guid, String timestamp) {
    this.device_guid = device_guid;
    this.event_guid = event_guid;
    this.timestamp = timestamp;
  }

  private AnomalousTLSRemediationEvent(Builder builder) {
    this(builder.device_guid, builder.event_guid, builder.timestamp);
    // setBuilder copies the builder's unknown fields into the built message.
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AnomalousTLSRemediationEvent)) return false;
    AnomalousTLSRemediationEvent o = (AnomalousTLSRemediationEvent) other;
    return equals(device_guid, o.device_guid)
        && equals(event_guid, o.event_guid)
        && equals(timestamp, o.timestamp);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is computed once and kept in the inherited hashCode field. If all three fields are
    // null the chain yields 0*37*37 = 0, which reads as not cached, so such a message is
    // recomputed on every call.
    if (result == 0) {
      result = device_guid != null ? device_guid.hashCode() : 0;
      result = result * 37 + (event_guid != null ? event_guid.hashCode() : 0);
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<AnomalousTLSRemediationEvent> {

    public String device_guid;
    public String event_guid;
    public String timestamp;

    public Builder() {
    }

    public Builder(AnomalousTLSRemediationEvent message) {
      super(message);
      // A null source leaves the builder empty instead of throwing.
      if (message == null) return;
      this.device_guid = message.device_guid;
      this.event_guid = message.event_guid;
      this.timestamp = message.timestamp;
    }

    public Builder device_guid(String device_guid) {
      this.device_guid = device_guid;
      return this;
    }

    public Builder event_guid(String event_guid) {
      this.event_guid = event_guid;
      return this;
    }

    public Builder timestamp(String timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    @Override
    public AnomalousTLSRemediationEvent build() {
      // Throws if any of the three strings is still null, so every message made through build()
      // has all of them.
      checkRequiredFields();
      return new AnomalousTLSRemediationEvent(this);
    }
  }
}
