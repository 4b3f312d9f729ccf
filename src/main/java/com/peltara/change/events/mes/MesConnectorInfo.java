/*
 * Immutable Wire protocol-buffer message holding seven values about one mes connector: two
 * identifiers, the last event's id and time, total and recent event counts, and an enabled flag. A
 * message is built either through the public seven-argument constructor or by filling the nested
 * Builder and calling build. build goes through the private constructor, which also hands the
 * builder to setBuilder. Each field's ProtoField tag fixes its position in the encoded form, so
 * existing tags must not be renumbered or reused. equals compares all seven fields, and hashCode
 * combines the same seven and caches the result in the inherited hashCode field.
 */
package com.peltara.change.events.mes;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * All data points for a particular mes connector
 */
public final class MesConnectorInfo extends Message {

    /**
     * These DEFAULT_ constants are not applied by either constructor or by build, so a field the
     * builder never set stays null in the message.
     */
    public static final String DEFAULT_ENTERPRISE_GUID = "";
    public static final String DEFAULT_MES_CONNECTOR_GUID = "";
    public static final String DEFAULT_LAST_EVENT_ID = "";
    public static final Integer DEFAULT_TOTAL_EVENT_COUNT = 0;
    /**
     * The recent-count default reuses the total-count default, so both are the Integer 0.
     */
    public static final Integer DEFAULT_RECENT_EVENT_COUNT = DEFAULT_TOTAL_EVENT_COUNT;
    public static final String DEFAULT_LAST_EVENT_TIME = "";
    public static final Boolean DEFAULT_ENABLED = false;

    /**
     * Pinned serialization id; changing it stops previously serialized instances from
     * deserializing.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Enterprise guid to which this mes connector is associated
     */
    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String enterprise_guid;

    /**
     * Unique identifier associated to this mes connector
     */
    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String mes_connector_guid;

    /**
     * ID of the last event.
     */
    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String last_event_id;

    /**
     * Total number of events sent by this mes connector
     */
    @ProtoField(tag = 4, type = Datatype.INT32)
    public final Integer total_event_count;

    /**
     * Number of recent events sent by this mes connector
     */
    @ProtoField(tag = 5, type = Datatype.INT32)
    public final Integer recent_event_count;

    /**
     * Time at which the last event was  sent.
     */
    @ProtoField(tag = 6, type = Datatype.STRING)
    public final String last_event_time;

    /**
     * Is the mes connector enabled/disabled
     */
    @ProtoField(tag = 7, type = Datatype.BOOL)
    public final Boolean enabled;

    /**
     * Passes every builder field to the public constructor, then calls setBuilder so the base
     * Message can take what the builder holds beyond the seven declared fields, such as unknown
     * fields read during decoding.
     */
    private MesConnectorInfo(Builder builder) {
        this(builder.enterprise_guid, builder.mes_connector_guid, builder.last_event_id, builder.total_event_count, builder.recent_event_count, builder.last_event_time, builder.enabled);
        setBuilder(builder);
    }

    /**
     * Stores each argument exactly as given, with no null checks and no defaulting, so any of the
     * seven fields may be null.
     */
    public MesConnectorInfo(String enterprise_guid, String mes_connector_guid, String last_event_id, Integer total_event_count, Integer recent_event_count, String last_event_time, Boolean enabled) {
        this.enterprise_guid = enterprise_guid;
        this.mes_connector_guid = mes_connector_guid;
        this.last_event_id = last_event_id;
        this.total_event_count = total_event_count;
        this.recent_event_count = recent_event_count;
        this.last_event_time = last_event_time;
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object other) {
        // The identity check comes first; after it, null or any object that is not a
        // MesConnectorInfo is unequal.
        if (other == this) return true;
        if (!(other instanceof MesConnectorInfo)) return false;
        MesConnectorInfo o = (MesConnectorInfo) other;
        // Each pair goes through the base class's null-tolerant equals helper, so two null fields
        // count as equal and a null never throws.
        return equals(enterprise_guid, o.enterprise_guid)
                && equals(mes_connector_guid, o.mes_connector_guid)
                && equals(last_event_id, o.last_event_id)
                && equals(total_event_count, o.total_event_count)
                && equals(recent_event_count, o.recent_event_count)
                && equals(last_event_time, o.last_event_time)
                && equals(enabled, o.enabled);
    }

    @Override
    public int hashCode() {
        // hashCode here is the inherited cache field, and 0 means not yet computed. A message
        // whose real hash is 0 is recomputed on every call but still returns the correct value.
        int result = hashCode;
        if (result == 0) {
            // Each step multiplies by 37 and adds the next field's hash, with null counting as 0.
            // For example, if only enabled is true and every other field is null, each earlier
            // step stays 0 and the result is Boolean.TRUE.hashCode(), 1231.
            result = enterprise_guid != null ? enterprise_guid.hashCode() : 0;
            result = result * 37 + (mes_connector_guid != null ? mes_connector_guid.hashCode() : 0);
            result = result * 37 + (last_event_id != null ? last_event_id.hashCode() : 0);
            result = result * 37 + (total_event_count != null ? total_event_count.hashCode() : 0);
            result = result * 37 + (recent_event_count != null ? recent_event_count.hashCode() : 0);
            result = result * 37 + (last_event_time != null ? last_event_time.hashCode() : 0);
            result = result * 37 + (enabled != null ? enabled.hashCode() : 0);
            // Because the fields are final, threads that race here compute the same number, so a
            // redundant store is harmless.
            hashCode = result;
        }
        return result;
    }

    /**
     * Mutable builder whose public fields mirror the message. Its setters return this for
     * chaining, and any field left unset reaches build as null.
     */
    public static final class Builder extends Message.Builder<MesConnectorInfo> {

        public String enterprise_guid;
        public String mes_connector_guid;
        public String last_event_id;
        public Integer total_event_count;
        public Integer recent_event_count;
        public String last_event_time;
        public Boolean enabled;

        /**
         * Starts with every field null.
         */
        public Builder() {
        }

        /**
         * Is the mes connector enabled/disabled
         */
        public Builder enabled(Boolean enabled) {
            // Like every setter here, this stores the value as given, null included, with no
            // validation.
            this.enabled = enabled;
            return this;
        }

        /**
         * Enterprise guid to which this mes connector is associated
         */
        public Builder enterprise_guid(String enterprise_guid) {
            this.enterprise_guid = enterprise_guid;
            return this;
        }

        /**
         * ID of the last event.
         */
        public Builder last_event_id(String last_event_id) {
            this.last_event_id = last_event_id;
            return this;
        }

        /**
         * Time at which the last event was  sent.
         */
        public Builder last_event_time(String last_event_time) {
            this.last_event_time = last_event_time;
            return this;
        }

        /**
         * Unique identifier associated to this mes connector
         */
        public Builder mes_connector_guid(String mes_connector_guid) {
            this.mes_connector_guid = mes_connector_guid;
            return this;
        }

        /**
         * Number of recent events sent by this mes connector
         */
        public Builder recent_event_count(Integer recent_event_count) {
            this.recent_event_count = recent_event_count;
            return this;
        }

        /**
         * Total number of events sent by this mes connector
         */
        public Builder total_event_count(Integer total_event_count) {
            this.total_event_count = total_event_count;
            return this;
        }

        /**
         * Copy constructor that seeds the builder from an existing message, so a caller can change
         * a few fields and build a new one. If the message is null, every field stays null once
         * super has run.
         */
        public Builder(MesConnectorInfo message) {
            super(message);
            if (message == null) return;
            this.enterprise_guid = message.enterprise_guid;
            this.mes_connector_guid = message.mes_connector_guid;
            this.last_event_id = message.last_event_id;
            this.total_event_count = message.total_event_count;
            this.recent_event_count = message.recent_event_count;
            this.last_event_time = message.last_event_time;
            this.enabled = message.enabled;
        }

        @Override
        public MesConnectorInfo build() {
            // Each call creates a new message from the builder's current values, so setter calls
            // made afterward do not change messages already built.
            return new MesConnectorInfo(this);
        }
    }
}
