package com.peltara.device_config.client;

import com.squareup.wire.Message;

public final class AppSecurityConfiguration extends Message {

    private static final long serialVersionUID = 0L;

    public AppSecurityConfiguration() {
    }

    private AppSecurityConfiguration(Builder builder) {
        this();
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AppSecurityConfiguration;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<AppSecurityConfiguration> {

        public Builder() {
        }

        public Builder(AppSecurityConfiguration message) {
            super(message);
        }

        @Override
        public AppSecurityConfiguration build() {
            return new AppSecurityConfiguration(this);
        }
    }
}
