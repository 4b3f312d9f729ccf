/*
 * Holds one device activity record as an immutable Wire protobuf message with four fields: an
 * entity GUID, an event kind taken from the nested enum, a timestamp string and an event id. A
 * message is made either by the public four-argument constructor or by Builder, whose chained
 * setters fill public fields that build() passes to the private constructor. Equality compares all
 * four fields, and hashCode caches its result in the inherited hashCode field.
 */
package evsaza.events;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;

public final class DeviceActivityInfo extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * The constructors never apply these DEFAULT_ constants, so a field left unset on the Builder
     * stays null in the built message.
     */
    public static final String DEFAULT_TELEMETRY_ENTITY_GUID = "";
    public static final EventType DEFAULT_EVENT_TYPE = EventType.UNKNOWN;
    public static final String DEFAULT_EVENT_TS = "";
    public static final String DEFAULT_EVENT_ID = "";

    /**
     * Tag numbers name each field in the encoded bytes; renumbering one makes data encoded earlier
     * decode into a different field.
     */
    @ProtoField(tag = 1, type = STRING )
    public final String telemetry_entity_guid;

    @ProtoField(tag = 2, type = ENUM )
    public final EventType event_type;

    @ProtoField(tag = 3, type = STRING )
    public final String event_ts;

    @ProtoField(tag = 4, type = STRING )
    public final String event_id;

    public enum EventType
            implements ProtoEnum {
        /**
         * The integers passed here are what gets encoded, not the order of the constants, so a new
         * kind needs a number not used before.
         */
        UNKNOWN(0),
        GET_MESSAGES(1),
        PUT_TOKEN(2);

        private final int value;

        private EventType(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DeviceActivityInfo)) return false;
        DeviceActivityInfo other = (DeviceActivityInfo) o;
        // Every field takes part, so two events that differ only in event_id are unequal.
        return equals(telemetry_entity_guid, other.telemetry_entity_guid)
                && equals(event_type, other.event_type)
                && equals(event_ts, other.event_ts)
                && equals(event_id, other.event_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // A computed hash of 0 looks the same as "not computed yet", so a message whose four
        // fields are all null is hashed again on every call.
        if (result == 0) {
            result = telemetry_entity_guid != null ? telemetry_entity_guid.hashCode() : 0;
            // Enum hashCode is based on object identity, so this result can differ between JVM
            // runs and suits in-memory maps only.
            result = result * 37 + (event_type != null ? event_type.hashCode() : 0);
            result = result * 37 + (event_ts != null ? event_ts.hashCode() : 0);
            result = result * 37 + (event_id != null ? event_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    private DeviceActivityInfo(Builder builder) {
        this(builder.telemetry_entity_guid, builder.event_type, builder.event_ts, builder.event_id);
        // setBuilder follows the delegated constructor because Java requires this(...) to be the
        // first statement.
        setBuilder(builder);
    }

    public DeviceActivityInfo(String telemetry_entity_guid, EventType event_type,
                              String event_ts, String event_id) {
        this.telemetry_entity_guid = telemetry_entity_guid;
        this.event_type = event_type;
        this.event_ts = event_ts;
        this.event_id = event_id;
    }

    public static final class Builder extends Message.Builder<DeviceActivityInfo> {

        public String telemetry_entity_guid;
        public EventType event_type;
        public String event_ts;
        public String event_id;

        public Builder() {
        }

        public Builder(DeviceActivityInfo message) {
            super(message);
            // With a null message every field stays null, the same as after the no-argument
            // constructor.
            if (message == null) return;
            this.telemetry_entity_guid = message.telemetry_entity_guid;
            this.event_type = message.event_type;
            this.event_ts = message.event_ts;
            this.event_id = message.event_id;
        }

        /**
         * Setters return the builder for chaining, e.g. new
         * Builder().event_type(EventType.PUT_TOKEN).event_id(id).build().
         */
        public Builder telemetry_entity_guid(String telemetry_entity_guid) {
            this.telemetry_entity_guid = telemetry_entity_guid;
            return this;
        }

        public Builder event_type(EventType event_type) {
            this.event_type = event_type;
            return this;
        }

        public Builder event_ts(String event_ts) {
            this.event_ts = event_ts;
            return this;
        }

        public Builder event_id(String event_id) {
            this.event_id = event_id;
            return this;
        }

        @Override
        public DeviceActivityInfo build() {
            // No field is checked here; anything unset reaches the message as null.
            return new DeviceActivityInfo(this);
        }
    }
}
