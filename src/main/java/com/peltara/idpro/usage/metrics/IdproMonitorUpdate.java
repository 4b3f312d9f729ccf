/*
 * Wire protocol buffer message reporting monitor and unmonitor counts as a repeated list of
 * MonitoredData entries. Each entry pairs an EventType with a PIIType category and an integer
 * count. The outer message and each entry have final fields and are built either by constructor or
 * by a nested Builder. Each build runs through a private constructor that hands the builder to the
 * Message base class. The list passes through immutableCopyOf when stored in the message and
 * through checkForNulls when set on the builder.
 */
package com.peltara.idpro.usage.metrics;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * Monitor/Unmonitor updates
 */
public final class IdproMonitorUpdate extends Message {

    /**
     * Default for the repeated field is the shared empty list from Collections.emptyList, which
     * cannot be modified.
     */
    public static final List<MonitoredData> DEFAULT_MONITORED_DATA = Collections.emptyList();

    private static final long serialVersionUID = 0L;

    @ProtoField(tag = 1, messageType = MonitoredData.class, label = Label.REPEATED)
    public final List<MonitoredData> monitored_data;

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof IdproMonitorUpdate)) {
            return false;
        }
        IdproMonitorUpdate o = (IdproMonitorUpdate) other;
        // Compares the whole list with the base class helper, so entry order and count both
        // matter.
        return equals(monitored_data, o.monitored_data);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Unlike the other hashes here, a null list hashes to 1, and the assignment inside the
        // expression stores the result. A list whose own hash is 0 is recomputed on each call;
        // list hashing combines element hashes in order.
        return (result != 0) ? result :
                (hashCode = monitored_data != null ? monitored_data.hashCode() : 1);
    }

    public IdproMonitorUpdate(List<MonitoredData> monitored_data) {
        // Stores the list only after passing it through immutableCopyOf from the Message base
        // class.
        this.monitored_data = immutableCopyOf(monitored_data);
    }

    private IdproMonitorUpdate(Builder builder) {
        this(builder.monitored_data);
        setBuilder(builder);
    }

    /**
     * The type of PII data monitored or unmonitored
     */
    public static enum PIIType implements ProtoEnum {
        PII_TYPE_UNSPECIFIED(0),
        PII_TYPE_PHONE(1),
        PII_TYPE_EMAIL(2),
        PII_TYPE_BANK_ACCOUNT(3),
        PII_TYPE_DRIVER_LICENSE(4),
        PII_TYPE_MEDICAL_ID(5),
        PII_TYPE_PASSPORT(6),
        PII_TYPE_SOCIAL_MEDIA_ACCOUNT(7),
        PII_TYPE_SSN(8);

        private final int value;

        private PIIType(int value) {
            this.value = value;
        }

        /** Return the constant's value. */
        @Override
        public int getValue() {
            return value;
        }
    }

    /**
     * Event kinds with wire values 1 to 3. Unlike PIIType there is no 0 constant, and the default
     * for event_type is EVENT_TYPE_MONITOR.
     */
    public static enum EventType implements ProtoEnum {
        EVENT_TYPE_MONITOR(1),
        EVENT_TYPE_UNMONITOR(2),
        EVENT_TYPE_TOTAL(3);

        private final int value;

        private EventType(int value) {
            this.value = value;
        }

        /** Return the constant's value. */
        @Override
        public int getValue() {
            return value;
        }
    }

    /**
     * Count of monitored/unmonitored events for one PII type
     */
    public static final class MonitoredData extends Message {

        /**
         * Defaults for unset entry fields: a monitor event, an unspecified category and a count of
         * 0.
         */
        public static final EventType DEFAULT_EVENT_TYPE = EventType.EVENT_TYPE_MONITOR;
        public static final PIIType DEFAULT_DATA_CATEGORY = PIIType.PII_TYPE_UNSPECIFIED;
        public static final Integer DEFAULT_COUNT = 0;

        private static final long serialVersionUID = 0L;

        @ProtoField(tag = 1, type = Datatype.ENUM)
        public final EventType event_type;

        @ProtoField(tag = 2, type = Datatype.ENUM)
        public final PIIType data_category;

        @ProtoField(tag = 3, type = Datatype.INT32)
        public final Integer count;

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof MonitoredData)) {
                return false;
            }
            MonitoredData o = (MonitoredData) other;
            // Entries are equal only when event type, category and count all match.
            return (equals(event_type, o.event_type))
                    && (equals(data_category, o.data_category))
                    && (equals(count, o.count));
        }

        @Override
        public int hashCode() {
            // Same caching scheme as the outer message, but here nulls count as 0. For example,
            // with only count set to 5 the steps give 0, then 0, then 0*37 + 5 = 5.
            int result = hashCode;
            if (result == 0) {
                result = event_type != null ? event_type.hashCode() : 0;
                result = result * 37 + (data_category != null ? data_category.hashCode() : 0);
                result = result * 37 + (count != null ? count.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        /**
         * Takes the fields as given; count is a boxed Integer and may be null.
         */
        public MonitoredData(EventType event_type, PIIType data_category, Integer count) {
            this.event_type = event_type;
            this.data_category = data_category;
            this.count = count;
        }

        private MonitoredData(Builder builder) {
            this(builder.event_type, builder.data_category, builder.count);
            setBuilder(builder);
        }

        public static final class Builder extends Message.Builder<MonitoredData> {

            public EventType event_type;
            public PIIType data_category;
            public Integer count;

            public Builder() {
            }

            /**
             * Copies each field of an existing entry; a null entry leaves the builder empty.
             */
            public Builder(MonitoredData message) {
                super(message);
                if (message == null) {
                    return;
                }
                this.event_type = message.event_type;
                this.data_category = message.data_category;
                this.count = message.count;
            }

            public Builder count(Integer count) {
                this.count = count;
                return this;
            }

            public Builder data_category(PIIType data_category) {
                this.data_category = data_category;
                return this;
            }

            public Builder event_type(EventType event_type) {
                this.event_type = event_type;
                return this;
            }

            @Override
            public MonitoredData build() {
                return new MonitoredData(this);
            }
        }
    }

    public static final class Builder extends Message.Builder<IdproMonitorUpdate> {

        public List<MonitoredData> monitored_data;

        public Builder() {
        }

        public Builder(IdproMonitorUpdate message) {
            super(message);
            if (message == null) {
                return;
            }
            // Copies the list through copyOf from the Message base class; a null message leaves
            // monitored_data null.
            this.monitored_data = copyOf(message.monitored_data);
        }

        public Builder monitored_data(List<MonitoredData> monitored_data) {
            // Passes the list through checkForNulls before storing it, and returns this so calls
            // can chain.
            this.monitored_data = checkForNulls(monitored_data);
            return this;
        }

        @Override
        public IdproMonitorUpdate build() {
            return new IdproMonitorUpdate(this);
        }
    }
}
