/*
 * Holds one device policy remediation record as an immutable Wire protobuf message: the device
 * GUID, a formatted timestamp, the event GUID, a DevicePolicyClassification and a repeated list of
 * ContextProperty entries. Callers fill the mutable Builder, or copy an existing message into one,
 * and then call build(). build() runs the private constructor, which delegates to the public one
 * and then hands the builder to the Wire base class. No field is labelled required, so build()
 * accepts a partly filled builder. equals and hashCode cover all five fields, and the hash is
 * cached in the base class once computed.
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
 * Device policy remediation event.
 */
public final class DevicePolicyRemediationEvent extends Message {
  private static final long serialVersionUID = 0L;

  /**
   * These are the proto defaults for each field. The fields are not initialised to them, so a
   * field that was never set reads as null rather than as these values.
   */
  public static final String DEFAULT_DEVICE_GUID = "";
  public static final String DEFAULT_TIMESTAMP = "";
  public static final String DEFAULT_EVENT_GUID = "";
  public static final DevicePolicyClassification DEFAULT_CLASSIFICATION = DevicePolicyClassification.UNKNOWN;
  public static final List<ContextProperty> DEFAULT_PROPERTIES = Collections.emptyList();

  /**
   * GUID of the device.
   */
  @ProtoField(tag = 1, type = STRING)
  public final String device_guid;

  /**
   * The formatted time of the remediation event.
   */
  @ProtoField(tag = 2, type = STRING)
  public final String timestamp;

  /**
   * The GUID of the remediation event
   */
  @ProtoField(tag = 3, type = STRING)
  public final String event_guid;

  /**
   * The classification of the device policy remediation event
   */
  @ProtoField(tag = 4, type = ENUM)
  public final DevicePolicyClassification classification;

  /**
   * Properties of the device policy remediation event that aren't included above
   */
  @ProtoField(tag = 5, label = REPEATED, messageType = ContextProperty.class)
  public final List<ContextProperty> properties;

  /**
   * Scalars are stored as given, null included. The list passes through Wire's immutableCopyOf, so
   * the message's list cannot be modified through this field.
   */
  public DevicePolicyRemediationEvent(String device_guid, String timestamp, String event_guid, DevicePolicyClassification classification, List<ContextProperty> properties) {
    this.device_guid = device_guid;
    this.timestamp = timestamp;
    this.event_guid = event_guid;
    this.classification = classification;
    this.properties = immutableCopyOf(properties);
  }

  /**
   * The public constructor runs first so every final field is assigned. Then setBuilder lets the
   * Wire base class take over any unknown fields the builder gathered.
   */
  private DevicePolicyRemediationEvent(Builder builder) {
    this(builder.device_guid, builder.timestamp, builder.event_guid, builder.classification, builder.properties);
    setBuilder(builder);
  }

  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DevicePolicyRemediationEvent)) return false;
    DevicePolicyRemediationEvent other = (DevicePolicyRemediationEvent) o;
    return equals(device_guid, other.device_guid)
        && equals(timestamp, other.timestamp)
        && equals(event_guid, other.event_guid)
        && equals(classification, other.classification)
        && equals(properties, other.properties);
  }

  /**
   * The hash is cached in the inherited hashCode field, where 0 means not yet computed. Each field
   * folds in as result*37+hash. With every field null the steps give 0, 0, 0, 0, then 0*37+1 = 1.
   * An empty properties list also hashes to 1, so the two cases give the same hash. A true hash of
   * 0 is recomputed on every call.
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
   * A mutable holder whose public fields can be set directly or through the chaining setters.
   * build() may be called more than once, and each call makes a new message from the current
   * values.
   */
  public static final class Builder extends Message.Builder<DevicePolicyRemediationEvent> {

    public String device_guid;
    public String timestamp;
    public String event_guid;
    public DevicePolicyClassification classification;
    public List<ContextProperty> properties;

    /**
     * Loads the fields of an existing message so it can be edited, and super(message) brings over
     * its unknown fields. A null message leaves every field null, as the no-arg constructor does.
     * copyOf gives the builder its own list, so edits to it do not reach the message.
     */
    public Builder(DevicePolicyRemediationEvent message) {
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
     * checkForNulls fails on a list that contains a null element, so a bad entry is caught here
     * instead of at encode time.
     */
    public Builder properties(List<ContextProperty> properties) {
      this.properties = checkForNulls(properties);
      return this;
    }

    @Override public DevicePolicyRemediationEvent build() {
      return new DevicePolicyRemediationEvent(this);
    }
  }
}
