package com.peltara.bluffdale.messages;

import com.squareup.wire.Message;

public final class StructuredQueryToken extends Message {

    private static final long serialVersionUID = 0L;

    public StructuredQueryToken() {
    }

    private StructuredQueryToken(Builder builder) {
        this();
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StructuredQueryToken;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<StructuredQueryToken> {

        public Builder() {
        }

        public Builder(StructuredQueryToken message) {
            super(message);
        }

        @Override
        public StructuredQueryToken build() {
            return new StructuredQueryToken(this);
        }
    }
}
