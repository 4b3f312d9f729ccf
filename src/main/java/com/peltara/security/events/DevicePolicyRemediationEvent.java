/*
 * Defines an immutable Wire message for a device policy remediation event: device, timestamp and
 * event strings, a DevicePolicyClassification enum value and a repeated list of ContextProperty
 * pairs. Unlike the compliance events, every field is optional and flat, so its Builder builds
 * without any required-field check. The builder passes values to the public constructor, which
 * takes an immutable copy of the property list. equals and hashCode cover all five fields, with
 * the hash cached in the inherited hashCode field after first use.
 */
package com.peltara.security.events;

import com.peltara.bluffdale.messages.security.DevicePolicyClassification;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class DevicePolicyRemediationEvent extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_DEVICE_GUID = "";
    public static final String DEFAULT_TIMESTAMP = "";
    public static final String DEFAULT_EVENT_GUID = "";
    /**
     * Default classification when none is given; the field itself is still null in a message built
     * without it.
     */
    public static final DevicePolicyClassification DEFAULT_CLASSIFICATION = DevicePolicyClassification.UNKNOWN;
    public static final List<ContextProperty> DEFAULT_PROPERTIES = Collections.emptyList();

    /**
     * No field carries a REQUIRED label, so any of these strings may be null.
     */
    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String device_guid;

    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String timestamp;

    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String event_guid;

    @ProtoField(tag = 4, type = Datatype.ENUM)
    public final DevicePolicyClassification classification;

    /**
     * Each element is a nested ContextProperty message; list order is kept and counts in equals
     * and hashCode.
     */
    @ProtoField(tag = 5, label = Label.REPEATED, messageType = ContextProperty.class)
    public final List<ContextProperty> properties;

    /**
     * Private constructor taking a builder. Sets internal fields and builder. Does not populate
     * hashcode.
     */
    private DevicePolicyRemediationEvent(Builder builder) {
        this(builder.device_guid, builder.timestamp, builder.event_guid, builder.classification,
                builder.properties);
        setBuilder(builder);
    }

    public DevicePolicyRemediationEvent(String device_guid, String timestamp, String event_guid,
            DevicePolicyClassification classification, List<ContextProperty> properties) {
        this.device_guid = device_guid;
        this.timestamp = timestamp;
        this.event_guid = event_guid;
        this.classification = classification;
        // The message owns an immutable copy of the list, so later edits to the caller's list have
        // no effect here.
        this.properties = immutableCopyOf(properties);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DevicePolicyRemediationEvent)) {
            return false;
        }
        DevicePolicyRemediationEvent that = (DevicePolicyRemediationEvent) obj;
        // The property lists must match element by element in order.
        return equals(device_guid, that.device_guid) && equals(timestamp, that.timestamp)
                && equals(event_guid, that.event_guid)
                && equals(classification, that.classification)
                && equals(properties, that.properties);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = device_guid != null ? device_guid.hashCode() : 0;
            result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
            result = result * 37 + (event_guid != null ? event_guid.hashCode() : 0);
            result = result * 37 + (classification != null ? classification.hashCode() : 0);
            // A null list contributes 1, as does an empty list; with every other field null the
            // result is 0*37 + 1 = 1.
            result = result * 37 + (properties != null ? properties.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    /**
     * Builder class for DevicePolicyRemediationEvent
     */
    public static final class Builder extends Message.Builder<DevicePolicyRemediationEvent> {

        public String device_guid;
        public String timestamp;
        public String event_guid;
        public DevicePolicyClassification classification;
        public List<ContextProperty> properties;

        public Builder() {
            super();
        }

        public Builder(DevicePolicyRemediationEvent message) {
            super(message);
            if (message == null) {
                return;
            }
            this.device_guid = message.device_guid;
            this.timestamp = message.timestamp;
            this.event_guid = message.event_guid;
            this.classification = message.classification;
            // The list comes through copyOf, so the builder does not hold the message's own list;
            // the other fields are plain references.
            this.properties = copyOf(message.properties);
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

        public Builder properties(List<ContextProperty> properties) {
            // checkForNulls screens the list for null elements before it is stored.
            this.properties = checkForNulls(properties);
            return this;
        }

        @Override
        public DevicePolicyRemediationEvent build() {
            // No required-field check runs, since no field is required.
            return new DevicePolicyRemediationEvent(this);
        }
    }
}
