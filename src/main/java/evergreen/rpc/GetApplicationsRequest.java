/*
 * Wire protobuf request naming an MDM type and a connection UUID (both required), an optional poll
 * name and a repeated list of device UUIDs. Builder setters collect the fields. build() checks the
 * required ones, then the private constructor hands everything to the public one, which stores the
 * list through immutableCopyOf. Equality and the cached hash cover all four fields in declaration
 * order.
 */
package evergreen.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GetApplicationsRequest extends Message {

    /**
     * The constructors do not apply these defaults. A request made through the public constructor
     * without mdm_type holds null, not MOBILE_IRON.
     */
    public static final MdmType DEFAULT_MDM_TYPE = MdmType.MOBILE_IRON;

    public static final String DEFAULT_CONNECTION_UUID = "";
    public static final String DEFAULT_POLL_NAME = "";

    public static final List<String> DEFAULT_DEVICE_UUIDS = Collections.emptyList();

    private static final long serialVersionUID = 0L;

    @ProtoField(tag = 1, type = Datatype.ENUM, label = Message.Label.REQUIRED)
    public final MdmType mdm_type;

    @ProtoField(tag = 2, type = Datatype.STRING, label = Message.Label.REQUIRED)
    public final String connection_uuid;

    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String poll_name;

    @ProtoField(tag = 4, type = Datatype.STRING, label = Message.Label.REPEATED)
    public final List<String> device_uuids;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetApplicationsRequest)) {
            return false;
        }
        GetApplicationsRequest o = (GetApplicationsRequest) obj;
        return equals(mdm_type, o.mdm_type) &&
                equals(connection_uuid, o.connection_uuid) &&
                equals(poll_name, o.poll_name) &&
                equals(device_uuids, o.device_uuids);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = (mdm_type != null ? mdm_type.hashCode() : 0);
            result = result * 37 + (connection_uuid != null ? connection_uuid.hashCode() : 0);
            result = result * 37 + (poll_name != null ? poll_name.hashCode() : 0);
            // A null list adds 1, which equals List.hashCode of an empty list, so null and empty
            // device_uuids hash alike; with all four fields null the result is
            // ((0*37+0)*37+0)*37+1 = 1.
            result = result * 37 + (device_uuids != null ? device_uuids.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public GetApplicationsRequest(MdmType mdm_type, String connection_uuid, String poll_name, List<String> device_uuids) {
        this.mdm_type = mdm_type;
        this.connection_uuid = connection_uuid;
        this.poll_name = poll_name;
        this.device_uuids = immutableCopyOf(device_uuids);
    }

    private GetApplicationsRequest(Builder builder) {
      this(builder.mdm_type,  builder.connection_uuid,  builder.poll_name, builder.device_uuids);
      // Runs after every field is assigned and hands the builder's remaining state to the base
      // Message.
      setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<GetApplicationsRequest> {

        public MdmType     mdm_type;
        public String      connection_uuid;
        public String      poll_name;
        public List<String> device_uuids;

        public Builder() {
        }

        public Builder(GetApplicationsRequest message) {
            super(message);
            if (message == null) {
              return;
            }
            this.mdm_type = message.mdm_type;
            this.connection_uuid = message.connection_uuid;
            this.poll_name = message.poll_name;
            this.device_uuids = copyOf(message.device_uuids);
        }

        public Builder mdm_type(MdmType mdm_type) {
            this.mdm_type = mdm_type;
            return this;
        }

        public Builder connection_uuid(String connection_uuid) {
            this.connection_uuid = connection_uuid;
            return this;
        }

        public Builder poll_name(String poll_name) {
            this.poll_name = poll_name;
            return this;
        }

        public Builder device_uuids(List<String> device_uuids) {
            // checkForNulls screens the elements when the list is set, so a list with a null entry
            // fails here rather than at build().
            this.device_uuids = checkForNulls(device_uuids);
            return this;
        }

        @Override
        public GetApplicationsRequest build() {
            // checkRequiredFields fails the build if mdm_type or connection_uuid is unset. The
            // public constructor skips this check, so only builder-made requests are sure to carry
            // both.
            checkRequiredFields();
            return new GetApplicationsRequest(this);
        }
    }
}
