package com.peltara.security.events;

import com.squareup.wire.Message;

public final class IosPair extends Message {

    private static final long serialVersionUID = 0L;

    public IosPair() {
    }

    private IosPair(Builder builder) {
        this();
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IosPair;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<IosPair> {

        public Builder() {
        }

        public Builder(IosPair message) {
            super(message);
        }

        @Override
        public IosPair build() {
            return new IosPair(this);
        }
    }
}
