package com.peltara.mtp.device;

import com.squareup.wire.Message;

public final class Device extends Message {

    private static final long serialVersionUID = 0L;

    public Device() {
    }

    private Device(Builder builder) {
        this();
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Device;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<Device> {

        public Builder() {
        }

        public Builder(Device message) {
            super(message);
        }

        @Override
        public Device build() {
            return new Device(this);
        }
    }
}
