/*
 * Defines an immutable Wire message holding one optional name and value string pair, built through
 * its Builder or its public constructor, with null-safe equality and a lazily cached hash.
 */
package com.peltara.security.events;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ContextProperty extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_VALUE = "";

    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String name;

    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String value;

    /**
     * Private constructor taking a builder. Sets internal fields and builder. Does not populate
     * hashcode.
     */
    private ContextProperty(Builder builder) {
        // Fields are assigned first, then the builder is attached through setBuilder.
        this(builder.name, builder.value);
        setBuilder(builder);
    }

    public ContextProperty(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ContextProperty)) {
            return false;
        }
        ContextProperty that = (ContextProperty) obj;
        // Both strings must match; null equals only null.
        return equals(name, that.name) && equals(value, that.value);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Null counts as 0; for name "a" (97) and value "b" (98), 97*37 + 98 = 3687.
            result = name != null ? name.hashCode() : 0;
            result = result * 37 + (value != null ? value.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Builder class for ContextProperty
     */
    public static final class Builder extends Message.Builder<ContextProperty> {

        public String name;
        public String value;

        public Builder() {
            super();
        }

        public Builder(ContextProperty message) {
            super(message);
            if (message == null) {
                return;
            }
            this.name = message.name;
            this.value = message.value;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder value(String value) {
            this.value = value;
            return this;
        }

        @Override
        public ContextProperty build() {
            // Neither field is required, so no check is made and an empty builder yields a pair of
            // nulls.
            return new ContextProperty(this);
        }
    }
}
