/*
 * Holds one MDM connection record as an immutable Wire protocol-buffer message with twelve
 * optional fields, tagged 1 to 12. A mutable Builder gathers the values, and build() passes them
 * through the private constructor into public final fields; the public constructor lets callers
 * skip the builder. equals and hashCode cover the same twelve fields in the same order, so
 * instances with equal values match as map keys. hashCode caches its result in the base class's
 * hashCode field after the first computation.
 */
package evergreen.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MdmConnection extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * These defaults are not used in this class. A field left unset stays null rather than taking
     * one of these values, so a reader that wants the protobuf default must substitute the
     * matching constant itself. For example, a null api_version should be read as 0.
     */
    public static final MdmType DEFAULT_TYPE = MdmType.MOBILE_IRON;
    public static final String DEFAULT_HOST = "";
    public static final String DEFAULT_LAST_CONNECTED_AT = "";
    public static final Integer DEFAULT_API_VERSION = 0;
    public static final Boolean DEFAULT_PII_NO_COLLECT_FLAG = false;
    public static final Boolean DEFAULT_CLOUD_HOSTED = false;
    public static final Integer DEFAULT_VSP_VERSION = 0;
    public static final String DEFAULT_AUTH_TYPE = "";
    public static final String DEFAULT_SETTINGS = "";
    public static final Integer DEFAULT_CONNECTION_ID = 0;
    public static final String DEFAULT_LAST_METIS_EVENT_ID = "";
    public static final String DEFAULT_RESYNC_UNTIL = "";

    /**
     * Each tag number is the field's identity in encoded bytes. Renumbering a tag breaks decoding
     * of data written under the old number, while renaming the Java field does not.
     */
    @ProtoField(tag = 1, type = Message.Datatype.ENUM)
    public final MdmType type;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String host;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String last_connected_at;

    @ProtoField(tag = 4, type = Message.Datatype.INT32)
    public final Integer api_version;

    @ProtoField(tag = 5, type = Message.Datatype.BOOL)
    public final Boolean pii_no_collect_flag;

    @ProtoField(tag = 6, type = Message.Datatype.BOOL)
    public final Boolean cloud_hosted;

    @ProtoField(tag = 7, type = Message.Datatype.INT32)
    public final Integer vsp_version;

    @ProtoField(tag = 8, type = Message.Datatype.STRING)
    public final String auth_type;

    @ProtoField(tag = 9, type = Message.Datatype.STRING)
    public final String settings;

    @ProtoField(tag = 10, type = Message.Datatype.INT32)
    public final Integer connection_id;

    @ProtoField(tag = 11, type = Message.Datatype.STRING)
    public final String last_metis_event_id;

    @ProtoField(tag = 12, type = Message.Datatype.STRING)
    public final String resync_until;

    /**
     * Stores each argument exactly as given, null included, with no checks or defaulting.
     */
    public MdmConnection(MdmType type, String host, String last_connected_at, Integer api_version, Boolean pii_no_collect_flag, Boolean cloud_hosted, Integer vsp_version, String auth_type, String settings, Integer connection_id, String last_metis_event_id, String resync_until) {
        this.type = type;
        this.host = host;
        this.last_connected_at = last_connected_at;
        this.api_version = api_version;
        this.pii_no_collect_flag = pii_no_collect_flag;
        this.cloud_hosted = cloud_hosted;
        this.vsp_version = vsp_version;
        this.auth_type = auth_type;
        this.settings = settings;
        this.connection_id = connection_id;
        this.last_metis_event_id = last_metis_event_id;
        this.resync_until = resync_until;
    }

    /**
     * Copies the builder's twelve values through the public constructor, then passes the builder
     * to the base class via setBuilder. Every value is an immutable type, so later changes to the
     * builder never reach this instance.
     */
    private MdmConnection(Builder builder) {
        this(builder.type, builder.host, builder.last_connected_at, builder.api_version, builder.pii_no_collect_flag, builder.cloud_hosted, builder.vsp_version, builder.auth_type, builder.settings, builder.connection_id, builder.last_metis_event_id, builder.resync_until);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        // Because the class is final, this test also rules out subclasses. Only the twelve
        // declared fields are then compared, each through the base class's equals(a, b) helper, in
        // declaration order.
        if (!(obj instanceof MdmConnection))
            return false;
        MdmConnection o = (MdmConnection) obj;
        return equals(type, o.type) &&
                equals(host, o.host) &&
                equals(last_connected_at, o.last_connected_at) &&
                equals(api_version, o.api_version) &&
                equals(pii_no_collect_flag, o.pii_no_collect_flag) &&
                equals(cloud_hosted, o.cloud_hosted) &&
                equals(vsp_version, o.vsp_version) &&
                equals(auth_type, o.auth_type) &&
                equals(settings, o.settings) &&
                equals(connection_id, o.connection_id) &&
                equals(last_metis_event_id, o.last_metis_event_id) &&
                equals(resync_until, o.resync_until);
    }

    @Override
    public int hashCode() {
        // A cached 0 means "not yet computed". A message whose hash really is 0, such as one with
        // every field null, is therefore recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = (type != null ? type.hashCode() : 0);
            // Each step multiplies the running total by 37 before adding the next field's hash, so
            // field order changes the result and int overflow wraps silently.
            result = result * 37 + (host != null ? host.hashCode() : 0);
            result = result * 37 + (last_connected_at != null ? last_connected_at.hashCode() : 0);
            result = result * 37 + (api_version != null ? api_version.hashCode() : 0);
            result = result * 37 + (pii_no_collect_flag != null ? pii_no_collect_flag.hashCode() : 0);
            result = result * 37 + (cloud_hosted != null ? cloud_hosted.hashCode() : 0);
            result = result * 37 + (vsp_version != null ? vsp_version.hashCode() : 0);
            result = result * 37 + (auth_type != null ? auth_type.hashCode() : 0);
            result = result * 37 + (settings != null ? settings.hashCode() : 0);
            result = result * 37 + (connection_id != null ? connection_id.hashCode() : 0);
            result = result * 37 + (last_metis_event_id != null ? last_metis_event_id.hashCode() : 0);
            result = result * 37 + (resync_until != null ? resync_until.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * A mutable accumulator with public fields, whose setters return this so calls can chain.
     * Because every field is optional, build() here performs no required-field check.
     */
    public static final class Builder extends Message.Builder<MdmConnection> {

        public MdmType type;
        public String host;
        public String last_connected_at;
        public Integer api_version;
        public Boolean pii_no_collect_flag;
        public Boolean cloud_hosted;
        public Integer vsp_version;
        public String auth_type;
        public String settings;
        public Integer connection_id;
        public String last_metis_event_id;
        public String resync_until;

        public Builder() {
        }

        /**
         * Copies an existing message's fields so they can be edited. A null message leaves every
         * field null, the same as the no-argument constructor.
         */
        public Builder(MdmConnection message) {
            super(message);
            if (message == null)
                return;
            this.type = message.type;
            this.host = message.host;
            this.last_connected_at = message.last_connected_at;
            this.api_version = message.api_version;
            this.pii_no_collect_flag = message.pii_no_collect_flag;
            this.cloud_hosted = message.cloud_hosted;
            this.vsp_version = message.vsp_version;
            this.auth_type = message.auth_type;
            this.settings = message.settings;
            this.connection_id = message.connection_id;
            this.last_metis_event_id = message.last_metis_event_id;
            this.resync_until = message.resync_until;
        }

        public Builder type(MdmType type) {
            this.type = type;
            return this;
        }

        public Builder host(String host) {
            this.host = host;
            return this;
        }

        public Builder last_connected_at(String last_connected_at) {
            this.last_connected_at = last_connected_at;
            return this;
        }

        public Builder api_version(Integer api_version) {
            this.api_version = api_version;
            return this;
        }

        public Builder pii_no_collect_flag(Boolean pii_no_collect_flag) {
            this.pii_no_collect_flag = pii_no_collect_flag;
            return this;
        }

        public Builder cloud_hosted(Boolean cloud_hosted) {
            this.cloud_hosted = cloud_hosted;
            return this;
        }

        public Builder vsp_version(Integer vsp_version) {
            this.vsp_version = vsp_version;
            return this;
        }

        public Builder auth_type(String auth_type) {
            this.auth_type = auth_type;
            return this;
        }

        public Builder settings(String settings) {
            this.settings = settings;
            return this;
        }

        public Builder connection_id(Integer connection_id) {
            this.connection_id = connection_id;
            return this;
        }

        public Builder last_metis_event_id(String last_metis_event_id) {
            this.last_metis_event_id = last_metis_event_id;
            return this;
        }

        public Builder resync_until(String resync_until) {
            this.resync_until = resync_until;
            return this;
        }

        /**
         * Returns a new instance on each call, so one builder can produce several messages, each
         * holding the values set at that moment.
         */
        @Override
        public MdmConnection build() {
            return new MdmConnection(this);
        }
    }

}
