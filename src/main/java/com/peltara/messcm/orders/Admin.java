/*
 * Immutable protobuf message carrying four optional string fields at tags 1 to 4: first and last
 * name, an email address and a phone number. It is built either directly through the public
 * constructor or through Builder, whose build goes through the private constructor and then
 * setBuilder. equals and hashCode both use all four fields in declaration order.
 */
package com.peltara.messcm.orders;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class Admin extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * These empty-string constants are never substituted by the constructors, so an unset field
     * stays null.
     */
    public static final String DEFAULT_FIRST_NAME = "";
    public static final String DEFAULT_LAST_NAME = "";
    public static final String DEFAULT_EMAIL_ADDRESS = "";
    public static final String DEFAULT_PHONE = "";

    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String first_name;

    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String last_name;

    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String email_address;

    @ProtoField(tag = 4, type = Datatype.STRING)
    public final String phone;

    private Admin(Builder builder) {
        this(builder.first_name, builder.last_name, builder.email_address, builder.phone);
        setBuilder(builder);
    }

    /**
     * Nothing is validated or trimmed here, so any field may be null or empty.
     */
    public Admin(String first_name, String last_name, String email_address, String phone) {
        this.first_name = first_name;
        this.last_name = last_name;
        this.email_address = email_address;
        this.phone = phone;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof Admin)) return false;
        Admin other = (Admin) o;
        // All four fields must match, compared with the null-aware helper, so two Admins with
        // every field null are equal.
        return equals(first_name, other.first_name)
                && equals(last_name, other.last_name)
                && equals(email_address, other.email_address)
                && equals(phone, other.phone);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // The result is cached in the inherited hashCode, and 0 means it has not been
            // computed. Example with first_name "A" (hash 65) and the rest null: 65, then 2405,
            // then 88985, then 3292445.
            result = first_name != null ? first_name.hashCode() : 0;
            result = result * 37 + (last_name != null ? last_name.hashCode() : 0);
            result = result * 37 + (email_address != null ? email_address.hashCode() : 0);
            result = result * 37 + (phone != null ? phone.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<Admin> {

        public String first_name;
        public String last_name;
        public String email_address;
        public String phone;

        public Builder() {
        }

        public Builder(Admin message) {
            super(message);
            // A null message gives an empty builder with every field null.
            if (message == null) return;
            this.first_name = message.first_name;
            this.last_name = message.last_name;
            this.email_address = message.email_address;
            this.phone = message.phone;
        }

        public Builder first_name(String first_name) {
            this.first_name = first_name;
            return this;
        }

        public Builder last_name(String last_name) {
            this.last_name = last_name;
            return this;
        }

        public Builder email_address(String email_address) {
            this.email_address = email_address;
            return this;
        }

        public Builder phone(String phone) {
            this.phone = phone;
            return this;
        }

        /**
         * Each call creates a new Admin from the builder's current fields, so the builder can be
         * reused.
         */
        @Override
        public Admin build() {
            return new Admin(this);
        }
    }
}
