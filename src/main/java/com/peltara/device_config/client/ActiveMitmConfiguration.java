package com.peltara.device_config.client;

import com.squareup.wire.Message;

public final class ActiveMitmConfiguration extends Message {

    private static final long serialVersionUID = 0L;

    public ActiveMitmConfiguration() {
    }

    private ActiveMitmConfiguration(Builder builder) {
        this();
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ActiveMitmConfiguration;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<ActiveMitmConfiguration> {

        public Builder() {
        }

        public Builder(ActiveMitmConfiguration message) {
            super(message);
        }

        @Override
        public ActiveMitmConfiguration build() {
            return new ActiveMitmConfiguration(this);
        }
    }
}
