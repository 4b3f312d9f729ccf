/*
 * Immutable Wire protobuf message pairing a string guid (tag 1) with a TargetType (tag 2).
 * Instances come either from the public constructor or from Builder, whose fluent setters fill
 * fields before build() hands the builder to the private constructor; equality and hashing compare
 * both fields.
 */
package com.peltara.change.events;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class Target extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_GUID = "";
    public static final TargetType DEFAULT_TYPE = TargetType.TARGET_TYPE_ADMIN;

    /**
     * The target guid
     */
    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String guid;

    /**
     * The target type
     */
    @ProtoField(tag = 2, type = Datatype.ENUM)
    public final TargetType type;

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Target)) return false;
        Target o = (Target) other;
        return equals(guid, o.guid)
                && equals(type, o.type);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero marks the hash as not yet computed, so it is worked out once as guidHash*37 +
        // typeHash and stored in the inherited field; a pair hashing to zero, such as both fields
        // null, is recomputed on every call.
        if (result == 0) {
            result = guid != null ? guid.hashCode() : 0;
            result = result * 37 + (type != null ? type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public Target(String guid, TargetType type) {
        this.guid = guid;
        this.type = type;
    }

    private Target(Builder builder) {
        this(builder.guid, builder.type);
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<Target> {
        public String guid;
        public TargetType type;

        public Builder() {
        }

        public Builder(Target message) {
            super(message);
            // A null source gives an empty builder with both fields unset.
            if (message == null)
                return;
            this.guid = message.guid;
            this.type = message.type;
        }

        public Builder guid(String guid) {
            this.guid = guid;
            return this;
        }

        public Builder type(TargetType type) {
            this.type = type;
            return this;
        }

        @Override
        public Target build() {
            return new Target(this);
        }
    }
}
