/*
 * Wire protobuf message for an admin record with seven optional fields, each tagged for the wire
 * format and held in a public final field that is null when unset. Instances come either from the
 * public constructor or from the nested Builder, whose setters chain and whose build() hands the
 * whole builder to the private constructor. Equality and hashing cover all seven fields, and the
 * hash is cached in the base Message.
 */
package com.peltara.mtp.admin;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class Admin extends Message {
    private static final long serialVersionUID = 0L;

    /**
     * The per-field defaults are constants only and are never applied by the constructor, so an
     * unset field stays null rather than taking its default.
     */
    public static final String DEFAULT_GUID = "";

    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_EMAIL = "";

    public static final Role DEFAULT_ROLE = Role.CUSTOMER;

    public static final State DEFAULT_STATE = State.PENDING;

    public static final Long DEFAULT_ID = 0L;

    public static final String DEFAULT_IDP_GUID = "";

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String guid;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String name;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String email;

    @ProtoField(tag = 4, type = Message.Datatype.ENUM)
    public final Role role;

    @ProtoField(tag = 5, type = Message.Datatype.ENUM)
    public final State state;

    @ProtoField(tag = 6, type = Message.Datatype.INT64)
    public final Long id;

    @ProtoField(tag = 7, type = Message.Datatype.STRING)
    public final String idp_guid;

    public Admin(String guid, String name, String email, Role role, State state, Long id, String idp_guid) {
        this.guid = guid;
        this.name = name;
        this.email = email;
        this.role = role;
        this.state = state;
        this.id = id;
        this.idp_guid = idp_guid;
    }

    private Admin(Builder builder) {
        this(builder.guid, builder.name, builder.email, builder.role, builder.state, builder.id, builder.idp_guid);
        // Passes the builder to the Wire base class, which takes over any unknown fields it
        // collected; the typed fields were already set by the delegating constructor.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Admin)) return false;
        Admin o = (Admin) other;
        // Uses the base class's null-safe two-argument equals, so two messages with the same field
        // left null compare equal; unknown fields play no part here.
        return equals(guid, o.guid)
                && equals(name, o.name)
                && equals(email, o.email)
                && equals(role, o.role)
                && equals(state, o.state)
                && equals(id, o.id)
                && equals(idp_guid, o.idp_guid);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the base class field, with 0 meaning not yet computed. A message
        // whose fields are all null hashes to 0 and is recomputed on each call, which gives the
        // same result each time because the fields are final.
        int result = super.hashCode;
        if (result == 0) {
            result = guid != null ? guid.hashCode() : 0;
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (email != null ? email.hashCode() : 0);
            result = result * 37 + (role != null ? role.hashCode() : 0);
            result = result * 37 + (state != null ? state.hashCode() : 0);
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (idp_guid != null ? idp_guid.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<Admin> {
        public String guid;

        public String name;

        public String email;

        public Role role;

        public State state;

        public Long id;

        public String idp_guid;

        public Builder() {
        }

        /**
         * Copies every field of an existing message so that single fields can be changed before
         * rebuilding; a null message leaves an empty builder.
         */
        public Builder(Admin message) {
            super(message);
            if (message == null) return;
            this.guid = message.guid;
            this.name = message.name;
            this.email = message.email;
            this.role = message.role;
            this.state = message.state;
            this.id = message.id;
            this.idp_guid = message.idp_guid;
        }

        public Builder guid(String guid) {
            this.guid = guid;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder email(String email) {
            this.email = email;
            return this;
        }

        public Builder role(Role role) {
            this.role = role;
            return this;
        }

        public Builder state(State state) {
            this.state = state;
            return this;
        }

        public Builder id(Long id) {
            this.id = id;
            return this;
        }

        public Builder idp_guid(String idp_guid) {
            this.idp_guid = idp_guid;
            return this;
        }

        @Override
        public Admin build() {
            return new Admin(this);
        }
    }
}
