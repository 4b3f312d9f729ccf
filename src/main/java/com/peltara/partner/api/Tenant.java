package com.peltara.partner.api;

import com.squareup.wire.Message;

public final class Tenant extends Message {

    private static final long serialVersionUID = 0L;

    public Tenant() {
    }

    private Tenant(Builder builder) {
        this();
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Tenant;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<Tenant> {

        public Builder() {
        }

        public Builder(Tenant message) {
            super(message);
        }

        @Override
        public Tenant build() {
            return new Tenant(this);
        }
    }
}
