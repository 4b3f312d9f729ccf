/*
 * Wire protobuf message with three optional string fields, built either directly through the
 * public constructor or through the nested Builder. The builder path copies the builder's field
 * values into the final fields and then hands the builder to setBuilder. equals and hashCode
 * compare and hash all three fields. The hash is cached in the inherited hashCode field.
 */
package evergreen.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ToggleMdmSettingRequest extends Message {
    private static final long serialVersionUID = 0L;
    public static final String DEFAULT_TENANT_ID = "";
    public static final String DEFAULT_SETTING = "";
    public static final String DEFAULT_ACTOR_UUID = "";
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String tenant_id;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String setting;
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String actor_uuid;

    /**
     * None of the fields is checked or required, so any of them may be null; tag numbers follow
     * the parameter order.
     */
    public ToggleMdmSettingRequest(String tenant_id, String setting, String actor_uuid) {
        this.tenant_id = tenant_id;
        this.setting = setting;
        this.actor_uuid = actor_uuid;
    }

    private ToggleMdmSettingRequest(Builder builder) {
        this(builder.tenant_id, builder.setting, builder.actor_uuid);
        // Runs after the field copy so that setBuilder can pick up whatever else the builder
        // carries from the Wire base class.
        setBuilder(builder);
    }

    public boolean equals(Object obj) {
        boolean isEqual = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ToggleMdmSettingRequest)) {
            return false;
        }
        ToggleMdmSettingRequest o = (ToggleMdmSettingRequest) obj;
        // Uses the inherited null-safe equals helper, so two null fields count as equal.
        if (!equals(this.tenant_id, o.tenant_id) || !equals(this.setting, o.setting) || !equals(this.actor_uuid, o.actor_uuid)) {
            isEqual = false;
        }
        return isEqual;
    }

    /**
     * A cached value of 0 means "not yet computed", so a message whose true hash is 0 recomputes
     * on every call. For example, with all fields null the steps give 0*37=0, then (0+0)*37=0,
     * then 0+0=0, and nothing sticks in the cache.
     */
    public int hashCode() {
        int lastHash = 0;
        int result = this.hashCode;
        if (result == 0) {
            String tenantId = this.tenant_id;
            int hashCode = (tenantId != null ? tenantId.hashCode() : 0) * 37;
            String settingValue = this.setting;
            int settingHash = (hashCode + (settingValue != null ? settingValue.hashCode() : 0)) * 37;
            String actorUuid = this.actor_uuid;
            if (actorUuid != null) {
                lastHash = actorUuid.hashCode();
            }
            result = settingHash + lastHash;
            this.hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<ToggleMdmSettingRequest> {
        public String actor_uuid;
        public String setting;
        public String tenant_id;

        public Builder() {
        }

        /**
         * A null message leaves every field null, the same as the no-arg constructor.
         */
        public Builder(ToggleMdmSettingRequest message) {
            super(message);
            if (message != null) {
                this.tenant_id = message.tenant_id;
                this.setting = message.setting;
                this.actor_uuid = message.actor_uuid;
            }
        }

        public Builder tenant_id(String tenant_id) {
            this.tenant_id = tenant_id;
            return this;
        }

        public Builder setting(String setting) {
            this.setting = setting;
            return this;
        }

        public Builder actor_uuid(String actor_uuid) {
            this.actor_uuid = actor_uuid;
            return this;
        }

        /**
         * No required-field check is made, so a builder with nothing set still yields a message.
         */
        public ToggleMdmSettingRequest build() {
            return new ToggleMdmSettingRequest(this);
        }
    }
}
