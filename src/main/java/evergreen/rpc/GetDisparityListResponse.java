/*
 * Wire protobuf response returning an int32 status and a repeated list of Device messages. Builder
 * setters reject lists holding null entries, and build() routes the builder fields through the
 * private constructor to the public one, which stores the list via immutableCopyOf. Equality and
 * the cached hash cover both fields.
 */
package evergreen.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GetDisparityListResponse extends Message {

    public static final Integer DEFAULT_STATUS = 0;

    /**
     * Used only by readers; neither constructor assigns it.
     */
    public static final List<Device> DEFAULT_DEVICES = Collections.emptyList();

    private static final long serialVersionUID = 0L;

    @ProtoField(tag = 1, type = Datatype.INT32)
    public final Integer status;

    @ProtoField(tag = 2, messageType = Device.class, label = Message.Label.REPEATED)
    public final List<Device> devices;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof GetDisparityListResponse)) return false;
        GetDisparityListResponse other = (GetDisparityListResponse) obj;
        return equals(status, other.status)
                && equals(devices, other.devices);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = (status != null ? status.hashCode() : 0);
            // A null list contributes 1, matching an empty list's hash, so status 1 with no
            // devices gives 1*37+1 = 38 whether the list is null or empty.
            result = result * 37 + (devices != null ? devices.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public GetDisparityListResponse(Integer status, List<Device> devices) {
        this.status = status;
        this.devices = immutableCopyOf(devices);
    }

    private GetDisparityListResponse(Builder builder) {
        this(builder.status, builder.devices);
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<GetDisparityListResponse> {

        public Integer status;
        public List<Device> devices;

        public Builder() {
        }

        public Builder(GetDisparityListResponse message) {
            super(message);
            if (message == null) return;
            this.status = message.status;
            this.devices = copyOf(message.devices);
        }

        public Builder status(Integer status) {
            this.status = status;
            return this;
        }

        public Builder devices(List<Device> devices) {
            // checkForNulls inspects the elements at set time, so a list with a null Device fails
            // before build() is reached.
            this.devices = checkForNulls(devices);
            return this;
        }

        @Override
        public GetDisparityListResponse build() {
            return new GetDisparityListResponse(this);
        }
    }
}
