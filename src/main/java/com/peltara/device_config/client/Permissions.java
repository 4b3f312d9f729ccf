package com.peltara.device_config.client;

import com.squareup.wire.Message;

public final class Permissions extends Message {

    private static final long serialVersionUID = 0L;

    public Permissions() {
    }

    private Permissions(Builder builder) {
        this();
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Permissions;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<Permissions> {

        public Builder() {
        }

        public Builder(Permissions message) {
            super(message);
        }

        @Override
        public Permissions build() {
            return new Permissions(this);
        }
    }
}
