package com.peltara.bluffdale.messages.security;

import com.squareup.wire.Message;

public final class MaliciousURLEvent extends Message {

    private static final long serialVersionUID = 0L;

    public MaliciousURLEvent() {
    }

    private MaliciousURLEvent(Builder builder) {
        this();
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MaliciousURLEvent;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<MaliciousURLEvent> {

        public Builder() {
        }

        public Builder(MaliciousURLEvent message) {
            super(message);
        }

        @Override
        public MaliciousURLEvent build() {
            return new MaliciousURLEvent(this);
        }
    }
}
