/*
 * Wire protobuf request naming one optional tenant_id string. The Builder sets it, and build()
 * constructs the message with no required-field check.
 */
package evergreen.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetDisparityListRequest extends Message {

    /**
     * Only declared: construction keeps an unset tenant_id as null, which does not equal a request
     * holding "".
     */
    public static final String DEFAULT_TENANT_ID = "";

    private static final long serialVersionUID = 0L;

    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String tenant_id;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof GetDisparityListRequest)) return false;
        return equals(tenant_id, ((GetDisparityListRequest) obj).tenant_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // "a" computes and caches 97. A null or empty id yields 0, which reads as uncached and
            // is recomputed every call.
            result = (tenant_id != null ? tenant_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public GetDisparityListRequest(String tenant_id) {
        this.tenant_id = tenant_id;
    }

    private GetDisparityListRequest(Builder builder) {
        this(builder.tenant_id);
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<GetDisparityListRequest> {

        public String tenant_id;

        public Builder() {
        }

        public Builder(GetDisparityListRequest message) {
            super(message);
            // A null source leaves the builder empty instead of failing.
            if (message == null) return;
            this.tenant_id = message.tenant_id;
        }

        public Builder tenant_id(String tenant_id) {
            this.tenant_id = tenant_id;
            return this;
        }

        @Override
        public GetDisparityListRequest build() {
            return new GetDisparityListRequest(this);
        }
    }
}
