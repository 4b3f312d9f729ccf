package com.peltara.device_config.client;

import com.squareup.wire.Message;

public final class SaseConfiguration extends Message {

    private static final long serialVersionUID = 0L;

    public SaseConfiguration() {
    }

    private SaseConfiguration(Builder builder) {
        this();
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SaseConfiguration;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<SaseConfiguration> {

        public Builder() {
        }

        public Builder(SaseConfiguration message) {
            super(message);
        }

        @Override
        public SaseConfiguration build() {
            return new SaseConfiguration(this);
        }
    }
}
