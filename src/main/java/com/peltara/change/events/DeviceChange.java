/*
 * Defines an immutable Wire protobuf message for one change to a device: the kind of change, the
 * enterprise and device identifiers, several status enums, group membership before and after,
 * nested details and status messages, the actor and an optional batch. An instance comes either
 * from the public nineteen-argument constructor or from the nested Builder. The Builder's public
 * fields and chainable setters collect values, and its build() hands them to the private
 * constructor. Builder(DeviceChange) seeds a builder from an existing message so a caller can copy
 * one and alter a few fields. equals and hashCode walk the same nineteen fields in the same order,
 * and hashCode caches its result in the inherited hashCode field.
 */
package com.peltara.change.events;

import com.peltara.actor.Actor;
import com.peltara.change.events.device.ActivationStatus;
import com.peltara.change.events.device.MdmType;
import com.peltara.change.events.device.ProtectionStatus;
import com.peltara.change.events.device.SecurityStatus;
import com.peltara.change.events.device.UpdatedStatus;
import com.peltara.mtp.device.Distribution;
import com.peltara.tracking.messages.BatchOperation;
import com.peltara.tracking.messages.EventTracking;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class DeviceChange extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * The constructor and builder assign fields exactly as given, so an unset singular field stays
     * null in an instance instead of taking one of these values. Code that wants the default has
     * to fall back to the matching constant itself.
     */
    public static final ChangeType DEFAULT_CHANGE = ChangeType.CREATED;
    public static final String DEFAULT_ENTERPRISE_GUID = "";
    public static final String DEFAULT_DEVICE_GUID = "";
    public static final MdmType DEFAULT_MDM_TYPE = MdmType.MOBILEIRON;
    public static final ActivationStatus DEFAULT_ACTIVATION_STATUS = ActivationStatus.ACTIVATED;
    public static final SecurityStatus DEFAULT_SECURITY_STATUS = SecurityStatus.SECURE;
    public static final ProtectionStatus DEFAULT_PROTECTION_STATUS = ProtectionStatus.PROTECTED;
    public static final List<UpdatedStatus> DEFAULT_UPDATED_STATUSES = Collections.emptyList();
    public static final Distribution DEFAULT_DISTRIBUTION = Distribution.STORE;
    public static final List<String> DEFAULT_DEVICE_GROUP_GUIDS = Collections.emptyList();
    public static final List<String> DEFAULT_PREVIOUS_DEVICE_GROUP_GUIDS = Collections.emptyList();
    public static final String DEFAULT_CUSTOMER_DEVICE_ID = "";
    public static final String DEFAULT_CLIENT_TYPE = "";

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
     * GUID of the Enterprise who this device belongs to.
     */
    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String enterprise_guid;

    /**
     * GUID of the Device for which this change applies
     */
    @ProtoField(tag = 4, type = Datatype.STRING)
    public final String device_guid;

    /**
     * MdmType of Device
     */
    @ProtoField(tag = 5, type = Datatype.ENUM)
    public final MdmType mdm_type;

    /**
     * Activation Status of Device
     */
    @ProtoField(tag = 6, type = Datatype.ENUM)
    public final ActivationStatus activation_status;

    /**
     * Security Status of the Device
     */
    @ProtoField(tag = 7, type = Datatype.ENUM)
    public final SecurityStatus security_status;

    /**
     * Protection Status of the Device
     */
    @ProtoField(tag = 8, type = Datatype.ENUM)
    public final ProtectionStatus protection_status;

    /**
     * Updated Status of the Device
     */
    @ProtoField(tag = 9, enumType = UpdatedStatus.class, label = Label.REPEATED, type = Datatype.ENUM)
    public final List<UpdatedStatus> updated_statuses;

    /**
     * Basic Device Information
     */
    @ProtoField(tag = 10)
    public final DeviceDetails device_details;

    /**
     * Actor causing the change
     */
    @ProtoField(tag = 11)
    public final Actor actor;

    /**
     * Distribution
     */
    @ProtoField(tag = 12, type = Datatype.ENUM)
    public final Distribution distribution;

    /**
     * GUIDs of the device groups the device belongs to.
     */
    @ProtoField(tag = 13, label = Label.REPEATED, type = Datatype.STRING)
    public final List<String> device_group_guids;

    /**
     * GUIDs of the device groups the device previously belonged to.
     */
    @ProtoField(tag = 14, label = Label.REPEATED, type = Datatype.STRING)
    public final List<String> previous_device_group_guids;

    /**
     * Customer generated, free form device id
     */
    @ProtoField(tag = 15, type = Datatype.STRING)
    public final String customer_device_id;

    /**
     * DeviceStatus of the device
     */
    @ProtoField(tag = 16)
    public final DeviceStatus device_status;

    /**
     * DeviceStatus of the parent device
     */
    @ProtoField(tag = 17)
    public final DeviceStatus parent_device_status;

    /**
     * The tag numbers in these annotations identify each field on the wire, so renumbering one
     * makes previously encoded messages decode into the wrong field. client_type is an
     * unconstrained string whose default, DEFAULT_CLIENT_TYPE, is the empty string.
     */
    @ProtoField(tag = 18, type = Datatype.STRING)
    public final String client_type;

    /*
     * Batch operation this event belongs to, if any.
    */
    @ProtoField(tag = 1000)
    public final BatchOperation batch;

    /**
     * Stores each argument as given, except that the three list fields pass through the inherited
     * immutableCopyOf. No argument is validated, so any field may be null, including change and
     * device_guid. The arguments are positional and several share a type: four Strings, two
     * DeviceStatus and two List<String>. Swapping enterprise_guid with device_guid, or
     * device_group_guids with previous_device_group_guids, therefore compiles without complaint
     * and silently mislabels the data.
     */
    public DeviceChange(EventTracking tracking, ChangeType change,
                        String enterprise_guid, String device_guid, MdmType mdm_type,
                        ActivationStatus activation_status, SecurityStatus security_status,
                        ProtectionStatus protection_status, List<UpdatedStatus> updated_statuses,
                        DeviceDetails device_details, Actor actor, Distribution distribution,
                        List<String> device_group_guids, List<String> previous_device_group_guids,
                        String customer_device_id, DeviceStatus device_status,
                        DeviceStatus parent_device_status, String client_type,
                        BatchOperation batch) {
        this.tracking = tracking;
        this.change = change;
        this.enterprise_guid = enterprise_guid;
        this.device_guid = device_guid;
        this.mdm_type = mdm_type;
        this.activation_status = activation_status;
        this.security_status = security_status;
        this.protection_status = protection_status;
        this.updated_statuses = immutableCopyOf(updated_statuses);
        this.device_details = device_details;
        this.actor = actor;
        this.distribution = distribution;
        this.device_group_guids = immutableCopyOf(device_group_guids);
        this.previous_device_group_guids = immutableCopyOf(previous_device_group_guids);
        this.customer_device_id = customer_device_id;
        this.device_status = device_status;
        this.parent_device_status = parent_device_status;
        this.client_type = client_type;
        this.batch = batch;
    }

    /**
     * Called from Builder.build() and nowhere else in this class. It delegates to the public
     * constructor, so both construction paths apply the same list handling. setBuilder(builder)
     * runs only after every field has been assigned.
     */
    private DeviceChange(Builder builder) {
        this(builder.tracking, builder.change, builder.enterprise_guid, builder.device_guid,
             builder.mdm_type, builder.activation_status, builder.security_status,
             builder.protection_status, builder.updated_statuses, builder.device_details,
             builder.actor, builder.distribution, builder.device_group_guids,
             builder.previous_device_group_guids, builder.customer_device_id,
             builder.device_status, builder.parent_device_status, builder.client_type,
             builder.batch);
        setBuilder(builder);
    }

    /**
     * A mutable accumulator for one message. Its fields are public, so they can be set directly or
     * through setters that return this. build() may be called more than once, and each call
     * produces a new DeviceChange from the builder's current values.
     */
    public static final class Builder extends Message.Builder<DeviceChange> {

        public EventTracking tracking;
        public ChangeType change;
        public String enterprise_guid;
        public String device_guid;
        public MdmType mdm_type;
        public ActivationStatus activation_status;
        public SecurityStatus security_status;
        public ProtectionStatus protection_status;
        public List<UpdatedStatus> updated_statuses;
        public DeviceDetails device_details;
        public Actor actor;
        public Distribution distribution;
        public List<String> device_group_guids;
        public List<String> previous_device_group_guids;
        public String customer_device_id;
        public DeviceStatus device_status;
        public DeviceStatus parent_device_status;
        public String client_type;
        public BatchOperation batch;

        public Builder() {
        }

        /**
         * Pre-fills the builder from message so a caller can change a few fields and rebuild.
         * Nested messages such as device_details, actor and batch are shared by reference, while
         * the three lists are passed through copyOf.
         */
        public Builder(DeviceChange message) {
            super(message);
            // super(message) has already run, even when message is null. For null, only the field
            // copying is skipped, leaving every field null.
            if (message == null) {
                return;
            }
            this.tracking = message.tracking;
            this.change = message.change;
            this.enterprise_guid = message.enterprise_guid;
            this.device_guid = message.device_guid;
            this.mdm_type = message.mdm_type;
            this.activation_status = message.activation_status;
            this.security_status = message.security_status;
            this.protection_status = message.protection_status;
            this.updated_statuses = copyOf(message.updated_statuses);
            this.device_details = message.device_details;
            this.actor = message.actor;
            this.distribution = message.distribution;
            this.device_group_guids = copyOf(message.device_group_guids);
            this.previous_device_group_guids = copyOf(message.previous_device_group_guids);
            this.customer_device_id = message.customer_device_id;
            this.device_status = message.device_status;
            this.parent_device_status = message.parent_device_status;
            this.client_type = message.client_type;
            this.batch = message.batch;
        }

        /**
         * Each setter assigns one field and returns this, so calls chain, for example new
         * Builder().change(ChangeType.CREATED).device_guid(g).build().
         */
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

        public Builder device_guid(String device_guid) {
            this.device_guid = device_guid;
            return this;
        }

        public Builder mdm_type(MdmType mdm_type) {
            this.mdm_type = mdm_type;
            return this;
        }

        public Builder activation_status(ActivationStatus activation_status) {
            this.activation_status = activation_status;
            return this;
        }

        public Builder security_status(SecurityStatus security_status) {
            this.security_status = security_status;
            return this;
        }

        public Builder protection_status(ProtectionStatus protection_status) {
            this.protection_status = protection_status;
            return this;
        }

        /**
         * The list setters pass their argument through checkForNulls. Assigning the public
         * updated_statuses field directly bypasses that call.
         */
        public Builder updated_statuses(List<UpdatedStatus> updated_statuses) {
            this.updated_statuses = checkForNulls(updated_statuses);
            return this;
        }

        public Builder device_details(DeviceDetails device_details) {
            this.device_details = device_details;
            return this;
        }

        public Builder actor(Actor actor) {
            this.actor = actor;
            return this;
        }

        public Builder distribution(Distribution distribution) {
            this.distribution = distribution;
            return this;
        }

        /**
         * Same checkForNulls routing as the other list setters. Both group lists share the type
         * List<String>, so mixing up the current and previous groups is not caught by the
         * compiler.
         */
        public Builder device_group_guids(List<String> device_group_guids) {
            this.device_group_guids = checkForNulls(device_group_guids);
            return this;
        }

        public Builder previous_device_group_guids(List<String> previous_device_group_guids) {
            this.previous_device_group_guids = checkForNulls(previous_device_group_guids);
            return this;
        }

        public Builder customer_device_id(String customer_device_id) {
            this.customer_device_id = customer_device_id;
            return this;
        }

        public Builder device_status(DeviceStatus device_status) {
            this.device_status = device_status;
            return this;
        }

        public Builder parent_device_status(DeviceStatus parent_device_status) {
            this.parent_device_status = parent_device_status;
            return this;
        }

        public Builder client_type(String client_type) {
            this.client_type = client_type;
            return this;
        }

        public Builder batch(BatchOperation batch) {
            this.batch = batch;
            return this;
        }

        /**
         * No required-field check happens here, so the result may have any field null, and it
         * reflects only what was set before this call.
         */
        @Override
        public DeviceChange build() {
            return new DeviceChange(this);
        }
    }

    /**
     * Two messages are equal when all nineteen fields match under the inherited two-argument
     * equals. The fields are compared in declaration order, and the comparison stops at the first
     * mismatch.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The class is final, so instanceof admits only DeviceChange instances, and a null
        // argument also returns false here.
        if (!(o instanceof DeviceChange)) {
            return false;
        }
        DeviceChange other = (DeviceChange) o;
        return equals(tracking, other.tracking)
                && equals(change, other.change)
                && equals(enterprise_guid, other.enterprise_guid)
                && equals(device_guid, other.device_guid)
                && equals(mdm_type, other.mdm_type)
                && equals(activation_status, other.activation_status)
                && equals(security_status, other.security_status)
                && equals(protection_status, other.protection_status)
                && equals(updated_statuses, other.updated_statuses)
                && equals(device_details, other.device_details)
                && equals(actor, other.actor)
                && equals(distribution, other.distribution)
                && equals(device_group_guids, other.device_group_guids)
                && equals(previous_device_group_guids, other.previous_device_group_guids)
                && equals(customer_device_id, other.customer_device_id)
                && equals(device_status, other.device_status)
                && equals(parent_device_status, other.parent_device_status)
                && equals(client_type, other.client_type)
                && equals(batch, other.batch);
    }

    /**
     * Builds a base-37 polynomial over the same fields and order as equals, so equal messages get
     * equal hashes. Enum constants hash by identity, so the hash of a message with enum fields can
     * differ between JVM runs. Use it only in in-memory tables, never store it.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero doubles as "not yet computed", so a message whose hash comes out as exactly 0 is
        // recomputed on every call.
        if (result == 0) {
            result = 0;
            // Worked example: if only tracking is set and it hashes to 5, this step gives 5.
            // change then gives 5*37 = 185, and each of the seventeen further fields multiplies by
            // 37 again, with int overflow wrapping silently.
            result = result * 37 + (tracking != null ? tracking.hashCode() : 0);
            result = result * 37 + (change != null ? change.hashCode() : 0);
            result = result * 37 + (enterprise_guid != null ? enterprise_guid.hashCode() : 0);
            result = result * 37 + (device_guid != null ? device_guid.hashCode() : 0);
            result = result * 37 + (mdm_type != null ? mdm_type.hashCode() : 0);
            result = result * 37 + (activation_status != null ? activation_status.hashCode() : 0);
            result = result * 37 + (security_status != null ? security_status.hashCode() : 0);
            result = result * 37 + (protection_status != null ? protection_status.hashCode() : 0);
            // A null list adds 1, which equals List.hashCode() of an empty list. A null list and
            // an empty list therefore contribute the same value at this position.
            result = result * 37 + (updated_statuses != null ? updated_statuses.hashCode() : 1);
            result = result * 37 + (device_details != null ? device_details.hashCode() : 0);
            result = result * 37 + (actor != null ? actor.hashCode() : 0);
            result = result * 37 + (distribution != null ? distribution.hashCode() : 0);
            result = result * 37 + (device_group_guids != null ? device_group_guids.hashCode() : 1);
            result = result * 37 + (previous_device_group_guids != null ? previous_device_group_guids.hashCode() : 1);
            result = result * 37 + (customer_device_id != null ? customer_device_id.hashCode() : 0);
            result = result * 37 + (device_status != null ? device_status.hashCode() : 0);
            result = result * 37 + (parent_device_status != null ? parent_device_status.hashCode() : 0);
            result = result * 37 + (client_type != null ? client_type.hashCode() : 0);
            result = result * 37 + (batch != null ? batch.hashCode() : 0);
            // The cache is written only once the whole sum is done, so later calls return it from
            // the check at the top without recomputing.
            hashCode = result;
        }
        return result;
    }
}
