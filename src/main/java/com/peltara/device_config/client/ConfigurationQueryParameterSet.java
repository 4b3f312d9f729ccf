/*
 * Holds the matching and paging options for a configuration query as a Wire protobuf message.
 * These are whether every clause must match or any one is enough, a limit and offset for the
 * result page, a sort field and a sort direction. A Builder collects the values through chained
 * setters, and build() checks the one required field, conjunctive, before the private constructor
 * copies the builder's values in. Instances are immutable, and equals and hashCode cover all five
 * fields.
 */
package com.peltara.device_config.client;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REQUIRED;

/**
 * Configuration query parameters.
 */
public final class ConfigurationQueryParameterSet extends Message {

    /**
     * These constants describe schema defaults: clauses ANDed, one result from offset 0, sorted on
     * created_at with ascending false. Neither constructor assigns them, so any unset field reads
     * as null.
     */
    public static final Boolean DEFAULT_CONJUNCTIVE = true;
    public static final Long DEFAULT_LIMIT = 1L;
    public static final Long DEFAULT_OFFSET = 0L;
    public static final String DEFAULT_SORT_FIELD = "created_at";
    public static final Boolean DEFAULT_SORT_ORDER_ASC = false;

    private static final long serialVersionUID = 0L;

    /**
     * True if only matching all clauses. If false any
     * clause can match configuration to be matching.
     */
    @ProtoField(tag = 1, type = BOOL, label = REQUIRED)
    public final Boolean conjunctive;

    /**
     * Result limit.
     */
    @ProtoField(tag = 2, type = INT64)
    public final Long limit;

    /**
     * Result offset.
     */
    @ProtoField(tag = 3, type = INT64)
    public final Long offset;

    /**
     * Sort the result in the given field.
     */
    @ProtoField(tag = 4, type = STRING)
    public final String sort_field;

    /**
     * Sort order ascending.
     */
    @ProtoField(tag = 5, type = BOOL)
    public final Boolean sort_order_asc;

    public ConfigurationQueryParameterSet(Boolean conjunctive, Long limit,
                                          Long offset, String sort_field,
                                          Boolean sort_order_asc) {
        this.conjunctive = conjunctive;
        this.limit = limit;
        this.offset = offset;
        this.sort_field = sort_field;
        this.sort_order_asc = sort_order_asc;
    }

    private ConfigurationQueryParameterSet(Builder builder) {
        // The arguments must follow the public constructor's order: conjunctive, limit, offset,
        // sort_field, sort_order_asc. Swapping limit and offset would still compile, since both
        // are Long.
        this(builder.conjunctive, builder.limit, builder.offset, builder.sort_field, builder.sort_order_asc);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ConfigurationQueryParameterSet)) {
            return false;
        }
        ConfigurationQueryParameterSet o = (ConfigurationQueryParameterSet) other;
        return equals(conjunctive, o.conjunctive)
               && equals(limit, o.limit)
               && equals(offset, o.offset)
               && equals(sort_field, o.sort_field)
               && equals(sort_order_asc, o.sort_order_asc);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field and recomputed while it is 0.
        // Arithmetic wraps on int overflow. Example: true (1231), limit 1, offset 0, sort_field
        // null and false (1237) give 45548, then 1685276, then 62355212, then wraps to
        // -1987824452, and the final value is -1987823215.
        int result = hashCode;
        if (result == 0) {
            result = conjunctive != null ? conjunctive.hashCode() : 0;
            result = result * 37 +
                     (limit != null ? limit.hashCode() : 0);
            result = result * 37 +
                     (offset != null ? offset.hashCode() : 0);
            result = result * 37 +
                     (sort_field != null ? sort_field.hashCode() : 0);
            result = result * 37 +
                     (sort_order_asc != null ? sort_order_asc.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder
            extends Message.Builder<ConfigurationQueryParameterSet> {

        public Boolean conjunctive;
        public Long limit;
        public Long offset;
        public String sort_field;
        public Boolean sort_order_asc;

        public Builder() {
        }

        public Builder(ConfigurationQueryParameterSet message) {
            super(message);
            // A null source leaves every field null.
            if (message == null) {
                return;
            }
            this.conjunctive = message.conjunctive;
            this.limit = message.limit;
            this.offset = message.offset;
            this.sort_field = message.sort_field;
            this.sort_order_asc = message.sort_order_asc;
        }

        public Builder conjunctive(Boolean conjunctive) {
            this.conjunctive = conjunctive;
            return this;
        }

        public Builder limit(Long limit) {
            this.limit = limit;
            return this;
        }

        public Builder offset(Long offset) {
            this.offset = offset;
            return this;
        }

        public Builder sort_field(String sort_field) {
            this.sort_field = sort_field;
            return this;
        }

        public Builder sort_order_asc(Boolean sort_order_asc) {
            this.sort_order_asc = sort_order_asc;
            return this;
        }

        @Override
        public ConfigurationQueryParameterSet build() {
            // Only conjunctive is REQUIRED, so a builder with just that value set builds, and one
            // with conjunctive null fails here.
            checkRequiredFields();
            return new ConfigurationQueryParameterSet(this);
        }
    }
}
