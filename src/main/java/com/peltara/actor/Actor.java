/*
 * Defines a Wire protobuf message that identifies an actor by a kind (field tag 1, an enum) and a
 * string identifier (field tag 2). Instances can be made directly with both values, or by filling
 * a mutable Builder and calling build(). Builder(Actor) copies an existing message's fields so
 * they can be edited into a new message. equals and hashCode both use the same two fields, and the
 * hash is cached after it is first computed.
 */
package com.peltara.actor;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

public final class Actor extends Message {

    private static final long serialVersionUID = 0L;

    public static final ActorType DEFAULT_ACTOR_TYPE = ActorType.ADMIN;
    public static final String DEFAULT_ACTOR_GUID = "";

    /**
     * Discriminator to indicate the kind of actor
     */
    @ProtoField(tag = 1, type = Message.Datatype.ENUM)
    public final ActorType actor_type;

    /**
     * Unique identifier for this entity
     */
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String actor_guid;

    public Actor(ActorType actor_type, String actor_guid) {
        this.actor_type = actor_type;
        this.actor_guid = actor_guid;
    }

    /**
     * Only build() calls this private constructor, so it always receives the builder's current
     * field values and then hands the builder to setBuilder.
     */
    private Actor(Builder builder) {
        this(builder.actor_type, builder.actor_guid);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Actor)) return false;
        Actor o = (Actor) other;
        return equals(actor_type, o.actor_type)
                && equals(actor_guid, o.actor_guid);
    }

    @Override
    public int hashCode() {
        // The hash is computed lazily and stored in the inherited hashCode field, with 0 meaning
        // not yet computed. For example, a message whose type and guid are both null hashes to 0,
        // so it is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = actor_type != null ? actor_type.hashCode() : 0;
            // The type hash is scaled by 37 before the guid hash is added, so swapping values
            // between fields changes the result.
            result = result * 37 + (actor_guid != null ? actor_guid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<Actor> {

        public ActorType actor_type;
        public String actor_guid;

        public Builder() {
        }

        public Builder(Actor message) {
            super(message);
            // A null source leaves both fields null, which matches the no-argument constructor.
            if (message == null) return;
            this.actor_type = message.actor_type;
            this.actor_guid = message.actor_guid;
        }

        public Builder actor_type(ActorType actor_type) {
            this.actor_type = actor_type;
            return this;
        }

        public Builder actor_guid(String actor_guid) {
            this.actor_guid = actor_guid;
            return this;
        }

        @Override
        public Actor build() {
            return new Actor(this);
        }
    }

    /**
     * getValue returns the protobuf wire number, which is 1, 2 or 3 as declared here, not the
     * ordinal, which starts at 0.
     */
    public enum ActorType implements ProtoEnum {
        ADMIN(1),
        SYSTEM(2),
        DEVICE(3);

        private final int value;

        ActorType(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return value;
        }
    }
}
