package com.peltara.device_config.client;

import com.squareup.wire.Message;

public final class VoipConfiguration extends Message {

    private static final long serialVersionUID = 0L;

    public VoipConfiguration() {
    }

    private VoipConfiguration(Builder builder) {
        this();
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VoipConfiguration;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<VoipConfiguration> {

        public Builder() {
        }

        public Builder(VoipConfiguration message) {
            super(message);
        }

        @Override
        public VoipConfiguration build() {
            return new VoipConfiguration(this);
        }
    }
}
