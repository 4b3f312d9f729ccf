package com.peltara.bluffdale.messages;

import com.squareup.wire.Message;

public final class SoftwareChange extends Message {

    private static final long serialVersionUID = 0L;

    public SoftwareChange() {
    }

    private SoftwareChange(Builder builder) {
        this();
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SoftwareChange;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<SoftwareChange> {

        public Builder() {
        }

        public Builder(SoftwareChange message) {
            super(message);
        }

        @Override
        public SoftwareChange build() {
            return new SoftwareChange(this);
        }
    }
}
