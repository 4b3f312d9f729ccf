/*
 * Wire message that pairs a repeated list of MesConnectorInfo entries with an UpdateType saying
 * how the list is to be applied. The public constructor keeps an immutable copy of the list, so
 * later edits to the caller's list do not reach the message. The Builder gathers the list and the
 * type; build goes through the private constructor, which also passes the builder to setBuilder.
 * equals and hashCode use both fields.
 */
package com.peltara.change.events.mes;

import com.peltara.change.events.mdm.UpdateType;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * Represents a list of MesConnectorInfo along with its update type.
 */
public final class MesConnectorInfoList extends Message {

    public static final List<MesConnectorInfo> DEFAULT_MES_CONNECTOR_INFO = Collections.emptyList();
    /**
     * Neither constructor applies this default, so an unset update_type stays null in the message.
     */
    public static final UpdateType DEFAULT_UPDATE_TYPE = UpdateType.UPDATE_TYPE_INCREMENTAL;

    private static final long serialVersionUID = 0L;

    /**
     * A list of MesConnectorInfo entries
     */
    @ProtoField(tag = 1, label = Label.REPEATED, messageType = MesConnectorInfo.class)
    public final List<MesConnectorInfo> mes_connector_info;

    /**
     * Update type of this MesConnectorInfo list.
     */
    @ProtoField(tag = 2, type = Datatype.ENUM)
    public final UpdateType update_type;

    private MesConnectorInfoList(Builder builder) {
        this(builder.mes_connector_info, builder.update_type);
        setBuilder(builder);
    }

    public MesConnectorInfoList(List<MesConnectorInfo> mes_connector_info, UpdateType update_type) {
        this.mes_connector_info = immutableCopyOf(mes_connector_info);
        this.update_type = update_type;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MesConnectorInfoList)) return false;
        MesConnectorInfoList o = (MesConnectorInfoList) other;
        return equals(mes_connector_info, o.mes_connector_info)
                && equals(update_type, o.update_type);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list adds 1 here rather than 0. An empty list also hashes to 1 under the List
            // contract, so an empty list with a null update_type gives 1*37+0 = 37.
            result = mes_connector_info != null ? mes_connector_info.hashCode() : 1;
            result = result * 37 + (update_type != null ? update_type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MesConnectorInfoList> {

        public List<MesConnectorInfo> mes_connector_info;
        public UpdateType update_type;

        public Builder() {
        }

        /**
         * A list of MesConnectorInfo entries
         */
        public Builder mes_connector_info(List<MesConnectorInfo> mes_connector_info) {
            // checkForNulls rejects a list that contains a null element, so a bad entry fails when
            // it is set rather than later at build or encode time.
            this.mes_connector_info = checkForNulls(mes_connector_info);
            return this;
        }

        /**
         * Update type of this MesConnectorInfo list.
         */
        public Builder update_type(UpdateType update_type) {
            this.update_type = update_type;
            return this;
        }

        public Builder(MesConnectorInfoList message) {
            super(message);
            if (message == null) return;
            // copyOf gives the builder its own mutable list, so editing it does not affect the
            // source message.
            this.mes_connector_info = copyOf(message.mes_connector_info);
            this.update_type = message.update_type;
        }

        @Override
        public MesConnectorInfoList build() {
            return new MesConnectorInfoList(this);
        }
    }
}
