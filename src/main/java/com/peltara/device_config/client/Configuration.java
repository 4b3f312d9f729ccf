/*
 * Holds one configuration record as an immutable Wire protobuf message: a version, several GUID
 * strings, a required ConfigurationBody and a repeated list of FieldMergeStrategy entries. Callers
 * fill a Builder field by field. build() then checks the REQUIRED fields before the private
 * constructor copies the builder's values into final fields. The copy constructor on Builder runs
 * the other way, seeding a builder from an existing message so a changed copy can be built. equals
 * and hashCode cover the same seven fields, and the hash is cached in the inherited hashCode
 * field.
 */
package com.peltara.device_config.client;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class Configuration extends Message {

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_VERSION = 0L;
    public static final String DEFAULT_ENTITY_GUID = "";
    public static final String DEFAULT_DEVICE_GUID = "";
    public static final String DEFAULT_DEVICE_GROUP_GUID = "";
    public static final String DEFAULT_PARENT_ENTITY_GUID = "";
    public static final List<FieldMergeStrategy> DEFAULT_FIELD_MERGE_STRATEGIES = Collections.emptyList();

    /**
     * Tag numbers identify each field in the encoded bytes, so changing or reusing one breaks
     * reading data written under the old numbering; the order of the Java declarations does not
     * matter.
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT64)
    public final Long version;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String device_guid;

    /**
     * entity_guid and body are the only REQUIRED fields, so they are what build() checks; the
     * public constructor skips that check and accepts null for both.
     */
    @ProtoField(tag = 3, type = Message.Datatype.STRING, label = Message.Label.REQUIRED)
    public final String entity_guid;

    @ProtoField(tag = 4, label = Message.Label.REQUIRED)
    public final ConfigurationBody body;

    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public final String device_group_guid;

    @ProtoField(tag = 6, type = Message.Datatype.STRING)
    public final String parent_entity_guid;

    @ProtoField(tag = 7, label = Message.Label.REPEATED, messageType = FieldMergeStrategy.class)
    public final List<FieldMergeStrategy> field_merge_strategies;

    public Configuration(Long version, String device_guid, String entity_guid, ConfigurationBody body,
            String device_group_guid, String parent_entity_guid, List<FieldMergeStrategy> field_merge_strategies) {
        this.version = version;
        this.device_guid = device_guid;
        this.entity_guid = entity_guid;
        this.body = body;
        this.device_group_guid = device_group_guid;
        this.parent_entity_guid = parent_entity_guid;
        // Only the list goes through immutableCopyOf; every other value is stored as the reference
        // passed in.
        this.field_merge_strategies = immutableCopyOf(field_merge_strategies);
    }

    private Configuration(Builder builder) {
        this(builder.version, builder.device_guid, builder.entity_guid, builder.body, builder.device_group_guid,
                builder.parent_entity_guid, builder.field_merge_strategies);
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<Configuration> {

        public Long version;
        public String entity_guid;
        public String device_guid;
        public ConfigurationBody body;
        public String device_group_guid;
        public String parent_entity_guid;
        public List<FieldMergeStrategy> field_merge_strategies;

        public Builder() {
            super();
        }

        /**
         * A null message returns right after the super call, leaving every field of this builder
         * null, as with the no-argument constructor.
         */
        public Builder(Configuration message) {
            super(message);

            if (message == null) {
                return;
            }

            this.version = message.version;
            this.device_guid = message.device_guid;
            this.entity_guid = message.entity_guid;
            this.body = message.body;
            this.device_group_guid = message.device_group_guid;
            this.parent_entity_guid = message.parent_entity_guid;
            this.field_merge_strategies = copyOf(message.field_merge_strategies);
        }

        public Builder version(Long value) {
            this.version = value;
            return this;
        }

        public Builder entity_guid(String value) {
            this.entity_guid = value;
            return this;
        }

        public Builder device_guid(String value) {
            this.device_guid = value;
            return this;
        }

        public Builder body(ConfigurationBody value) {
            this.body = value;
            return this;
        }

        public Builder device_group_guid(String value) {
            this.device_group_guid = value;
            return this;
        }

        public Builder parent_entity_guid(String value) {
            this.parent_entity_guid = value;
            return this;
        }

        /**
         * checkForNulls screens the list for null elements before it is kept; assigning the public
         * field directly skips that screen.
         */
        public Builder field_merge_strategies(List<FieldMergeStrategy> value) {
            this.field_merge_strategies = checkForNulls(value);
            return this;
        }

        @Override
        public Configuration build() {
            // Checking first means a builder missing entity_guid or body fails here, before any
            // Configuration is constructed.
            checkRequiredFields();
            return new Configuration(this);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Configuration)) {
            return false;
        }

        Configuration o = (Configuration) obj;
        return equals(version, o.version) && equals(device_guid, o.device_guid) && equals(entity_guid, o.entity_guid)
                && equals(body, o.body) && equals(device_group_guid, o.device_group_guid)
                && equals(parent_entity_guid, o.parent_entity_guid)
                && equals(field_merge_strategies, o.field_merge_strategies);
    }

    @Override
    public int hashCode() {
        // hashCode is the cache inherited from Message, and 0 means not yet computed, so a message
        // whose hash works out to 0 is recomputed on every call.
        int result = hashCode;
        if (result != 0) {
            return result;
        }
        result = ((version != null ? version.hashCode() : 0) * 37 + (device_guid != null ? device_guid.hashCode() : 0))
                * 37 + (entity_guid != null ? entity_guid.hashCode() : 0);
        result = (result * 37 + (body != null ? body.hashCode() : 0)) * 37
                + (device_group_guid != null ? device_group_guid.hashCode() : 0);
        result = (result * 37 + (parent_entity_guid != null ? parent_entity_guid.hashCode() : 0)) * 37
                + (field_merge_strategies != null ? field_merge_strategies.hashCode() : 1);
        hashCode = result;
        return result;
    }

}
