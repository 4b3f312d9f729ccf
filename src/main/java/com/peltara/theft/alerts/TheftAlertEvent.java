/*
 * Holds one theft-alert event as a Wire protobuf message whose eleven fields form a single one-of
 * group, one field per kind of event. Callers normally fill the nested Builder, whose case setters
 * keep at most one case non-null. build() then hands the builder to a private constructor that
 * copies the fields and registers the builder with the Message base. equals compares all eleven
 * fields, and hashCode folds them in the same order and caches the result in the inherited
 * hashCode field.
 */
package com.peltara.theft.alerts;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class TheftAlertEvent extends Message {
    /**
     * Fixed serial version for the Message base, kept constant so serialized forms stay
     * compatible.
     */
    private static final long serialVersionUID = 0;
    /**
     * Tags 1 to 11 are the protobuf field numbers on the wire; renumbering one makes data encoded
     * under the old number decode into a different case. All eleven share the ONE_OF label, so at
     * most one is meant to be set.
     */
    @ProtoField(label = Message.Label.ONE_OF, tag = 1) public final TAEventUnknown unknown;
    @ProtoField(label = Message.Label.ONE_OF, tag = 2) public final TAEventChangedAirplaneMode changed_airplane_mode;
    @ProtoField(label = Message.Label.ONE_OF, tag = 3) public final TAEventDisabledAdmin disabled_admin;
    @ProtoField(label = Message.Label.ONE_OF, tag = 4) public final TAEventEnteredBadPassword entered_bad_password;
    @ProtoField(label = Message.Label.ONE_OF, tag = 5) public final TAEventRemovedSim removed_sim;
    @ProtoField(label = Message.Label.ONE_OF, tag = 6) public final TAEventReplacedSim replaced_sim;
    @ProtoField(label = Message.Label.ONE_OF, tag = 7) public final TAEventTestedTheftAlert tested_theft_alert;
    @ProtoField(label = Message.Label.ONE_OF, tag = 8) public final TAEventTurnedOffDevice turned_off_device;
    @ProtoField(label = Message.Label.ONE_OF, tag = 9) public final TAEventWentOffline went_offline;
    @ProtoField(label = Message.Label.ONE_OF, tag = 10) public final TAEventWentOnline went_online;
    @ProtoField(label = Message.Label.ONE_OF, tag = 11) public final TAEventInsertedSim inserted_sim;


    /**
     * Stores each argument as given without checking how many are non-null, unlike the Builder
     * setters; all-null arguments give an event with no case set.
     */
    public TheftAlertEvent(TAEventUnknown unknown, TAEventChangedAirplaneMode changed_airplane_mode, TAEventDisabledAdmin disabled_admin, TAEventEnteredBadPassword entered_bad_password, TAEventRemovedSim removed_sim, TAEventReplacedSim replaced_sim, TAEventTestedTheftAlert tested_theft_alert, TAEventTurnedOffDevice turned_off_device, TAEventWentOffline went_offline, TAEventWentOnline went_online, TAEventInsertedSim inserted_sim) {
    	this.unknown = unknown;
    	this.changed_airplane_mode = changed_airplane_mode;
    	this.disabled_admin = disabled_admin;
    	this.entered_bad_password = entered_bad_password;
    	this.removed_sim = removed_sim;
    	this.replaced_sim = replaced_sim;
    	this.tested_theft_alert = tested_theft_alert;
    	this.turned_off_device = turned_off_device;
    	this.went_offline = went_offline;
    	this.went_online = went_online;
    	this.inserted_sim = inserted_sim;
    }

    /**
     * Used only by Builder.build(). The delegating this(...) call must come first, so all final
     * fields are assigned before setBuilder hands the builder to the Message base.
     */
    private TheftAlertEvent(Builder builder) {
    	this(builder.unknown, builder.changed_airplane_mode, builder.disabled_admin, builder.entered_bad_password, builder.removed_sim, builder.replaced_sim, builder.tested_theft_alert, builder.turned_off_device, builder.went_offline, builder.went_online, builder.inserted_sim);
    	setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        // Identity shortcut that skips the eleven field comparisons.
        if (other == this) return true;
        // instanceof also rejects null, so the cast below cannot fail.
        if (!(other instanceof TheftAlertEvent)) return false;
		TheftAlertEvent o = (TheftAlertEvent) other;
        // Two events are equal only if each of the eleven slots matches under the base class's
        // two-argument equals helper.
        return equals(unknown, o.unknown)
                && equals(changed_airplane_mode, o.changed_airplane_mode)
                && equals(disabled_admin, o.disabled_admin)
                && equals(entered_bad_password, o.entered_bad_password)
                && equals(removed_sim, o.removed_sim)
                && equals(replaced_sim, o.replaced_sim)
                && equals(tested_theft_alert, o.tested_theft_alert)
                && equals(turned_off_device, o.turned_off_device)
                && equals(went_offline, o.went_offline)
                && equals(went_online, o.went_online)
                && equals(inserted_sim, o.inserted_sim);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field serves as the cache, with 0 meaning not yet computed.
        int result = hashCode;
        // A hash that computes to 0, such as for an event with every field null, is never
        // distinguishable from "not computed" and is recomputed on each call.
        if (result == 0) {
            // Folds fields in declaration order with multiplier 37, counting null as 0. Example:
            // with only changed_airplane_mode set, hash h, result is h after the next line, then
            // nine more multiplications by 37 give h*37^9 wrapped to 32 bits.
            result = unknown != null ? unknown.hashCode() : 0;
            result = result * 37 + (changed_airplane_mode != null ? changed_airplane_mode.hashCode() : 0);
            result = result * 37 + (disabled_admin != null ? disabled_admin.hashCode() : 0);
            result = result * 37 + (entered_bad_password != null ? entered_bad_password.hashCode() : 0);
            result = result * 37 + (removed_sim != null ? removed_sim.hashCode() : 0);
            result = result * 37 + (replaced_sim != null ? replaced_sim.hashCode() : 0);
            result = result * 37 + (tested_theft_alert != null ? tested_theft_alert.hashCode() : 0);
            result = result * 37 + (turned_off_device != null ? turned_off_device.hashCode() : 0);
            result = result * 37 + (went_offline != null ? went_offline.hashCode() : 0);
            result = result * 37 + (went_online != null ? went_online.hashCode() : 0);
            result = result * 37 + (inserted_sim != null ? inserted_sim.hashCode() : 0);
            // Caches the result so later calls skip the fold.
            hashCode = result;
        }
        return result;
    }

    /**
     * Mutable, chainable builder; its public fields can also be written directly, which skips the
     * clearing the setters do.
     */
    public static final class Builder extends Message.Builder<TheftAlertEvent> {

        /**
         * Mirrors the message's eleven fields; all start null, so build() on a fresh builder gives
         * an event with no case set.
         */
        public TAEventUnknown unknown;
        public TAEventChangedAirplaneMode changed_airplane_mode;
        public TAEventDisabledAdmin disabled_admin;
        public TAEventEnteredBadPassword entered_bad_password;
        public TAEventRemovedSim removed_sim;
        public TAEventReplacedSim replaced_sim;
        public TAEventTestedTheftAlert tested_theft_alert;
        public TAEventTurnedOffDevice turned_off_device;
        public TAEventWentOffline went_offline;
        public TAEventWentOnline went_online;
        public TAEventInsertedSim inserted_sim;

        public Builder() {
        }

        /**
         * Copies all eleven fields, so a builder made from a one-case event starts with that same
         * case set.
         */
        public Builder(TheftAlertEvent message) {
            super(message);
            // A null message leaves every field null, as with the no-argument constructor.
            if (message == null) return;
            this.unknown = message.unknown;
            this.changed_airplane_mode = message.changed_airplane_mode;
            this.disabled_admin = message.disabled_admin;
            this.entered_bad_password = message.entered_bad_password;
            this.removed_sim = message.removed_sim;
            this.replaced_sim = message.replaced_sim;
            this.tested_theft_alert = message.tested_theft_alert;
            this.turned_off_device = message.turned_off_device;
            this.went_offline = message.went_offline;
            this.went_online = message.went_online;
            this.inserted_sim = message.inserted_sim;
        }
        /**
         * Each case setter stores its argument and nulls the other ten fields, so the last setter
         * called wins: unknown(a).went_online(b) leaves only went_online set. Passing null clears
         * every case. Adding a new case means adding it to every setter's clearing list.
         */
        public Builder unknown(TAEventUnknown unknown) {
            this.unknown = unknown;
            this.changed_airplane_mode = null;
            this.disabled_admin = null;
            this.entered_bad_password = null;
            this.removed_sim = null;
            this.replaced_sim = null;
            this.tested_theft_alert = null;
            this.turned_off_device = null;
            this.went_offline = null;
            this.went_online = null;
            this.inserted_sim = null;
            return this;
        }
        /**
         * Case for tag 2; clears tag 1 and tags 3 to 11.
         */
        public Builder changed_airplane_mode(TAEventChangedAirplaneMode changed_airplane_mode) {
            this.changed_airplane_mode = changed_airplane_mode;
            this.unknown = null;
            this.disabled_admin = null;
            this.entered_bad_password = null;
            this.removed_sim = null;
            this.replaced_sim = null;
            this.tested_theft_alert = null;
            this.turned_off_device = null;
            this.went_offline = null;
            this.went_online = null;
            this.inserted_sim = null;
            return this;
        }

        /**
         * Tag 3 case; returns this so calls can be chained.
         */
        public Builder disabled_admin(TAEventDisabledAdmin disabled_admin) {
            this.disabled_admin = disabled_admin;
            this.unknown = null;
            this.changed_airplane_mode = null;
            this.entered_bad_password = null;
            this.removed_sim = null;
            this.replaced_sim = null;
            this.tested_theft_alert = null;
            this.turned_off_device = null;
            this.went_offline = null;
            this.went_online = null;
            this.inserted_sim = null;
            return this;
        }

        /**
         * Tag 4 case; calling it after removed_sim(x) discards x.
         */
        public Builder entered_bad_password(TAEventEnteredBadPassword entered_bad_password) {
            this.entered_bad_password = entered_bad_password;
            this.unknown = null;
            this.changed_airplane_mode = null;
            this.disabled_admin = null;
            this.removed_sim = null;
            this.replaced_sim = null;
            this.tested_theft_alert = null;
            this.turned_off_device = null;
            this.went_offline = null;
            this.went_online = null;
            this.inserted_sim = null;
            return this;
        }

        /**
         * Tag 5 case; its clearing list names every field except removed_sim.
         */
        public Builder removed_sim(TAEventRemovedSim removed_sim) {
            this.removed_sim = removed_sim;
            this.unknown = null;
            this.changed_airplane_mode = null;
            this.disabled_admin = null;
            this.entered_bad_password = null;
            this.replaced_sim = null;
            this.tested_theft_alert = null;
            this.turned_off_device = null;
            this.went_offline = null;
            this.went_online = null;
            this.inserted_sim = null;
            return this;
        }

        /**
         * Tag 6 case.
         */
        public Builder replaced_sim(TAEventReplacedSim replaced_sim) {
            this.replaced_sim = replaced_sim;
            this.unknown = null;
            this.changed_airplane_mode = null;
            this.disabled_admin = null;
            this.entered_bad_password = null;
            this.removed_sim = null;
            this.tested_theft_alert = null;
            this.turned_off_device = null;
            this.went_offline = null;
            this.went_online = null;
            this.inserted_sim = null;
            return this;
        }

        /**
         * Tag 7 case; a builder copied from an event keeps the copied case until a setter like
         * this one replaces it.
         */
        public Builder tested_theft_alert(TAEventTestedTheftAlert tested_theft_alert) {
            this.tested_theft_alert = tested_theft_alert;
            this.unknown = null;
            this.changed_airplane_mode = null;
            this.disabled_admin = null;
            this.entered_bad_password = null;
            this.removed_sim = null;
            this.replaced_sim = null;
            this.turned_off_device = null;
            this.went_offline = null;
            this.went_online = null;
            this.inserted_sim = null;
            return this;
        }

        /**
         * Tag 8 case.
         */
        public Builder turned_off_device(TAEventTurnedOffDevice turned_off_device) {
            this.turned_off_device = turned_off_device;
            this.unknown = null;
            this.changed_airplane_mode = null;
            this.disabled_admin = null;
            this.entered_bad_password = null;
            this.removed_sim = null;
            this.replaced_sim = null;
            this.tested_theft_alert = null;
            this.went_offline = null;
            this.went_online = null;
            this.inserted_sim = null;
            return this;
        }

        /**
         * Tag 9 case; went_offline and went_online are separate cases, so setting one clears the
         * other.
         */
        public Builder went_offline(TAEventWentOffline went_offline) {
            this.went_offline = went_offline;
            this.unknown = null;
            this.changed_airplane_mode = null;
            this.disabled_admin = null;
            this.entered_bad_password = null;
            this.removed_sim = null;
            this.replaced_sim = null;
            this.tested_theft_alert = null;
            this.turned_off_device = null;
            this.went_online = null;
            this.inserted_sim = null;
            return this;
        }

        /**
         * Tag 10 case.
         */
        public Builder went_online(TAEventWentOnline went_online) {
            this.went_online = went_online;
            this.unknown = null;
            this.changed_airplane_mode = null;
            this.disabled_admin = null;
            this.entered_bad_password = null;
            this.removed_sim = null;
            this.replaced_sim = null;
            this.tested_theft_alert = null;
            this.turned_off_device = null;
            this.went_offline = null;
            this.inserted_sim = null;
            return this;
        }

        /**
         * Tag 11, the last case; clears all ten other fields before returning.
         */
        public Builder inserted_sim(TAEventInsertedSim inserted_sim) {
            this.inserted_sim = inserted_sim;
            this.unknown = null;
            this.changed_airplane_mode = null;
            this.disabled_admin = null;
            this.entered_bad_password = null;
            this.removed_sim = null;
            this.replaced_sim = null;
            this.tested_theft_alert = null;
            this.turned_off_device = null;
            this.went_offline = null;
            this.went_online = null;

            return this;
        }

        @Override
        public TheftAlertEvent build() {
            // No validation happens here: whatever the fields hold, including several cases
            // written directly, is copied into the new event.
            return new TheftAlertEvent(this);
        }

    }
}
