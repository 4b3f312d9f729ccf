package com.peltara.bluffdale.messages;

import com.squareup.wire.Message;

public final class CelldataChange extends Message {

    private static final long serialVersionUID = 0L;

    public CelldataChange() {
    }

    private CelldataChange(Builder builder) {
        this();
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CelldataChange;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<CelldataChange> {

        public Builder() {
        }

        public Builder(CelldataChange message) {
            super(message);
        }

        @Override
        public CelldataChange build() {
            return new CelldataChange(this);
        }
    }
}
