/*
 * Wraps one optional ActivationStatus in an immutable Wire protobuf message. build never rejects
 * input, so an unset status stays null.
 */
package com.peltara.bluffdale.messages.types;

import com.peltara.bluffdale.enums.ActivationStatus;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Captures the overall state of the device
 */
public final class DeviceState extends Message {

    private static final long serialVersionUID = 0L;
    /**
     * Neither the constructor nor the builder applies this value, so code reading activation_state
     * must fall back to it when the field is null.
     */
    public static final ActivationStatus DEFAULT_ACTIVATION_STATE = ActivationStatus.UNDETERMINED;

    /**
     * Tag 1 is the field number on the wire and must stay fixed for encoded data to read back.
     */
    @ProtoField(tag = 1, type = Message.Datatype.ENUM)
    public final ActivationStatus activation_state;

    private DeviceState(Builder builder) {
        this(builder.activation_state);
        setBuilder(builder);
    }

    public DeviceState(ActivationStatus activation_state) {
        this.activation_state = activation_state;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DeviceState)) return false;
        return equals(activation_state, ((DeviceState) o).activation_state);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Enum hash codes come from object identity, so this hash differs between JVM runs and
            // is only good in memory. A null status gives 0, which the cache cannot hold, so it is
            // recomputed each time.
            result = activation_state != null ? activation_state.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<DeviceState> {

        public ActivationStatus activation_state;

        public Builder() {
        }

        /**
         * A null message leaves activation_state null.
         */
        public Builder(DeviceState message) {
            super(message);
            if (message == null) return;
            this.activation_state = message.activation_state;
        }

        public Builder activation_state(ActivationStatus activation_state) {
            this.activation_state = activation_state;
            return this;
        }

        @Override
        public DeviceState build() {
            return new DeviceState(this);
        }
    }
}
