/*
 * Immutable protobuf message for one request. It carries four string fields, a two-value Priority
 * enum, two int64 values and a nested Alert message at tag 8. Builder collects values through
 * chained setters, and build passes them to the private constructor, which then gives the builder
 * to setBuilder. The public constructor sets the fields directly instead. equals and hashCode
 * cover all eight fields, and the nested Alert takes part through its own equals and cached
 * hashCode.
 */
package com.peltara.macropush.requests;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

public final class Request extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * These defaults are plain constants that nothing here applies, so a field left unset on the
     * builder stays null in the built message.
     */
    public static final Priority DEFAULT_PRIORITY = Priority.Normal;
    public static final Long DEFAULT_TIMESTAMP = 0L;
    /**
     * Expiration reuses the timestamp default, so both defaults are the same boxed 0L.
     */
    public static final Long DEFAULT_EXPIRATION = DEFAULT_TIMESTAMP;
    public static final String DEFAULT_SENDER = "";
    public static final String DEFAULT_DEVICE_GUID = "";
    public static final String DEFAULT_FEATURE = "";
    public static final String DEFAULT_PAYLOAD = "";

    /**
     * Each constant carries the integer that getValue reports for it: Normal is 0 and High is 1.
     * That integer, not the ordinal, is the value ProtoEnum exposes for the ENUM field.
     */
    public enum Priority implements ProtoEnum {
        Normal(0),

        High(1);

        private final int value;

        Priority(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String sender;

    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String device_guid;

    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String feature;

    @ProtoField(tag = 4, type = Datatype.ENUM)
    public final Priority priority;

    @ProtoField(tag = 5, type = Datatype.INT64)
    public final Long timestamp;

    @ProtoField(tag = 6, type = Datatype.INT64)
    public final Long expiration;

    @ProtoField(tag = 7, type = Datatype.STRING)
    public final String payload;

    /**
     * The nested Alert is held by reference. The Request keeps the same Alert instance it was
     * given, and because that instance has only final fields, it cannot change afterwards.
     */
    @ProtoField(tag = 8)
    public final Alert alert;

    private Request(Builder builder) {
        this(builder.sender, builder.device_guid, builder.feature, builder.priority,
                builder.timestamp, builder.expiration, builder.payload,
                builder.alert);
        setBuilder(builder);
    }

    /**
     * All eight values are stored as given, with no checks, so any of them may be null.
     */
    public Request(String sender, String device_guid, String feature, Priority priority,
                   Long timestamp, Long expiration, String payload, Alert alert) {

        this.sender = sender;
        this.device_guid = device_guid;
        this.feature = feature;
        this.priority = priority;
        this.timestamp = timestamp;
        this.expiration = expiration;
        this.payload = payload;
        this.alert = alert;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof Request)) return false;
        Request other = (Request) o;
        return equals(sender, other.sender)
                && equals(device_guid, other.device_guid)
                && equals(feature, other.feature)
                && equals(priority, other.priority)
                && equals(timestamp, other.timestamp)
                && equals(expiration, other.expiration)
                && equals(payload, other.payload)
                && equals(alert, other.alert);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The caching and the factor of 37 follow the same scheme as in Alert. The priority term
        // uses Enum.hashCode, which is identity-based, so the hash of an equal Request can differ
        // between JVM runs even though equals still agrees.
        if (result == 0) {
            result = sender != null ? sender.hashCode() : 0;
            result = result * 37 + (device_guid != null ? device_guid.hashCode() : 0);
            result = result * 37 + (feature != null ? feature.hashCode() : 0);
            result = result * 37 + (priority != null ? priority.hashCode() : 0);
            result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
            result = result * 37 + (expiration != null ? expiration.hashCode() : 0);
            result = result * 37 + (payload != null ? payload.hashCode() : 0);
            result = result * 37 + (alert != null ? alert.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<Request> {

        public String sender;
        public String device_guid;
        public String feature;
        public Priority priority;
        public Long timestamp;
        public Long expiration;
        public String payload;
        public Alert alert;

        public Builder() {
        }

        /**
         * The copy is shallow: the new builder points at the same Alert instance as the source
         * message. A null message leaves every field null.
         */
        public Builder(Request message) {
            super(message);
            if (message == null) return;
            this.sender = message.sender;
            this.device_guid = message.device_guid;
            this.feature = message.feature;
            this.priority = message.priority;
            this.timestamp = message.timestamp;
            this.expiration = message.expiration;
            this.payload = message.payload;
            this.alert = message.alert;
        }

        public Builder sender(String sender) {
            this.sender = sender;
            return this;
        }

        public Builder device_guid(String device_guid) {
            this.device_guid = device_guid;
            return this;
        }

        public Builder feature(String feature) {
            this.feature = feature;
            return this;
        }

        public Builder priority(Priority priority) {
            this.priority = priority;
            return this;
        }

        /**
         * Because the parameter is a boxed Long, passing null clears the field back to unset.
         */
        public Builder timestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder expiration(Long expiration) {
            this.expiration = expiration;
            return this;
        }

        public Builder payload(String payload) {
            this.payload = payload;
            return this;
        }

        public Builder alert(Alert alert) {
            this.alert = alert;
            return this;
        }

        /**
         * Each call creates a new Request from the fields as they stand, so the builder can be
         * modified and built again.
         */
        @Override
        public Request build() {
            return new Request(this);
        }
    }
}
