package com.peltara.bluffdale.messages;

import com.squareup.wire.Message;

public final class StructuredQueryTokenMetadata extends Message {

    private static final long serialVersionUID = 0L;

    public StructuredQueryTokenMetadata() {
    }

    private StructuredQueryTokenMetadata(Builder builder) {
        this();
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StructuredQueryTokenMetadata;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<StructuredQueryTokenMetadata> {

        public Builder() {
        }

        public Builder(StructuredQueryTokenMetadata message) {
            super(message);
        }

        @Override
        public StructuredQueryTokenMetadata build() {
            return new StructuredQueryTokenMetadata(this);
        }
    }
}
