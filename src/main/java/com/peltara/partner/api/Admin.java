package com.peltara.partner.api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

/**
 * Admin information for a commercial partner.
 */
public final class Admin extends Message {

    private static final long serialVersionUID = 0L;
    /**
     * Defaults are constants only; neither constructor nor builder fills them in, so unset fields
     * stay null.
     */
    public static final String DEFAULT_CONTACT_EMAIL = "";
    public static final String DEFAULT_CONTACT_FIRST_NAME = "";
    public static final String DEFAULT_CONTACT_LAST_NAME = "";

    /** The email address of the admin for the commercial partner. */
    @ProtoField(tag = 1, type = STRING)
    public final String contact_email;

    /** The first name of the admin for the commercial partner. */
    @ProtoField(tag = 2, type = STRING)
    public final String contact_first_name;

    /** The last name of the admin for the commercial partner. */
    @ProtoField(tag = 3, type = STRING)
    public final String contact_last_name;

    /**
     * Stores each value as given; null means the field is absent.
     */
    public Admin(String contact_email, String contact_first_name, String contact_last_name) {
        this.contact_email = contact_email;
        this.contact_first_name = contact_first_name;
        this.contact_last_name = contact_last_name;
    }

    private Admin(Builder builder) {
        this(builder.contact_email, builder.contact_first_name, builder.contact_last_name);
        // Hands the builder to Message so it can keep any builder-held state that is not one of
        // these fields.
        setBuilder(builder);
    }

    @Override public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Admin)) return false;
        Admin o = (Admin) other;
        // Compares field by field; two null fields count as equal.
        return equals(contact_email, o.contact_email)
                && equals(contact_first_name, o.contact_first_name)
                && equals(contact_last_name, o.contact_last_name);
    }

    @Override public int hashCode() {
        // hashCode is a cached field in Message where 0 means not yet computed. Caching holds
        // because all fields are final. A message with all three fields null hashes to 0 and is
        // recomputed every call.
        int result = hashCode;
        if (result == 0) {
            result = contact_email != null ? contact_email.hashCode() : 0;
            // The 37 multiplier makes order matter: swapping first and last name gives a different
            // hash.
            result = result * 37 + (contact_first_name != null ? contact_first_name.hashCode() : 0);
            result = result * 37 + (contact_last_name != null ? contact_last_name.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<Admin> {

        public String contact_email;
        public String contact_first_name;
        public String contact_last_name;

        public Builder() {
        }

        public Builder(Admin message) {
            super(message);
            // A null message leaves an empty builder.
            if (message == null) return;
            this.contact_email = message.contact_email;
            this.contact_first_name = message.contact_first_name;
            this.contact_last_name = message.contact_last_name;
        }

        /** The email address of the admin for the commercial partner. */
        public Builder contact_email(String contact_email) {
            this.contact_email = contact_email;
            return this;
        }

        /** The first name of the admin for the commercial partner. */
        public Builder contact_first_name(String contact_first_name) {
            this.contact_first_name = contact_first_name;
            return this;
        }

        /** The last name of the admin for the commercial partner. */
        public Builder contact_last_name(String contact_last_name) {
            this.contact_last_name = contact_last_name;
            return this;
        }

        @Override public Admin build() {
            // No validation happens; any field never set stays null in the built message.
            return new Admin(this);
        }
    }
}
