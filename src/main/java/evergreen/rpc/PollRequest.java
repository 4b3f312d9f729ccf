/*
 * Carries the parameters of one poll request as an immutable Wire message: a tenant id, an
 * ent_guid string, an MdmType and three boolean switches, all optional. Callers fill a Builder and
 * call build(), which moves the values through the private constructor into final fields. equals
 * and hashCode both use all six fields in declaration order, and the hash is cached after its
 * first computation.
 */
package evergreen.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class PollRequest extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * tenant_id is a Long because it is encoded as FIXED64, whereas OldTenant uses Integer. Wire
     * writes a fixed64 field as eight bytes regardless of its size, so tenant id 7 takes as much
     * space as a very large one.
     */
    public static final Long DEFAULT_TENANT_ID = 0L;
    public static final String DEFAULT_ENT_GUID = "";
    public static final Boolean DEFAULT_CHECK_OUTDATED = false;
    /**
     * The default is the enum's zero value. A reader that substitutes this default for an unset
     * field therefore cannot tell that field apart from an explicit MOBILE_IRON.
     */
    public static final MdmType DEFAULT_MDM_TYPE = MdmType.MOBILE_IRON;
    public static final Boolean DEFAULT_QUEUE_DEVICES = false;
    public static final Boolean DEFAULT_FORCE_POLL = false;

    @ProtoField(tag = 1, type = Message.Datatype.FIXED64)
    public final Long tenant_id;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String ent_guid;

    @ProtoField(tag = 3, type = Message.Datatype.BOOL)
    public final Boolean check_outdated;

    @ProtoField(tag = 4, type = Message.Datatype.ENUM)
    public final MdmType mdm_type;

    @ProtoField(tag = 5, type = Message.Datatype.BOOL)
    public final Boolean queue_devices;

    @ProtoField(tag = 6, type = Message.Datatype.BOOL)
    public final Boolean force_poll;

    public PollRequest(Long tenant_id, String ent_guid, Boolean check_outdated, MdmType mdm_type, Boolean queue_devices, Boolean force_poll) {
        this.tenant_id = tenant_id;
        this.ent_guid = ent_guid;
        this.check_outdated = check_outdated;
        this.mdm_type = mdm_type;
        this.queue_devices = queue_devices;
        this.force_poll = force_poll;
    }

    /**
     * setBuilder runs after the field assignments and hands the builder to the base class. The
     * copied values are immutable types, so reusing the builder afterwards leaves this message
     * unchanged.
     */
    private PollRequest(Builder builder) {
        this(builder.tenant_id, builder.ent_guid, builder.check_outdated, builder.mdm_type, builder.queue_devices, builder.force_poll);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof PollRequest))
            return false;
        PollRequest o = (PollRequest) obj;
        return equals(tenant_id, o.tenant_id) &&
                equals(ent_guid, o.ent_guid) &&
                equals(check_outdated, o.check_outdated) &&
                equals(mdm_type, o.mdm_type) &&
                equals(queue_devices, o.queue_devices) &&
                equals(force_poll, o.force_poll);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Long.hashCode folds the high and low 32 bits together, so tenant_id 7 contributes 7.
            // With every other field null, the result is then multiplied by 37 five times: 259,
            // 9583, 354571, 13119127 and finally 485407699, which still fits in an int.
            result = (tenant_id != null ? tenant_id.hashCode() : 0);
            result = result * 37 + (ent_guid != null ? ent_guid.hashCode() : 0);
            result = result * 37 + (check_outdated != null ? check_outdated.hashCode() : 0);
            result = result * 37 + (mdm_type != null ? mdm_type.hashCode() : 0);
            result = result * 37 + (queue_devices != null ? queue_devices.hashCode() : 0);
            result = result * 37 + (force_poll != null ? force_poll.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<PollRequest> {

        public Long tenant_id;
        public String ent_guid;
        public Boolean check_outdated;
        public MdmType mdm_type;
        public Boolean queue_devices;
        public Boolean force_poll;

        public Builder() {
        }

        /**
         * A null message leaves all six fields null, matching the no-argument constructor.
         */
        public Builder(PollRequest message) {
            super(message);
            if (message == null)
                return;
            this.tenant_id = message.tenant_id;
            this.ent_guid = message.ent_guid;
            this.check_outdated = message.check_outdated;
            this.mdm_type = message.mdm_type;
            this.queue_devices = message.queue_devices;
            this.force_poll = message.force_poll;
        }

        public Builder tenant_id(Long tenant_id) {
            this.tenant_id = tenant_id;
            return this;
        }

        public Builder ent_guid(String ent_guid) {
            this.ent_guid = ent_guid;
            return this;
        }

        public Builder check_outdated(Boolean check_outdated) {
            this.check_outdated = check_outdated;
            return this;
        }

        public Builder mdm_type(MdmType mdm_type) {
            this.mdm_type = mdm_type;
            return this;
        }

        public Builder queue_devices(Boolean queue_devices) {
            this.queue_devices = queue_devices;
            return this;
        }

        public Builder force_poll(Boolean force_poll) {
            this.force_poll = force_poll;
            return this;
        }

        /**
         * No field is required, so build accepts a builder whose fields are all still null.
         */
        @Override
        public PollRequest build() {
            return new PollRequest(this);
        }
    }

}
