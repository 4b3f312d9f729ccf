/*
 * Wire protobuf request with a single optional tenant_id string field. The value is treated as an
 * opaque string with no parsing or format check, and it is set either by the public constructor or
 * by the Builder followed by build().
 */
package evergreen.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetTenantByIdOrGuidRequest extends Message {

    /**
     * Construction never applies this value, so an unset tenant_id stays null rather than empty.
     */
    public static final String DEFAULT_TENANT_ID = "";

    private static final long serialVersionUID = 0L;

    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String tenant_id;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof GetTenantByIdOrGuidRequest)) return false;
        return equals(tenant_id, ((GetTenantByIdOrGuidRequest) obj).tenant_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // "a" computes and caches 97. A null or empty id gives 0 and is recomputed on every
            // call.
            result = (tenant_id != null ? tenant_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public GetTenantByIdOrGuidRequest(String tenant_id) {
        this.tenant_id = tenant_id;
    }

    private GetTenantByIdOrGuidRequest(Builder builder) {
        this(builder.tenant_id);
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<GetTenantByIdOrGuidRequest> {

        public String tenant_id;

        public Builder() {
        }

        public Builder(GetTenantByIdOrGuidRequest message) {
            super(message);
            // A null source leaves the builder empty; otherwise the id is copied in for editing.
            if (message == null) return;
            this.tenant_id = message.tenant_id;
        }

        public Builder tenant_id(String tenant_id) {
            this.tenant_id = tenant_id;
            return this;
        }

        @Override
        public GetTenantByIdOrGuidRequest build() {
            return new GetTenantByIdOrGuidRequest(this);
        }
    }
}
