/*
 * Immutable Wire protocol message that links a commercial partner id to an admin id, with the
 * tenancy's state and permissions. Tags 1 to 4 identify the fields on the wire. Instances come
 * from the public constructor or from the Builder, whose build goes through the private
 * constructor. equals compares all four fields, and hashCode caches its result in the Message base
 * class.
 */
package com.peltara.partner.api;

import com.peltara.mtp.tenancy.Permissions;
import com.peltara.mtp.tenancy.State;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.INT64;

/**
 * A tenancy for a commercial partner.
 */
public final class CommercialPartnerTenancy extends Message {

    private static final long serialVersionUID = 0L;
    /**
     * These boxed defaults are not applied by either constructor, so an unset id stays null rather
     * than 0L.
     */
    public static final Long DEFAULT_COMMERCIAL_PARTNER_ID = 0L;
    public static final Long DEFAULT_ADMIN_ID = 0L;
    public static final State DEFAULT_STATE = State.ACTIVE;
    public static final Permissions DEFAULT_PERMISSIONS = Permissions.FULL;

    /** The unique identifier for the Commercial Partner. */
    @ProtoField(tag = 1, type = INT64)
    public final Long commercial_partner_id;

    /** The unique ID for the Admin. */
    @ProtoField(tag = 2, type = INT64)
    public final Long admin_id;

    /** The state of the tenancy. */
    @ProtoField(tag = 3, type = ENUM)
    public final State state;

    /** The permissions for the tenancy. */
    @ProtoField(tag = 4, type = ENUM)
    public final Permissions permissions;

    /**
     * Takes boxed values and stores them as given, so any of the four may be null.
     */
    public CommercialPartnerTenancy(Long commercial_partner_id, Long admin_id, State state,
            Permissions permissions) {
        this.commercial_partner_id = commercial_partner_id;
        this.admin_id = admin_id;
        this.state = state;
        this.permissions = permissions;
    }

    /**
     * Used by Builder.build(): forwards the four builder fields, then passes the builder to the
     * Message base class through setBuilder.
     */
    private CommercialPartnerTenancy(Builder builder) {
        this(builder.commercial_partner_id, builder.admin_id, builder.state, builder.permissions);
        setBuilder(builder);
    }

    /**
     * Equal only when all four fields match, with two nulls counting as equal.
     */
    @Override public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CommercialPartnerTenancy)) return false;
        CommercialPartnerTenancy o = (CommercialPartnerTenancy) other;
        return equals(commercial_partner_id, o.commercial_partner_id)
                && equals(admin_id, o.admin_id)
                && equals(state, o.state)
                && equals(permissions, o.permissions);
    }

    @Override public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // The hash is cached in the inherited hashCode field, and 0 means "not computed". With
            // commercial_partner_id 1L, admin_id 2L and the rest null, the result is 1, then
            // 1*37+2=39, then 1443, then 53391. An all-null message hashes to 0 and is recomputed
            // on each call.
            result = commercial_partner_id != null ? commercial_partner_id.hashCode() : 0;
            result = result * 37 + (admin_id != null ? admin_id.hashCode() : 0);
            result = result * 37 + (state != null ? state.hashCode() : 0);
            result = result * 37 + (permissions != null ? permissions.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<CommercialPartnerTenancy> {

        public Long commercial_partner_id;
        public Long admin_id;
        public State state;
        public Permissions permissions;

        public Builder() {
        }

        /**
         * Copies an existing message's four fields so that a changed copy can be built; a null
         * message leaves every field null.
         */
        public Builder(CommercialPartnerTenancy message) {
            super(message);
            if (message == null) return;
            this.commercial_partner_id = message.commercial_partner_id;
            this.admin_id = message.admin_id;
            this.state = message.state;
            this.permissions = message.permissions;
        }

        /** The unique identifier for the Commercial Partner. */
        public Builder commercial_partner_id(Long commercial_partner_id) {
            // Returns this so setter calls can chain before build().
            this.commercial_partner_id = commercial_partner_id;
            return this;
        }

        /** The unique ID for the Admin. */
        public Builder admin_id(Long admin_id) {
            this.admin_id = admin_id;
            return this;
        }

        /** The state of the tenancy. */
        public Builder state(State state) {
            this.state = state;
            return this;
        }

        /** The permissions for the tenancy. */
        public Builder permissions(Permissions permissions) {
            this.permissions = permissions;
            return this;
        }

        /**
         * Creates a new message from the current builder values without validating them.
         */
        @Override public CommercialPartnerTenancy build() {
            return new CommercialPartnerTenancy(this);
        }
    }
}
