package com.peltara.bluffdale.messages.security;

import com.squareup.wire.Message;

public final class ScanEvent extends Message {

    private static final long serialVersionUID = 0L;

    public ScanEvent() {
    }

    private ScanEvent(Builder builder) {
        this();
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScanEvent;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<ScanEvent> {

        public Builder() {
        }

        public Builder(ScanEvent message) {
            super(message);
        }

        @Override
        public ScanEvent build() {
            return new ScanEvent(this);
        }
    }
}
