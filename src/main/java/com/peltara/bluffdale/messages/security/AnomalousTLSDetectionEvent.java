/*
 * Defines an immutable Wire protobuf message for a detected anomalous TLS event. It carries device
 * and event identifiers, a timestamp string, a repeated list of ThreatClass values, a required
 * TLSEventContext sub-message and an optional assessment id. Instances come either from the public
 * constructor, which does no validation, or from Builder, whose build() checks the required fields
 * before calling the private constructor. equals and hashCode cover all six fields, and the hash
 * is cached after its first use.
 */
package com.peltara.bluffdale.messages.security;

import com.peltara.bluffdale.enums.ThreatClass;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class AnomalousTLSDetectionEvent extends Message {

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_DEVICE_GUID = "";
  public static final String DEFAULT_EVENT_GUID = "";
  public static final String DEFAULT_TIMESTAMP = "";
  /**
   * The constructors never substitute these defaults, so a field left null in the builder stays
   * null in the message.
   */
  public static final List<ThreatClass> DEFAULT_THREAT_CLASSES = Collections.emptyList();
  public static final Long DEFAULT_ASSESSMENT_ID = 0L;

  @ProtoField(label = REQUIRED, tag = 1, type = STRING)
  public final String device_guid;

  @ProtoField(label = REQUIRED, tag = 2, type = STRING)
  public final String event_guid;

  @ProtoField(label = REQUIRED, tag = 3, type = STRING)
  public final String timestamp;

  @ProtoField(enumType = ThreatClass.class, label = REPEATED, tag = 4, type = ENUM)
  public final List<ThreatClass> threat_classes;

  /**
   * There is no datatype because the field is a nested message type; it is required, so build()
   * fails without it.
   */
  @ProtoField(label = REQUIRED, tag = 5)
  public final TLSEventContext context;

  @ProtoField(tag = 6, type = INT64)
  public final Long assessment_id;

  public AnomalousTLSDetectionEvent(String device_guid, String event_guid, String timestamp, List<ThreatClass> threat_classes, TLSEventContext context, Long assessment_id) {
    this.device_guid = device_guid;
    this.event_guid = event_guid;
    this.timestamp = timestamp;
    // The list is stored through immutableCopyOf, so it cannot be edited through this message.
    this.threat_classes = immutableCopyOf(threat_classes);
    this.context = context;
    this.assessment_id = assessment_id;
  }

  private AnomalousTLSDetectionEvent(Builder builder) {
    this(builder.device_guid, builder.event_guid, builder.timestamp, builder.threat_classes, builder.context, builder.assessment_id);
    // setBuilder carries the builder's unknown fields over into the built message.
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AnomalousTLSDetectionEvent)) return false;
    AnomalousTLSDetectionEvent o = (AnomalousTLSDetectionEvent) other;
    return equals(device_guid, o.device_guid)
        && equals(event_guid, o.event_guid)
        && equals(timestamp, o.timestamp)
        && equals(threat_classes, o.threat_classes)
        && equals(context, o.context)
        && equals(assessment_id, o.assessment_id);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means the hash has not been computed yet, so a message that really
    // hashes to 0 is rehashed on every call.
    int result = hashCode;
    if (result == 0) {
      result = device_guid != null ? device_guid.hashCode() : 0;
      result = result * 37 + (event_guid != null ? event_guid.hashCode() : 0);
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      // Each step multiplies by 37 and adds the next field's hash, with a null list adding 1. With
      // every field null: 0, 0, 0, then 0*37+1=1, 1*37=37, 37*37=1369.
      result = result * 37 + (threat_classes != null ? threat_classes.hashCode() : 1);
      result = result * 37 + (context != null ? context.hashCode() : 0);
      result = result * 37 + (assessment_id != null ? assessment_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<AnomalousTLSDetectionEvent> {

    public String device_guid;
    public String event_guid;
    public String timestamp;
    public List<ThreatClass> threat_classes;
    public TLSEventContext context;
    public Long assessment_id;

    public Builder() {
    }

    public Builder(AnomalousTLSDetectionEvent message) {
      super(message);
      // A null message gives an empty builder instead of throwing.
      if (message == null) return;
      this.device_guid = message.device_guid;
      this.event_guid = message.event_guid;
      this.timestamp = message.timestamp;
      this.threat_classes = copyOf(message.threat_classes);
      this.context = message.context;
      this.assessment_id = message.assessment_id;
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

    public Builder threat_classes(List<ThreatClass> threat_classes) {
      // checkForNulls rejects a list that contains null elements before it is stored.
      this.threat_classes = checkForNulls(threat_classes);
      return this;
    }

    public Builder context(TLSEventContext context) {
      this.context = context;
      return this;
    }

    public Builder assessment_id(Long assessment_id) {
      this.assessment_id = assessment_id;
      return this;
    }

    @Override
    public AnomalousTLSDetectionEvent build() {
      // Throws if device_guid, event_guid, timestamp or context is still null; threat_classes and
      // assessment_id may stay unset.
      checkRequiredFields();
      return new AnomalousTLSDetectionEvent(this);
    }
  }
}
