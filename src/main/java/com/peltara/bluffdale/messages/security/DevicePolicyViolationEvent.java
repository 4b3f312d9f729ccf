/*
 * Holds one device policy violation as an immutable Wire protobuf message: the affected device's
 * GUID, a formatted timestamp, the event GUID, a DevicePolicyClassification and extra
 * ContextProperty entries. Values are gathered in the Builder, which can start empty or from a
 * copy of an existing message. build() then runs the private constructor, which assigns the fields
 * through the public constructor and passes the builder to the Wire base class. None of the five
 * fields is required, so build() never rejects a builder. Equality compares all five fields, and
 * the hash is cached after its first non-zero result.
 */
package com.peltara.bluffdale.messages.security;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

/**
 * Device policy violation event.
 */
public final class DevicePolicyViolationEvent extends Message {
  private static final long serialVersionUID = 0L;

  /**
   * These proto defaults are not assigned to the fields, so an unset timestamp is null, not an
   * empty string.
   */
  public static final String DEFAULT_DEVICE_GUID = "";
  public static final String DEFAULT_TIMESTAMP = "";
  public static final String DEFAULT_EVENT_GUID = "";
  public static final DevicePolicyClassification DEFAULT_CLASSIFICATION = DevicePolicyClassification.UNKNOWN;
  public static final List<ContextProperty> DEFAULT_PROPERTIES = Collections.emptyList();

  /**
   * GUID of the device with the violation.
   */
  @ProtoField(tag = 1, type = STRING)
  public final String device_guid;

  /**
   * The formatted time that the violation occurred.
   */
  @ProtoField(tag = 2, type = STRING)
  public final String timestamp;

  /**
   * The GUID of the violation event
   */
  @ProtoField(tag = 3, type = STRING)
  public final String event_guid;

  /**
   * The classification of the device policy violation
   */
  @ProtoField(tag = 4, type = ENUM)
  public final DevicePolicyClassification classification;

  /**
   * Properties of the device policy violation that aren't included above
   */
  @ProtoField(tag = 5, label = REPEATED, messageType = ContextProperty.class)
  public final List<ContextProperty> properties;

  /**
   * Scalars are kept exactly as passed, nulls included. The properties list goes through
   * immutableCopyOf, so the stored list cannot be altered through the message.
   */
  public DevicePolicyViolationEvent(String device_guid, String timestamp, String event_guid, DevicePolicyClassification classification, List<ContextProperty> properties) {
    this.device_guid = device_guid;
    this.timestamp = timestamp;
    this.event_guid = event_guid;
    this.classification = classification;
    this.properties = immutableCopyOf(properties);
  }

  /**
   * Field assignment happens in the public constructor. setBuilder then lets the Wire base class
   * keep any unknown fields carried by the builder.
   */
  private DevicePolicyViolationEvent(Builder builder) {
    this(builder.device_guid, builder.timestamp, builder.event_guid, builder.classification, builder.properties);
    setBuilder(builder);
  }

  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DevicePolicyViolationEvent)) return false;
    DevicePolicyViolationEvent other = (DevicePolicyViolationEvent) o;
    return equals(device_guid, other.device_guid)
        && equals(timestamp, other.timestamp)
        && equals(event_guid, other.event_guid)
        && equals(classification, other.classification)
        && equals(properties, other.properties);
  }

  /**
   * The hash is computed once and stored in the inherited hashCode field, where 0 marks it as
   * unset. It folds in each field as result*37+hash. With all fields null the result is 1, because
   * a null properties list adds 1. An empty list gives 1 as well.
   */
  @Override public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = device_guid != null ? device_guid.hashCode() : 0;
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      result = result * 37 + (event_guid != null ? event_guid.hashCode() : 0);
      result = result * 37 + (classification != null ? classification.hashCode() : 0);
      result = result * 37 + (properties != null ? properties.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  /**
   * Each setter returns the builder so calls can be chained. The fields are public, so they can
   * also be assigned directly before build().
   */
  public static final class Builder extends Message.Builder<DevicePolicyViolationEvent> {

    public String device_guid;
    public String timestamp;
    public String event_guid;
    public DevicePolicyClassification classification;
    public List<ContextProperty> properties;

    /**
     * Starts from an existing message: super(message) copies its unknown fields, and the
     * properties list is copied with copyOf so builder edits stay separate from the message.
     * Passing null gives an empty builder.
     */
    public Builder(DevicePolicyViolationEvent message) {
      super(message);
      if (message == null) return;
      this.device_guid = message.device_guid;
      this.timestamp = message.timestamp;
      this.event_guid = message.event_guid;
      this.classification = message.classification;
      this.properties = copyOf(message.properties);
    }

    public Builder() {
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

    public Builder classification(DevicePolicyClassification classification) {
      this.classification = classification;
      return this;
    }

    /**
     * checkForNulls rejects a list holding a null entry, so the fault appears at the call that
     * supplied it.
     */
    public Builder properties(List<ContextProperty> properties) {
      this.properties = checkForNulls(properties);
      return this;
    }

    @Override public DevicePolicyViolationEvent build() {
      return new DevicePolicyViolationEvent(this);
    }
  }
}
