/*
 * Immutable Wire message carrying a ServiceResponse (tag 1) and a repeated list of Device messages
 * (tag 2). The public constructor stores the list through immutableCopyOf, so the message's list
 * is read-only. The Builder keeps a plain list of its own and rejects lists that hold null
 * elements. equals and hashCode cover both fields, and the hash is cached after the first call.
 */
package com.peltara.mtp.services;

import com.peltara.mtp.device.Device;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class DeviceServiceResponse extends Message {

    private static final long serialVersionUID = 0L;
    public static final List<Device> DEFAULT_DEVICES = Collections.emptyList();
    @ProtoField(tag = 1) public final ServiceResponse response;
    /**
     * The REPEATED label with messageType makes Wire encode each Device as its own tag-2 entry.
     */
    @ProtoField(label = Message.Label.REPEATED, messageType = Device.class, tag = 2) public final List<Device> devices;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof DeviceServiceResponse)) return false;
        DeviceServiceResponse other = (DeviceServiceResponse) obj;
        return equals(response, other.response)
                && equals(devices, other.devices);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = response != null ? response.hashCode() : 0;
            // A null list adds 1, and an empty list also hashes to 1 under the List contract. So
            // with a null response, either case gives 0*37 + 1 = 1.
            result = result * 37 + (devices != null ? devices.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public DeviceServiceResponse(ServiceResponse response, List<Device> devices) {
        this.response = response;
        // Wire's immutableCopyOf gives the message a read-only list, so later changes to the
        // caller's list do not show through this field.
        this.devices = immutableCopyOf(devices);
    }

    private DeviceServiceResponse(Builder builder) {
        this(builder.response, builder.devices);
        // setBuilder attaches the builder's unknown fields to the new message.
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<DeviceServiceResponse> {
        public ServiceResponse response;
        public List<Device> devices;

        public Builder() {
        }

        public Builder(DeviceServiceResponse message) {
            super(message);
            if (message == null) return;
            this.response = message.response;
            // copyOf gives the builder a modifiable list of its own, so edits made through the
            // builder leave the source message unchanged.
            this.devices = copyOf(message.devices);
        }

        public Builder devices(List<Device> devices) {
            // checkForNulls rejects a list that contains a null element, so the repeated field
            // never carries null entries.
            this.devices = checkForNulls(devices);
            return this;
        }

        public Builder response(ServiceResponse response) {
            this.response = response;
            return this;
        }

        @Override
        public DeviceServiceResponse build() {
            return new DeviceServiceResponse(this);
        }
    }
}
