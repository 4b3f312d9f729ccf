/*
 * Wire protobuf request identifying a device by an optional tenant device id string and an
 * optional int64 connector id. Values come either from the public constructor or from Builder
 * setters followed by build(), and neither path checks that a field is set.
 */
package evergreen.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetDeviceRequest extends Message {

    public static final String DEFAULT_TENANT_DEVICE_ID = "";
    /**
     * Declared only: an unset connector_id stays null, not 0, so 0L and null give unequal
     * requests.
     */
    public static final Long DEFAULT_CONNECTOR_ID = 0L;

    private static final long serialVersionUID = 0L;

    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String tenant_device_id;

    @ProtoField(tag = 2, type = Datatype.INT64)
    public final Long connector_id;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof GetDeviceRequest)) return false;
        GetDeviceRequest other = (GetDeviceRequest) obj;
        return equals(tenant_device_id, other.tenant_device_id)
                && equals(connector_id, other.connector_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Combines the fields as hash(tenant_device_id)*37 + hash(connector_id). For "a" and
            // 3L that is 97*37+3 = 3592, which is then cached in hashCode.
            result = (tenant_device_id != null ? tenant_device_id.hashCode() : 0);
            result = result * 37 + (connector_id != null ? connector_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public GetDeviceRequest(String tenant_device_id, Long connector_id) {
        this.tenant_device_id = tenant_device_id;
        this.connector_id = connector_id;
    }

    private GetDeviceRequest(Builder builder) {
        this(builder.tenant_device_id, builder.connector_id);
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<GetDeviceRequest> {

        public String tenant_device_id;
        public Long connector_id;

        public Builder() {
        }

        /**
         * A null source leaves an empty builder; otherwise both fields are copied so one can be
         * changed before rebuilding.
         */
        public Builder(GetDeviceRequest message) {
            super(message);
            if (message == null) return;
            this.tenant_device_id = message.tenant_device_id;
            this.connector_id = message.connector_id;
        }

        public Builder tenant_device_id(String tenant_device_id) {
            this.tenant_device_id = tenant_device_id;
            return this;
        }

        public Builder connector_id(Long connector_id) {
            this.connector_id = connector_id;
            return this;
        }

        @Override
        public GetDeviceRequest build() {
            return new GetDeviceRequest(this);
        }
    }
}
