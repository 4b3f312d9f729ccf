package com.peltara.bluffdale.messages.security;

import com.squareup.wire.Message;

public final class OutOfDateOSRemediationEvent extends Message {

    private static final long serialVersionUID = 0L;

    public OutOfDateOSRemediationEvent() {
    }

    private OutOfDateOSRemediationEvent(Builder builder) {
        this();
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OutOfDateOSRemediationEvent;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<OutOfDateOSRemediationEvent> {

        public Builder() {
        }

        public Builder(OutOfDateOSRemediationEvent message) {
            super(message);
        }

        @Override
        public OutOfDateOSRemediationEvent build() {
            return new OutOfDateOSRemediationEvent(this);
        }
    }
}
