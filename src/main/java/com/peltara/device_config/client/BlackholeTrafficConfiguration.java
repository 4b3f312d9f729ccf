package com.peltara.device_config.client;

import com.squareup.wire.Message;

public final class BlackholeTrafficConfiguration extends Message {

    private static final long serialVersionUID = 0L;

    public BlackholeTrafficConfiguration() {
    }

    private BlackholeTrafficConfiguration(Builder builder) {
        this();
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BlackholeTrafficConfiguration;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<BlackholeTrafficConfiguration> {

        public Builder() {
        }

        public Builder(BlackholeTrafficConfiguration message) {
            super(message);
        }

        @Override
        public BlackholeTrafficConfiguration build() {
            return new BlackholeTrafficConfiguration(this);
        }
    }
}
