package com.peltara.bluffdale.messages.security;

import com.squareup.wire.Message;

public final class DetectionEvent extends Message {

    private static final long serialVersionUID = 0L;

    public DetectionEvent() {
    }

    private DetectionEvent(Builder builder) {
        this();
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DetectionEvent;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<DetectionEvent> {

        public Builder() {
        }

        public Builder(DetectionEvent message) {
            super(message);
        }

        @Override
        public DetectionEvent build() {
            return new DetectionEvent(this);
        }
    }
}
