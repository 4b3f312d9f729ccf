/*
 * Wire protobuf message with one optional string field, advertising_id, at tag 1. Instances come
 * from the public constructor or from the nested Builder, whose build() goes through a private
 * constructor that also passes the builder to setBuilder. Equality and hashing use only
 * advertising_id, and the hash is cached in the inherited hashCode field.
 */
package com.peltara.device_identifiers.events;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class DeviceIdentifiers extends Message {

    private static final long serialVersionUID = 0L;
    public static final String DEFAULT_ADVERTISING_ID = "";

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String advertising_id;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DeviceIdentifiers)) {
            return false;
        }
        // Message's equals helper takes two objects, so two messages that both hold a null
        // advertising_id compare equal.
        return equals(advertising_id, ((DeviceIdentifiers) obj).advertising_id);
    }

    @Override
    public int hashCode() {
        // Zero means not yet computed, so a null advertising_id, which hashes to 0, is recomputed
        // on every call; any other result is cached after the first call.
        int result = hashCode;
        if (result == 0) {
        result = (advertising_id != null) ? advertising_id.hashCode() : 0;

        hashCode = result;
        }
        return result;
    }

    public DeviceIdentifiers(String advertising_id) {
        this.advertising_id = advertising_id;
    }

    private DeviceIdentifiers(Builder builder) {
        this(builder.advertising_id);
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<DeviceIdentifiers> {

        public String advertising_id;

        public Builder() {
        }

        public Builder advertising_id(String advertising_id) {
            this.advertising_id = advertising_id;
            return this;
        }

        public Builder(DeviceIdentifiers message) {
            super(message);
            if (message == null) return;
            this.advertising_id = message.advertising_id;
        }

        @Override
        public DeviceIdentifiers build() {
            return new DeviceIdentifiers(this);
        }
    }
}
