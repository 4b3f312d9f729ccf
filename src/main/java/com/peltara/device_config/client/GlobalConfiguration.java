/*
 * Wraps a ConfigurationBody with an optional version number as an immutable Wire protobuf message.
 * Builder enforces that body is set before building; the public constructor does not.
 */
package com.peltara.device_config.client;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class GlobalConfiguration extends Message {

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_VERSION = 0L;

    @ProtoField(tag = 1, type = INT64)
    public final Long version;

    /**
     * Required.
     */
    @ProtoField(tag = 4, label = REQUIRED)
    public final ConfigurationBody body;

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GlobalConfiguration)) return false;
        GlobalConfiguration o = (GlobalConfiguration) other;
        return equals(version, o.version)
                && equals(body, o.body);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // The hash is version's hash times 37 plus body's, with nulls as 0. For example,
            // version 0L and a null body give 0 * 37 + 0 = 0, a value the cache treats as not yet
            // computed.
            result = version != null ? version.hashCode() : 0;
            result = result * 37 + (body != null ? body.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Takes body as given, so a message made here can hold a null body that build() would reject.
     */
    public GlobalConfiguration(Long version, ConfigurationBody body) {
        this.version = version;
        this.body = body;
    }

    private GlobalConfiguration(Builder builder) {
        this(builder.version, builder.body);
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<GlobalConfiguration> {

        public Long version;
        public ConfigurationBody body;

        public Builder() {
        }

        public Builder(GlobalConfiguration message) {
            super(message);
            if (message == null) return;
            this.version = message.version;
            this.body = message.body;
        }

        public Builder body(ConfigurationBody body) {
            this.body = body;
            return this;
        }

        public Builder version(Long version) {
            this.version = version;
            return this;
        }

        @Override
        public GlobalConfiguration build() {
            // checkRequiredFields throws when body is null, so build() cannot produce a
            // GlobalConfiguration without one.
            checkRequiredFields();
            return new GlobalConfiguration(this);
        }
    }

}
