package com.peltara.mtp.org;

import com.squareup.wire.Message;

public final class Org extends Message {

    private static final long serialVersionUID = 0L;

    public Org() {
    }

    private Org(Builder builder) {
        this();
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Org;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<Org> {

        public Builder() {
        }

        public Builder(Org message) {
            super(message);
        }

        @Override
        public Org build() {
            return new Org(this);
        }
    }
}
