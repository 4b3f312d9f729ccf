package com.peltara.customer_support.device_log;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class DeviceLog extends Message {

    /**
     * Logs from the device
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String device_log;

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_DEVICE_LOG = "";

    public DeviceLog(String device_log) {
        this.device_log = device_log;
    }

    private DeviceLog(Builder builder) {
        this(builder.device_log);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DeviceLog)) return false;
        // Two messages are equal when their logs are equal; two null logs count as equal.
        return equals(device_log, ((DeviceLog) other).device_log);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The hash is cached in the inherited hashCode field, with zero meaning "not computed". A
        // null log, or one whose hash is zero, is recomputed on every call.
        return result != 0 ? result : (hashCode = device_log != null ? device_log.hashCode() : 0);
    }

    public static final class Builder extends Message.Builder<DeviceLog> {

        public String device_log;

        public Builder() {
        }

        public Builder(DeviceLog message) {
            super(message);
            // A null message leaves the builder empty instead of failing.
            if (message == null) return;
            this.device_log = message.device_log;
        }

        /**
         * Logs from the device
         */
        public Builder device_log(String device_log) {
            this.device_log = device_log;
            return this;
        }

        @Override
        public DeviceLog build() {
            return new DeviceLog(this);
        }
    }
}
