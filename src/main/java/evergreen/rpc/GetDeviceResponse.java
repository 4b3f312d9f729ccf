/*
 * Wire protobuf response pairing an int32 status with an optional nested TenantDevices message at
 * tag 2. Equality and hashing combine the status with the nested message's own equals and
 * hashCode, and the builder copies both fields across unchanged.
 */
package evergreen.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetDeviceResponse extends Message {

    public static final Integer DEFAULT_STATUS = 0;

    private static final long serialVersionUID = 0L;

    @ProtoField(tag = 1, type = Datatype.INT32)
    public final Integer status;

    /**
     * The annotation gives no type, so its default applies and the field is treated as a nested
     * message of its declared class.
     */
    @ProtoField(tag = 2)
    public final TenantDevices device;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof GetDeviceResponse)) return false;
        GetDeviceResponse other = (GetDeviceResponse) obj;
        return equals(status, other.status)
                && equals(device, other.device);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = (status != null ? status.hashCode() : 0);
            // With status 0 and a null device the hash is 0*37+0 = 0. That reads as uncached, so
            // it is recomputed on each call.
            result = result * 37 + (device != null ? device.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public GetDeviceResponse(Integer status, TenantDevices device) {
        this.status = status;
        this.device = device;
    }

    private GetDeviceResponse(Builder builder) {
        this(builder.status, builder.device);
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<GetDeviceResponse> {

        public Integer status;
        public TenantDevices device;

        public Builder() {
        }

        public Builder(GetDeviceResponse message) {
            super(message);
            if (message == null) return;
            this.status = message.status;
            // The nested device is shared by reference with the source message, not rebuilt.
            this.device = message.device;
        }

        public Builder status(Integer status) {
            this.status = status;
            return this;
        }

        public Builder device(TenantDevices device) {
            this.device = device;
            return this;
        }

        @Override
        public GetDeviceResponse build() {
            return new GetDeviceResponse(this);
        }
    }
}
