/*
 * Wraps a tenant record of three optional fields (an int32 tenant_id and two strings) as an
 * immutable Wire message, created via its Builder or the public constructor. equals and hashCode
 * cover exactly those three fields, in the same order.
 */
package evergreen.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class OldTenant extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Unset fields stay null. These constants are the values a reader substitutes for them;
     * neither constructor applies them.
     */
    public static final Integer DEFAULT_TENANT_ID = 0;
    public static final String DEFAULT_ENT_GUID = "";
    public static final String DEFAULT_LAST_CONNECTED_AT = "";

    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final Integer tenant_id;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String ent_guid;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String last_connected_at;

    public OldTenant(Integer tenant_id, String ent_guid, String last_connected_at) {
        this.tenant_id = tenant_id;
        this.ent_guid = ent_guid;
        this.last_connected_at = last_connected_at;
    }

    private OldTenant(Builder builder) {
        this(builder.tenant_id, builder.ent_guid, builder.last_connected_at);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof OldTenant))
            return false;
        OldTenant o = (OldTenant) obj;
        return equals(tenant_id, o.tenant_id) &&
                equals(ent_guid, o.ent_guid) &&
                equals(last_connected_at, o.last_connected_at);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Worked example: tenant_id 5 with both strings null gives 5, then 5*37+0=185, then
        // 185*37+0=6845, which is cached. With all three fields null the result is 0, so it is
        // recomputed on every call.
        if (result == 0) {
            result = (tenant_id != null ? tenant_id.hashCode() : 0);
            result = result * 37 + (ent_guid != null ? ent_guid.hashCode() : 0);
            result = result * 37 + (last_connected_at != null ? last_connected_at.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<OldTenant> {

        public Integer tenant_id;
        public String ent_guid;
        public String last_connected_at;

        public Builder() {
        }

        /**
         * A null message leaves every field null. Otherwise the three values are copied, so the
         * builder can be changed without touching the original message.
         */
        public Builder(OldTenant message) {
            super(message);
            if (message == null)
                return;
            this.tenant_id = message.tenant_id;
            this.ent_guid = message.ent_guid;
            this.last_connected_at = message.last_connected_at;
        }

        public Builder tenant_id(Integer tenant_id) {
            this.tenant_id = tenant_id;
            return this;
        }

        public Builder ent_guid(String ent_guid) {
            this.ent_guid = ent_guid;
            return this;
        }

        public Builder last_connected_at(String last_connected_at) {
            this.last_connected_at = last_connected_at;
            return this;
        }

        /**
         * No field is required, so build never fails because of nulls.
         */
        @Override
        public OldTenant build() {
            return new OldTenant(this);
        }
    }

}
