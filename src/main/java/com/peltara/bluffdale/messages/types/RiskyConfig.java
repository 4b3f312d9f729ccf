/*
 * Holds an optional Android payload and an optional iOS payload of risky configuration in one
 * immutable Wire protobuf message. Nothing ties the two together: a message may carry either one,
 * both or neither, and build constructs it without checks. equals and the cached hashCode cover
 * the Android field first and then the iOS field.
 */
package com.peltara.bluffdale.messages.types;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Protocol buffers for Risky Configurations
 */
public final class RiskyConfig extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Tags 1 and 2 fix each platform's position on the wire, so swapping them would decode Android
     * data as iOS data and the reverse.
     */
    @ProtoField(tag = 1)
    public final RiskyConfigAndroid risky_config_android;

    @ProtoField(tag = 2)
    public final RiskyConfigIOS risky_config_ios;

    private RiskyConfig(Builder builder) {
        this(builder.risky_config_android, builder.risky_config_ios);
        setBuilder(builder);
    }

    public RiskyConfig(RiskyConfigAndroid risky_config_android, RiskyConfigIOS risky_config_ios) {
        this.risky_config_android = risky_config_android;
        this.risky_config_ios = risky_config_ios;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RiskyConfig)) return false;
        RiskyConfig other = (RiskyConfig) o;
        return equals(risky_config_android, other.risky_config_android)
                && equals(risky_config_ios, other.risky_config_ios);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Example: an Android part hashing to 3 and no iOS part give 3*37+0 = 111. With both
            // parts absent the result is 0, which the cache treats as empty and recomputes.
            result = risky_config_android != null ? risky_config_android.hashCode() : 0;
            result = result * 37 + (risky_config_ios != null ? risky_config_ios.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<RiskyConfig> {

        public RiskyConfigAndroid risky_config_android;
        public RiskyConfigIOS risky_config_ios;

        public Builder() {
        }

        /**
         * Copying an existing message lets a caller replace one platform's part while keeping the
         * other. A null message leaves both fields null.
         */
        public Builder(RiskyConfig message) {
            super(message);
            if (message == null) return;
            this.risky_config_android = message.risky_config_android;
            this.risky_config_ios = message.risky_config_ios;
        }

        public Builder risky_config_android(RiskyConfigAndroid risky_config_android) {
            this.risky_config_android = risky_config_android;
            return this;
        }

        public Builder risky_config_ios(RiskyConfigIOS risky_config_ios) {
            this.risky_config_ios = risky_config_ios;
            return this;
        }

        @Override
        public RiskyConfig build() {
            return new RiskyConfig(this);
        }
    }
}
