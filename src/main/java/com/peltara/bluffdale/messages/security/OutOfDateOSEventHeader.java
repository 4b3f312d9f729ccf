/*
 * Holds the header of an out-of-date operating system event as an immutable Wire protobuf message:
 * the device identifier, an optional timestamp string and the event identifier. Instances come
 * either from Builder.build(), which insists that both identifiers are set, or from the public
 * constructor, which checks nothing. equals and hashCode cover all three fields, and the hash is
 * cached after first use.
 */
package com.peltara.bluffdale.messages.security;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Header data for a security event triggered by an out of date device version.
 */
public final class OutOfDateOSEventHeader extends Message {

    private static final long serialVersionUID = 0L;
    public static final String DEFAULT_DEVICE_GUID = "";
    public static final String DEFAULT_EVENT_GUID = "";
    /**
     * The constructors do not apply any of these defaults, so unset fields stay null.
     */
    public static final String DEFAULT_TIMESTAMP = "";

    /**
     * The assigned unique identifier for the device at the time of the event.
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING, label = Message.Label.REQUIRED)
    public final String device_guid;

    /**
     * timestamp is the only field not labeled REQUIRED, so build() accepts it being null. Nothing
     * here checks its string format.
     */
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String timestamp;

    /**
     * The assigned unique identifier for the event itself.
     */
    @ProtoField(tag = 3, type = Message.Datatype.STRING, label = Message.Label.REQUIRED)
    public final String event_guid;

    private OutOfDateOSEventHeader(Builder builder) {
        this(builder.device_guid, builder.timestamp, builder.event_guid);
        setBuilder(builder);
    }

    /**
     * Unlike build(), this constructor does not verify the REQUIRED fields, so it can produce a
     * header with a null device_guid or event_guid.
     */
    public OutOfDateOSEventHeader(String device_guid, String timestamp, String event_guid) {
        this.device_guid = device_guid;
        this.timestamp = timestamp;
        this.event_guid = event_guid;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof OutOfDateOSEventHeader)) return false;
        OutOfDateOSEventHeader other = (OutOfDateOSEventHeader) o;
        // timestamp is part of the comparison, so two headers for the same device and event are
        // unequal if only their timestamps differ.
        return equals(device_guid, other.device_guid)
                && equals(timestamp, other.timestamp)
                && equals(event_guid, other.event_guid);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // With all three fields null the result is 0, which is also the not-yet-computed
            // marker, so such a header recomputes its hash on every call.
            result = device_guid != null ? device_guid.hashCode() : 0;
            result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
            result = result * 37 + (event_guid != null ? event_guid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<OutOfDateOSEventHeader> {
        public String device_guid;
        public String timestamp;
        public String event_guid;

        public Builder() {
        }

        public Builder(OutOfDateOSEventHeader message) {
            super(message);
            if (message == null) return;
            this.device_guid = message.device_guid;
            this.timestamp = message.timestamp;
            this.event_guid = message.event_guid;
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

        @Override
        public OutOfDateOSEventHeader build() {
            // checkRequiredFields must run before the constructor so that an incomplete header is
            // rejected. It throws when device_guid or event_guid, the two REQUIRED fields, is
            // null.
            checkRequiredFields();
            return new OutOfDateOSEventHeader(this);
        }
    }
}
