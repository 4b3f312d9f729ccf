/*
 * Wire protobuf message for a device-update call. It pairs three required fields (mdm_type,
 * connection_uuid, action) with an optional device UUID list, paging fields and ids. Builder
 * gathers the values, build checks the required ones, and the private constructor passes them to
 * the public one, which wraps the list through immutableCopyOf. equals and hashCode walk all eight
 * fields in tag order, and the hash is cached in the inherited field.
 */
package evergreen.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class UpdateDevicesRequest extends Message {
    private static final long serialVersionUID = 0;
    public static final UpdateDevicesAction DEFAULT_ACTION = UpdateDevicesAction.INVALID_ACTION;
    public static final String DEFAULT_CONNECTION_UUID = "";
    public static final List<String> DEFAULT_DEVICE_UUIDS = Collections.emptyList();
    public static final MdmType DEFAULT_MDM_TYPE = MdmType.MOBILE_IRON;
    public static final String DEFAULT_PAGE_ID = "";
    public static final Integer DEFAULT_PAGE_SIZE = 0;
    public static final String DEFAULT_POLL_NAME = "";
    public static final String DEFAULT_REQUEST_ID = "";
    /**
     * Field declaration order differs from tag order. The tags are mdm_type 1, connection_uuid 2,
     * action 3, device_uuids 4 and then 5 to 8, and the hash and equals follow the tag order.
     */
    @ProtoField(label = Label.REQUIRED, tag = 3, type = Datatype.ENUM)
    public final UpdateDevicesAction action;
    @ProtoField(label = Label.REQUIRED, tag = 2, type = Datatype.STRING)
    public final String connection_uuid;
    @ProtoField(label = Label.REPEATED, tag = 4, type = Datatype.STRING)
    public final List<String> device_uuids;
    @ProtoField(label = Label.REQUIRED, tag = 1, type = Datatype.ENUM)
    public final MdmType mdm_type;
    @ProtoField(tag = 5, type = Datatype.STRING)
    public final String page_id;
    @ProtoField(tag = 6, type = Datatype.INT32)
    public final Integer page_size;
    @ProtoField(tag = 7, type = Datatype.STRING)
    public final String poll_name;
    @ProtoField(tag = 8, type = Datatype.STRING)
    public final String request_id;

    /**
     * Calling this constructor directly skips the required-field check that Builder.build
     * performs, so required fields may arrive null here.
     */
    public UpdateDevicesRequest(MdmType mdm_type, String connection_uuid, UpdateDevicesAction action, List<String> device_uuids, String page_id, Integer page_size, String poll_name, String request_id) {
        this.mdm_type = mdm_type;
        this.connection_uuid = connection_uuid;
        this.action = action;
        // The list is stored through immutableCopyOf, not as the caller's reference.
        this.device_uuids = immutableCopyOf(device_uuids);
        this.page_id = page_id;
        this.page_size = page_size;
        this.poll_name = poll_name;
        this.request_id = request_id;
    }

    private UpdateDevicesRequest(Builder builder) {
        // The argument order must match the public constructor's parameters, which start with
        // mdm_type and do not follow declaration order.
        this(builder.mdm_type, builder.connection_uuid, builder.action, builder.device_uuids, builder.page_id, builder.page_size, builder.poll_name, builder.request_id);
        setBuilder(builder);
    }

    public boolean equals(Object other) {
        boolean isEqual = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof UpdateDevicesRequest)) {
            return false;
        }
        UpdateDevicesRequest o = (UpdateDevicesRequest) other;
        // The eight null-safe field comparisons are chained with ||, so the first mismatch ends
        // the check.
        if (!equals(this.mdm_type, o.mdm_type) || !equals(this.connection_uuid, o.connection_uuid) || !equals(this.action, o.action) || !equals(this.device_uuids, o.device_uuids) || !equals(this.page_id, o.page_id) || !equals(this.page_size, o.page_size) || !equals(this.poll_name, o.poll_name) || !equals(this.request_id, o.request_id)) {
            isEqual = false;
        }
        return isEqual;
    }

    /**
     * Each step adds a field's hash and multiplies by 37, and the last field is added without a
     * multiply.
     */
    public int hashCode() {
        int lastHash = 0;
        int result = this.hashCode;
        if (result == 0) {
            MdmType mdmType = this.mdm_type;
            int hashCode = (mdmType != null ? mdmType.hashCode() : 0) * 37;
            String connectionUuid = this.connection_uuid;
            int connectionHash = (hashCode + (connectionUuid != null ? connectionUuid.hashCode() : 0)) * 37;
            UpdateDevicesAction updateDevicesAction = this.action;
            int actionHash = (connectionHash + (updateDevicesAction != null ? updateDevicesAction.hashCode() : 0)) * 37;
            List<String> deviceUuids = this.device_uuids;
            // A null list contributes 1 instead of 0, so even an all-null message hashes to a
            // nonzero value and gets cached. The steps run 0, 0, 0, then (0+1)*37=37, then 1369,
            // 50653, 1874161, and finally +0 gives 1874161.
            int deviceUuidsHash = (actionHash + (deviceUuids != null ? deviceUuids.hashCode() : 1)) * 37;
            String pageId = this.page_id;
            int pageIdHash = (deviceUuidsHash + (pageId != null ? pageId.hashCode() : 0)) * 37;
            Integer pageSize = this.page_size;
            int pageSizeHash = (pageIdHash + (pageSize != null ? pageSize.hashCode() : 0)) * 37;
            String pollName = this.poll_name;
            int pollNameHash = (pageSizeHash + (pollName != null ? pollName.hashCode() : 0)) * 37;
            String requestId = this.request_id;
            if (requestId != null) {
                lastHash = requestId.hashCode();
            }
            result = pollNameHash + lastHash;
            this.hashCode = result;
        }
        return result;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<UpdateDevicesRequest> {
        public UpdateDevicesAction action;
        public String connection_uuid;
        public List<String> device_uuids;
        public MdmType mdm_type;
        public String page_id;
        public Integer page_size;
        public String poll_name;
        public String request_id;

        public Builder() {
        }

        public Builder(UpdateDevicesRequest message) {
            super(message);
            if (message != null) {
                this.mdm_type = message.mdm_type;
                this.connection_uuid = message.connection_uuid;
                this.action = message.action;
                // The builder takes its own copy through copyOf, so editing the builder's list
                // does not reach the source message.
                this.device_uuids = copyOf(message.device_uuids);
                this.page_id = message.page_id;
                this.page_size = message.page_size;
                this.poll_name = message.poll_name;
                this.request_id = message.request_id;
            }
        }

        public Builder mdm_type(MdmType mdm_type) {
            this.mdm_type = mdm_type;
            return this;
        }

        public Builder connection_uuid(String connection_uuid) {
            this.connection_uuid = connection_uuid;
            return this;
        }

        public Builder action(UpdateDevicesAction action) {
            this.action = action;
            return this;
        }

        public Builder device_uuids(List<String> device_uuids) {
            // The incoming list passes through checkForNulls before it is stored.
            this.device_uuids = checkForNulls(device_uuids);
            return this;
        }

        public Builder page_id(String page_id) {
            this.page_id = page_id;
            return this;
        }

        public Builder page_size(Integer page_size) {
            this.page_size = page_size;
            return this;
        }

        public Builder poll_name(String poll_name) {
            this.poll_name = poll_name;
            return this;
        }

        public Builder request_id(String request_id) {
            this.request_id = request_id;
            return this;
        }

        public UpdateDevicesRequest build() {
            // The Wire base builder checks the fields labelled REQUIRED (mdm_type,
            // connection_uuid, action) before construction, and a build with any of them unset
            // does not return a message.
            checkRequiredFields();
            return new UpdateDevicesRequest(this);
        }
    }
}
