package com.peltara.change.events;

import com.squareup.wire.Message;

public final class DeviceStatus extends Message {

    private static final long serialVersionUID = 0L;

    public DeviceStatus() {
    }

    private DeviceStatus(Builder builder) {
        this();
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DeviceStatus;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<DeviceStatus> {

        public Builder() {
        }

        public Builder(DeviceStatus message) {
            super(message);
        }

        @Override
        public DeviceStatus build() {
            return new DeviceStatus(this);
        }
    }
}
