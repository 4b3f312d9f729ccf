/*
 * Asks for the configuration of one device, identified by an optional guid string, as a Wire
 * protobuf message with a Builder, equality and a cached hash.
 */
package com.peltara.device_config.client;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class DeviceConfigurationRequest extends Message {

    /**
     * The constructors do not apply this default, so a request built without a guid carries null,
     * not "".
     */
    public static final String DEFAULT_DEVICE_GUID = "";

    private static final long serialVersionUID = 0L;

    /**
     * Guid for which the configuration is requested.
     */
    @ProtoField(tag = 1, type = STRING)
    public final String device_guid;

    public DeviceConfigurationRequest(String device_guid) {
        this.device_guid = device_guid;
    }

    private DeviceConfigurationRequest(Builder builder) {
        this(builder.device_guid);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof DeviceConfigurationRequest)) {
            return false;
        }
        DeviceConfigurationRequest o = (DeviceConfigurationRequest) other;
        return equals(device_guid, o.device_guid);
    }

    @Override
    public int hashCode() {
        // The guid's hash is cached in the inherited hashCode field, with 0 read as not yet
        // computed. A null guid hashes to 0 and is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = device_guid != null ? device_guid.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder
            extends Message.Builder<DeviceConfigurationRequest> {

        public String device_guid;

        public Builder() {
        }

        public Builder(DeviceConfigurationRequest message) {
            super(message);
            // A null source leaves device_guid null.
            if (message == null) {
                return;
            }
            this.device_guid = message.device_guid;
        }

        public Builder device_guid(String device_guid) {
            this.device_guid = device_guid;
            return this;
        }

        @Override
        public DeviceConfigurationRequest build() {
            // device_guid is optional, so no required-field check runs, and a request with a null
            // guid builds without error.
            return new DeviceConfigurationRequest(this);
        }
    }
}
