/*
 * Wire protobuf response returning an int32 status and a repeated list of TenantDevices messages.
 * Builder setters screen the list for null elements. build() passes the builder fields through the
 * private constructor to the public one, which stores the list through immutableCopyOf. Equality
 * compares the status and the whole list in order.
 */
package evergreen.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GetDevicesForTenantResponse extends Message {

    public static final Integer DEFAULT_STATUS = 0;

    /**
     * A read-side default; neither constructor refers to it.
     */
    public static final List<TenantDevices> DEFAULT_DEVICES = Collections.emptyList();

    private static final long serialVersionUID = 0L;

    @ProtoField(tag = 1, type = Datatype.INT32)
    public final Integer status;

    @ProtoField(tag = 2, messageType = TenantDevices.class, label = Message.Label.REPEATED)
    public final List<TenantDevices> devices;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof GetDevicesForTenantResponse)) return false;
        GetDevicesForTenantResponse other = (GetDevicesForTenantResponse) obj;
        return equals(status, other.status)
                && equals(devices, other.devices);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = (status != null ? status.hashCode() : 0);
            // A null list adds 1, the same as an empty list's hash, so status 2 with no devices
            // gives 2*37+1 = 75 either way.
            result = result * 37 + (devices != null ? devices.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public GetDevicesForTenantResponse(Integer status, List<TenantDevices> devices) {
        this.status = status;
        this.devices = immutableCopyOf(devices);
    }

    private GetDevicesForTenantResponse(Builder builder) {
        this(builder.status, builder.devices);
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<GetDevicesForTenantResponse> {

        public Integer status;
        public List<TenantDevices> devices;

        public Builder() {
        }

        public Builder(GetDevicesForTenantResponse message) {
            super(message);
            if (message == null) return;
            this.status = message.status;
            this.devices = copyOf(message.devices);
        }

        public Builder status(Integer status) {
            this.status = status;
            return this;
        }

        public Builder devices(List<TenantDevices> devices) {
            // Elements are checked for null when the list is set, so a bad list fails at this call
            // rather than later.
            this.devices = checkForNulls(devices);
            return this;
        }

        @Override
        public GetDevicesForTenantResponse build() {
            return new GetDevicesForTenantResponse(this);
        }
    }
}
