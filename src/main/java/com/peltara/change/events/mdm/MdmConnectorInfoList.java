/*
 * Immutable Wire protobuf message carrying a repeated list of MdmConnectorInfo entries (tag 1) and
 * an UpdateType (tag 2). The constructor passes the list through immutableCopyOf, the Builder
 * setter passes it through checkForNulls, and the Builder copy constructor uses copyOf; build()
 * then routes the builder's fields through the public constructor. Equality and hashing compare
 * the list and the update type together.
 */
package com.peltara.change.events.mdm;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class MdmConnectorInfoList extends Message {

    private static final long serialVersionUID = 0L;

    public static final List<MdmConnectorInfo> DEFAULT_MDM_CONNECTOR_INFO = Collections.emptyList();
    /**
     * Neither constructor nor build() applies this default, so an unset update_type stays null in
     * the message.
     */
    public static final UpdateType DEFAULT_UPDATE_TYPE = UpdateType.UPDATE_TYPE_INCREMENTAL;

    @ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = MdmConnectorInfo.class)
    public final List<MdmConnectorInfo> mdm_connector_info;

    @ProtoField(tag = 2, type = Datatype.ENUM)
    public final UpdateType update_type;

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MdmConnectorInfoList)) return false;
        MdmConnectorInfoList o = (MdmConnectorInfoList) other;
        return equals(mdm_connector_info, o.mdm_connector_info)
                && equals(update_type, o.update_type);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Under the java.util.List contract an empty list also hashes to 1, so a null list and an
        // empty one contribute the same; an empty list with no update_type gives 1*37 + 0 = 37,
        // which is non-zero and so gets cached.
        if (result == 0) {
            // A null list hashes as 1
            result = mdm_connector_info != null ? mdm_connector_info.hashCode() : 1;
            result = result * 37 + (update_type != null ? update_type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public MdmConnectorInfoList(List<MdmConnectorInfo> mdm_connector_info, UpdateType update_type) {
        this.mdm_connector_info = immutableCopyOf(mdm_connector_info);
        this.update_type = update_type;
    }

    private MdmConnectorInfoList(Builder builder) {
        this(builder.mdm_connector_info, builder.update_type);
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<MdmConnectorInfoList> {
        public List<MdmConnectorInfo> mdm_connector_info;
        public UpdateType update_type;

        public Builder() {
        }

        public Builder(MdmConnectorInfoList message) {
            super(message);
            // A null source gives an empty builder with both fields unset.
            if (message == null)
                return;
            this.mdm_connector_info = copyOf(message.mdm_connector_info);
            this.update_type = message.update_type;
        }

        public Builder mdm_connector_info(List<MdmConnectorInfo> mdm_connector_info) {
            this.mdm_connector_info = checkForNulls(mdm_connector_info);
            return this;
        }

        public Builder update_type(UpdateType update_type) {
            this.update_type = update_type;
            return this;
        }

        @Override
        public MdmConnectorInfoList build() {
            return new MdmConnectorInfoList(this);
        }
    }
}
