/*
 * Wire protobuf response holding one required int32 overall_status. The Builder collects it, and
 * build() refuses to construct the message until it is set.
 */
package evergreen.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetApplicationsResponse extends Message {

    /**
     * Not applied anywhere here; a response from the public constructor may still hold a null
     * overall_status.
     */
    public static final Integer DEFAULT_OVERALL_STATUS = 0;

    private static final long serialVersionUID = 0L;

    @ProtoField(tag = 1, type = Datatype.INT32, label = Message.Label.REQUIRED)
    public final Integer overall_status;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof GetApplicationsResponse)) return false;
        return equals(overall_status, ((GetApplicationsResponse) obj).overall_status);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // overall_status 3 computes and caches 3. Since 0 marks an uncached hash, a zero or
            // null status is recomputed on each call.
            result = (overall_status != null ? overall_status.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public GetApplicationsResponse(Integer overall_status) {
        this.overall_status = overall_status;
    }

    private GetApplicationsResponse(Builder builder) {
        this(builder.overall_status);
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<GetApplicationsResponse> {

        public Integer overall_status;

        public Builder() {
        }

        public Builder(GetApplicationsResponse message) {
            super(message);
            if (message == null) return;
            this.overall_status = message.overall_status;
        }

        public Builder overall_status(Integer overall_status) {
            this.overall_status = overall_status;
            return this;
        }

        @Override
        public GetApplicationsResponse build() {
            // Throws when overall_status was never set, even though the public constructor accepts
            // null for it.
            checkRequiredFields();
            return new GetApplicationsResponse(this);
        }
    }
}
