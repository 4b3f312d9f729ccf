package com.peltara.bluffdale.messages;

import com.squareup.wire.Message;

public final class DeviceData extends Message {

    private static final long serialVersionUID = 0L;

    public DeviceData() {
    }

    private DeviceData(Builder builder) {
        this();
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DeviceData;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<DeviceData> {

        public Builder() {
        }

        public Builder(DeviceData message) {
            super(message);
        }

        @Override
        public DeviceData build() {
            return new DeviceData(this);
        }
    }
}
