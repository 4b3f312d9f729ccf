/*
 * Wire protobuf request carrying a single optional tenant_id string. It is built directly or
 * through its Builder, whose build() applies no required-field check.
 */
package evergreen.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetDevicesForTenantRequest extends Message {

    /**
     * Not applied by either constructor. An unset tenant_id stays null, and a null id and an empty
     * id make unequal requests.
     */
    public static final String DEFAULT_TENANT_ID = "";

    private static final long serialVersionUID = 0L;

    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String tenant_id;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof GetDevicesForTenantRequest)) return false;
        return equals(tenant_id, ((GetDevicesForTenantRequest) obj).tenant_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // "a" hashes to 97 and is cached; an empty or null id gives 0 and is recomputed each
            // time.
            result = (tenant_id != null ? tenant_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public GetDevicesForTenantRequest(String tenant_id) {
        this.tenant_id = tenant_id;
    }

    private GetDevicesForTenantRequest(Builder builder) {
        this(builder.tenant_id);
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<GetDevicesForTenantRequest> {

        public String tenant_id;

        public Builder() {
        }

        /**
         * A null source yields an empty builder; otherwise the id is taken over for editing.
         */
        public Builder(GetDevicesForTenantRequest message) {
            super(message);
            if (message == null) return;
            this.tenant_id = message.tenant_id;
        }

        public Builder tenant_id(String tenant_id) {
            this.tenant_id = tenant_id;
            return this;
        }

        @Override
        public GetDevicesForTenantRequest build() {
            return new GetDevicesForTenantRequest(this);
        }
    }
}
