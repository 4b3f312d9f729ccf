package com.peltara.device_config.client;

import com.squareup.wire.Message;

public final class EntSettings extends Message {

    private static final long serialVersionUID = 0L;

    public EntSettings() {
    }

    private EntSettings(Builder builder) {
        this();
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EntSettings;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<EntSettings> {

        public Builder() {
        }

        public Builder(EntSettings message) {
            super(message);
        }

        @Override
        public EntSettings build() {
            return new EntSettings(this);
        }
    }
}
