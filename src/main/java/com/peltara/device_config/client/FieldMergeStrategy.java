/*
 * Pairs a field path string with a MergeStrategy enum value as an immutable Wire protobuf message,
 * built directly or through Builder's chained setters. equals and hashCode both cover both fields,
 * with the hash cached on the instance.
 */
package com.peltara.device_config.client;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;

public final class FieldMergeStrategy extends Message {

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_FIELD_PATH = "";
    /**
     * Neither default is applied by the constructors; an unset merge_strategy stays null rather
     * than becoming this value.
     */
    public static final MergeStrategy DEFAULT_MERGE_STRATEGY = MergeStrategy.MERGE_STRATEGRY_NOT_SET;

    @ProtoField(tag = 1, type = STRING)
    public final String field_path;

    @ProtoField(tag = 2, type = ENUM)
    public final MergeStrategy merge_strategy;

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof FieldMergeStrategy)) return false;
        FieldMergeStrategy o = (FieldMergeStrategy) other;
        return equals(field_path, o.field_path)
                && equals(merge_strategy, o.merge_strategy);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Example: field_path "a" hashes to 97 and a null merge_strategy adds 0, giving 97 *
            // 37 + 0 = 3589. Both fields null give 0, which reads as not yet computed and so is
            // recomputed on each call.
            result = field_path != null ? field_path.hashCode() : 0;
            result = result * 37 + (merge_strategy != null ? merge_strategy.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public FieldMergeStrategy(String field_path, MergeStrategy merge_strategy) {
        this.field_path = field_path;
        this.merge_strategy = merge_strategy;
    }

    private FieldMergeStrategy(Builder builder) {
        this(builder.field_path, builder.merge_strategy);
        // Moves builder-held state, such as unknown fields, into the message through the Wire base
        // class.
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<FieldMergeStrategy> {

        public String field_path;
        public MergeStrategy merge_strategy;

        public Builder() {
        }

        public Builder(FieldMergeStrategy message) {
            super(message);
            if (message == null) return;
            this.field_path = message.field_path;
            this.merge_strategy = message.merge_strategy;
        }

        public Builder field_path(String field_path) {
            this.field_path = field_path;
            return this;
        }

        public Builder merge_strategy(MergeStrategy merge_strategy) {
            this.merge_strategy = merge_strategy;
            return this;
        }

        @Override
        public FieldMergeStrategy build() {
            // No required-field check is made, so either field may be null in the result.
            return new FieldMergeStrategy(this);
        }
    }

}
