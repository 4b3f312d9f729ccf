/*
 * Immutable Wire message holding a repeated list of GUID strings (tag 1) and a single ent_guid
 * string (tag 2). Values arrive through either the public constructor or a Builder; both paths
 * store the list through immutableCopyOf, which makes it read-only. equals and hashCode cover both
 * fields. The hash is computed once and kept in the inherited cache field.
 */
package com.peltara.mtp.services;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class DevicesByGuid extends Message {

    public static final String DEFAULT_ENT_GUID = "";
    private static final long serialVersionUID = 0L;
    public static final List<String> DEFAULT_GUIDS = Collections.emptyList();
    /**
     * REPEATED rather than PACKED, so each GUID is written as a separate tag-1 string entry.
     */
    @ProtoField(label = Message.Label.REPEATED, tag = 1, type = Message.Datatype.STRING)
    public final List<String> guids;
    @ProtoField(tag = 2, type = Message.Datatype.STRING) public final String ent_guid;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof DevicesByGuid)) return false;
        DevicesByGuid other = (DevicesByGuid) obj;
        return equals(guids, other.guids)
                && equals(ent_guid, other.ent_guid);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // The hash starts from the list because it is the first field. A null list contributes
            // 1, the same as an empty one. For example, an empty guids list with a null ent_guid
            // gives 1*37 + 0 = 37.
            result = guids != null ? guids.hashCode() : 1;
            result = result * 37 + (ent_guid != null ? ent_guid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public DevicesByGuid(List<String> guids, String ent_guid) {
        this.guids = immutableCopyOf(guids);
        this.ent_guid = ent_guid;
    }

    private DevicesByGuid(Builder builder) {
        this(builder.guids, builder.ent_guid);
        // setBuilder hands the builder's unknown fields to the message.
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<DevicesByGuid> {
        public List<String> guids;
        public String ent_guid;

        public Builder() {
        }

        public Builder(DevicesByGuid message) {
            super(message);
            if (message == null) return;
            // The builder takes a modifiable copy of the list, so it can be changed without
            // affecting the message it came from.
            this.guids = copyOf(message.guids);
            this.ent_guid = message.ent_guid;
        }

        public Builder ent_guid(String ent_guid) {
            this.ent_guid = ent_guid;
            return this;
        }

        public Builder guids(List<String> guids) {
            // A list with any null element is rejected here, before it can reach build.
            this.guids = checkForNulls(guids);
            return this;
        }

        @Override
        public DevicesByGuid build() {
            return new DevicesByGuid(this);
        }
    }
}
