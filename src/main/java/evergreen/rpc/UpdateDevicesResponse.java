/*
 * Wire protobuf message wrapping one required int32, overall_status. It can be built directly or
 * through Builder, whose build checks that the field is set.
 */
package evergreen.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UpdateDevicesResponse extends Message {
    private static final long serialVersionUID = 0;
    public static final Integer DEFAULT_OVERALL_STATUS = 0;
    @ProtoField(label = Label.REQUIRED, tag = 1, type = Datatype.INT32)
    public final Integer overall_status;

    /**
     * The direct constructor does no required-field check, so overall_status may be null here.
     */
    public UpdateDevicesResponse(Integer overall_status) {
        this.overall_status = overall_status;
    }

    private UpdateDevicesResponse(Builder builder) {
        this(builder.overall_status);
        setBuilder(builder);
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof UpdateDevicesResponse) {
            return equals(this.overall_status, ((UpdateDevicesResponse) other).overall_status);
        }
        return false;
    }

    /**
     * With a single field there is no 37 multiplier, and the hash is simply the Integer's hash. A
     * status of 0 or null hashes to 0, which looks uncomputed, so it is recalculated on every
     * call.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        Integer overallStatus = this.overall_status;
        int hashCode = overallStatus != null ? overallStatus.hashCode() : 0;
        this.hashCode = hashCode;
        return hashCode;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<UpdateDevicesResponse> {
        public Integer overall_status;

        public Builder() {
        }

        public Builder(UpdateDevicesResponse message) {
            super(message);
            if (message != null) {
                this.overall_status = message.overall_status;
            }
        }

        public Builder overall_status(Integer overall_status) {
            this.overall_status = overall_status;
            return this;
        }

        public UpdateDevicesResponse build() {
            // The inherited check enforces the REQUIRED label on overall_status before the message
            // is created.
            checkRequiredFields();
            return new UpdateDevicesResponse(this);
        }
    }
}
