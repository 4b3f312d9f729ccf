package com.peltara.bluffdale.messages.security;

import com.squareup.wire.Message;

public final class ResponseEvent extends Message {

    private static final long serialVersionUID = 0L;

    public ResponseEvent() {
    }

    private ResponseEvent(Builder builder) {
        this();
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResponseEvent;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<ResponseEvent> {

        public Builder() {
        }

        public Builder(ResponseEvent message) {
            super(message);
        }

        @Override
        public ResponseEvent build() {
            return new ResponseEvent(this);
        }
    }
}
