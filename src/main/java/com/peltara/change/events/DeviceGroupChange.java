/*
 * Defines an immutable Wire protobuf message for one change to a device group: tracking data, the
 * change type, the enterprise and group identifiers, the group's name and description, and the
 * actor. An instance comes either from the public seven-argument constructor or from Builder,
 * whose build() passes its fields to a private constructor. Builder(DeviceGroupChange) copies an
 * existing message so it can be edited and rebuilt. equals and hashCode cover all seven fields in
 * the same order, and the hash is cached after the first computation.
 */
package com.peltara.change.events;

import com.peltara.actor.Actor;
import com.peltara.tracking.messages.EventTracking;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class DeviceGroupChange extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Fields are assigned as given, so an unset field stays null in an instance rather than taking
     * one of these defaults.
     */
    public static final ChangeType DEFAULT_CHANGE = ChangeType.CREATED;
    public static final String DEFAULT_ENTERPRISE_GUID = "";
    public static final String DEFAULT_GUID = "";
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_DESCRIPTION = "";

    /**
     * Event Tracking Data
     */
    @ProtoField(tag = 1)
    public final EventTracking tracking;

    /**
     * Type of Change
     */
    @ProtoField(tag = 2, type = Datatype.ENUM)
    public final ChangeType change;

    /**
     * GUID of the Enterprise this device group belongs to.
     */
    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String enterprise_guid;

    /**
     * GUID of the Device Group for which this change applies
     */
    @ProtoField(tag = 4, type = Datatype.STRING)
    public final String guid;

    /**
     * Device Group Name
     */
    @ProtoField(tag = 5, type = Datatype.STRING)
    public final String name;

    /*
     * Device Group Description
     */
    @ProtoField(tag = 6, type = Datatype.STRING)
    public final String description;


    /**
     * Actor causing the change
     */
    @ProtoField(tag = 7)
    public final Actor actor;

    /**
     * No argument is checked and each is stored as passed. enterprise_guid, guid, name and
     * description are four consecutive Strings, so swapping two of them compiles without
     * complaint.
     */
    public DeviceGroupChange(EventTracking tracking, ChangeType change, String enterprise_guid,
                             String guid, String name, String description, Actor actor) {
        this.tracking = tracking;
        this.change = change;
        this.enterprise_guid = enterprise_guid;
        this.guid = guid;
        this.name = name;
        this.description = description;
        this.actor = actor;
    }

    /**
     * Reached only through Builder.build(). setBuilder is called after all seven fields are
     * assigned.
     */
    private DeviceGroupChange(Builder builder) {
        this(builder.tracking, builder.change, builder.enterprise_guid, builder.guid, builder.name,
             builder.description, builder.actor);
        setBuilder(builder);
    }

    /**
     * A plain mutable holder with no validation and no list fields, so assigning a public field
     * directly and calling its setter have the same effect.
     */
    public static final class Builder extends Message.Builder<DeviceGroupChange> {
        
        public EventTracking tracking;
        public ChangeType change;
        public String enterprise_guid;
        public String guid;
        public String name;
        public String description;
        public Actor actor;

        public Builder() {
        }

        /**
         * Copies each field from message by reference. A null message leaves every field null,
         * after super(message) has run.
         */
        public Builder(DeviceGroupChange message) {
            super(message);
            if (message == null) {
                return;
            }
            this.tracking = message.tracking;
            this.change = message.change;
            this.enterprise_guid = message.enterprise_guid;
            this.guid = message.guid;
            this.name = message.name;
            this.description = message.description;
            this.actor = message.actor;
        }

        public Builder tracking(EventTracking tracking) {
            this.tracking = tracking;
            return this;
        }

        public Builder change(ChangeType change) {
            this.change = change;
            return this;
        }

        public Builder enterprise_guid(String enterprise_guid) {
            this.enterprise_guid = enterprise_guid;
            return this;
        }

        public Builder guid(String guid) {
            this.guid = guid;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder actor(Actor actor) {
            this.actor = actor;
            return this;
        }

        /**
         * Creates a new message from the current values on every call, and any field never set is
         * null in it.
         */
        @Override
        public DeviceGroupChange build() {
            return new DeviceGroupChange(this);
        }
    }

    /**
     * Compares all seven fields in declaration order and stops at the first one that differs.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DeviceGroupChange)) {
            return false;
        }
        DeviceGroupChange other = (DeviceGroupChange) o;
        return equals(tracking, other.tracking)
                && equals(change, other.change)
                && equals(enterprise_guid, other.enterprise_guid)
                && equals(guid, other.guid)
                && equals(name, other.name)
                && equals(description, other.description)
                && equals(actor, other.actor);
    }

    /**
     * Base-37 polynomial over the same fields as equals. Example: if only actor is set, as the
     * last field, the result is simply actor.hashCode(). change is an enum, so the hash can differ
     * between JVM runs.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero means "not computed", so a message whose hash is exactly 0 recomputes it on every
        // call.
        if (result == 0) {
            result = 0;
            result = result * 37 + (tracking != null ? tracking.hashCode() : 0);
            result = result * 37 + (change != null ? change.hashCode() : 0);
            result = result * 37 + (enterprise_guid != null ? enterprise_guid.hashCode() : 0);
            result = result * 37 + (guid != null ? guid.hashCode() : 0);
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (description != null ? description.hashCode() : 0);
            result = result * 37 + (actor != null ? actor.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }
}
