/*
 * Wire protocol buffer message carrying fields shared by usage events: an Actor kind, actor and
 * enterprise GUIDs, and a timestamp string. Its fields are final and set either by the public
 * constructor or by Builder. Builder's build goes through a private constructor that also hands
 * the builder to the Message base class. equals compares all four fields, and hashCode caches its
 * result in the base class's hashCode field.
 */
package com.peltara.idpro.usage.metrics;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

public final class CommonEventData extends Message {

    public static final String DEFAULT_ACTOR_GUID = "";
    public static final String DEFAULT_ENTERPRISE_GUID = "";
    public static final String DEFAULT_TIMESTAMP = "";
    /**
     * Defaults for unset fields; the actor default is ACTOR_UNSPECIFIED, whose wire value is 0.
     */
    public static final Actor DEFAULT_ACTOR_TYPE = Actor.ACTOR_UNSPECIFIED;

    private static final long serialVersionUID = 0L;

    @ProtoField(tag = 1, type = Datatype.ENUM)
    public final Actor actor_type;

    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String actor_guid;

    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String enterprise_guid;

    @ProtoField(tag = 4, type = Datatype.STRING)
    public final String timestamp;

    public static enum Actor implements ProtoEnum {
        ACTOR_UNSPECIFIED(0),
        ACTOR_USER(1),
        ACTOR_DEVICE(2);

        private final int value;

        private Actor(int value) {
            this.value = value;
        }

        /** Return the constant's value. */
        @Override
        public int getValue() {
            return value;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CommonEventData)) {
            return false;
        }
        CommonEventData o = (CommonEventData) other;
        // Compares each field with the Message base class equals helper; two messages match only
        // when all four fields match.
        return (equals(actor_type, o.actor_type))
                && (equals(actor_guid, o.actor_guid))
                && (equals(enterprise_guid, o.enterprise_guid))
                && (equals(timestamp, o.timestamp));
    }

    @Override
    public int hashCode() {
        // A stored 0 means the hash is not cached yet. Each field adds to result*37, with null
        // counting as 0. For example, actor_type null and actor_guid "a" (hash 97) with the rest
        // null give 97, then 3589, then 132793. An all-null message hashes to 0 and is recomputed
        // on every call. Enum hashes are identity-based, so results differ between processes.
        int result = hashCode;
        if (result == 0) {
            result = actor_type != null ? actor_type.hashCode() : 0;
            result = result * 37 + (actor_guid != null ? actor_guid.hashCode() : 0);
            result = result * 37 + (enterprise_guid != null ? enterprise_guid.hashCode() : 0);
            result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Stores the arguments as given, so a null argument leaves that field null.
     */
    public CommonEventData(Actor actor_type, String actor_guid, String enterprise_guid, String timestamp) {
        this.actor_type = actor_type;
        this.actor_guid = actor_guid;
        this.enterprise_guid = enterprise_guid;
        this.timestamp = timestamp;
    }

    private CommonEventData(Builder builder) {
        this(builder.actor_type, builder.actor_guid, builder.enterprise_guid, builder.timestamp);
        // Hands the builder to the Message base class only after all four fields are assigned.
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<CommonEventData> {

        public Actor actor_type;
        public String actor_guid;
        public String enterprise_guid;
        public String timestamp;

        public Builder() {
        }

        /**
         * Starts from an existing message's fields; a null message leaves every field null.
         */
        public Builder(CommonEventData message) {
            super(message);
            if (message == null) {
                return;
            }
            this.actor_type = message.actor_type;
            this.actor_guid = message.actor_guid;
            this.enterprise_guid = message.enterprise_guid;
            this.timestamp = message.timestamp;
        }

        public Builder actor_guid(String actor_guid) {
            this.actor_guid = actor_guid;
            return this;
        }

        public Builder actor_type(Actor actor_type) {
            this.actor_type = actor_type;
            return this;
        }

        public Builder enterprise_guid(String enterprise_guid) {
            this.enterprise_guid = enterprise_guid;
            return this;
        }

        public Builder timestamp(String timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        @Override
        public CommonEventData build() {
            return new CommonEventData(this);
        }
    }
}
