/*
 * Immutable Wire protocol message that describes a commercial partner with ten optional fields.
 * Each field's @ProtoField tag fixes its identity in the encoded bytes, so changing a tag breaks
 * decoding of data already written. Instances come from the public constructor or from the nested
 * Builder. The Builder's setters fill public fields, and its build passes the Builder to the
 * private constructor. equals and hashCode cover all ten fields, and hashCode caches its result in
 * the Message base class.
 */
package com.peltara.partner.api;

import com.peltara.local.data.hosting.RegionCodes;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;

/**
 * The details of a Commercial Partner.
 */
public final class CommercialPartner extends Message {

    private static final long serialVersionUID = 0L;
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_GUID = "";
    /**
     * The defaults are exposed for readers of the message, but neither constructor nor build()
     * substitutes them. A field left unset stays null.
     */
    public static final RegionCodes DEFAULT_REGION_CODE = RegionCodes.US;
    public static final String DEFAULT_COUNTRY_CODE = "";
    public static final String DEFAULT_LANGUAGE = "";
    public static final String DEFAULT_KEYMASTER_ACCESS_GUID = "";
    public static final String DEFAULT_EMAIL = "";
    public static final String DEFAULT_CONTACT_NAME = "";
    public static final String DEFAULT_PHONE_NUMBER = "";
    public static final CommercialPartnerType DEFAULT_TYPE = CommercialPartnerType.CUSTOMER;

    /** The name of the commercial partner. */
    @ProtoField(tag = 1, type = STRING)
    public final String name;

    /** A unique identifier for the commercial partner. */
    @ProtoField(tag = 2, type = STRING)
    public final String guid;

    /** The region code for the commercial partner. */
    @ProtoField(tag = 3, type = ENUM)
    public final RegionCodes region_code;

    /** The country code for the commercial partner. */
    @ProtoField(tag = 4, type = STRING)
    public final String country_code;

    /** The language for the commercial partner. */
    @ProtoField(tag = 5, type = STRING)
    public final String language;

    /** The keymaster access guid for the commercial partner. */
    @ProtoField(tag = 6, type = STRING)
    public final String keymaster_access_guid;

    /** The email for the commercial partner. */
    @ProtoField(tag = 7, type = STRING)
    public final String email;

    /** The contact name for the commercial partner. */
    @ProtoField(tag = 8, type = STRING)
    public final String contact_name;

    /** The phone number for the commercial partner. */
    @ProtoField(tag = 9, type = STRING)
    public final String phone_number;

    /** The type of commercial partner. */
    @ProtoField(tag = 10, type = ENUM)
    public final CommercialPartnerType type;

    /**
     * Stores each argument as given, nulls included, with no checks. The private constructor
     * forwards the Builder's fields in this same positional order, name through type, matching
     * tags 1 to 10.
     */
    public CommercialPartner(String name, String guid, RegionCodes region_code, String country_code,
            String language, String keymaster_access_guid, String email, String contact_name,
            String phone_number, CommercialPartnerType type) {
        this.name = name;
        this.guid = guid;
        this.region_code = region_code;
        this.country_code = country_code;
        this.language = language;
        this.keymaster_access_guid = keymaster_access_guid;
        this.email = email;
        this.contact_name = contact_name;
        this.phone_number = phone_number;
        this.type = type;
    }

    /**
     * Called only by Builder.build(). It copies the builder's public fields through the public
     * constructor, then setBuilder hands the builder itself to the Message base class, a step the
     * public constructor does not take.
     */
    private CommercialPartner(Builder builder) {
        this(builder.name, builder.guid, builder.region_code, builder.country_code, builder.language,
                builder.keymaster_access_guid, builder.email, builder.contact_name, builder.phone_number, builder.type);
        setBuilder(builder);
    }

    /**
     * Two messages are equal when all ten fields match; the inherited equals(a, b) helper compares
     * field by field and treats two nulls as equal.
     */
    @Override public boolean equals(Object other) {
        if (other == this) return true;
        // An instanceof check is enough here because the class is final, so no subclass can make
        // the comparison asymmetric.
        if (!(other instanceof CommercialPartner)) return false;
        CommercialPartner o = (CommercialPartner) other;
        return equals(name, o.name)
                && equals(guid, o.guid)
                && equals(region_code, o.region_code)
                && equals(country_code, o.country_code)
                && equals(language, o.language)
                && equals(keymaster_access_guid, o.keymaster_access_guid)
                && equals(email, o.email)
                && equals(contact_name, o.contact_name)
                && equals(phone_number, o.phone_number)
                && equals(type, o.type);
    }

    /**
     * The hash is computed lazily and kept in the hashCode field inherited from Message. The
     * fields are final, so a cached value cannot go stale.
     */
    @Override public int hashCode() {
        int result = hashCode;
        // Zero marks "not yet computed". With only name set to "a", the result is 97 multiplied by
        // 37 nine times, wrapping on int overflow. With every field null the result stays 0, so
        // nothing is cached and the hash is recomputed on each call.
        if (result == 0) {
            result = name != null ? name.hashCode() : 0;
            result = result * 37 + (guid != null ? guid.hashCode() : 0);
            result = result * 37 + (region_code != null ? region_code.hashCode() : 0);
            result = result * 37 + (country_code != null ? country_code.hashCode() : 0);
            result = result * 37 + (language != null ? language.hashCode() : 0);
            result = result * 37 + (keymaster_access_guid != null ? keymaster_access_guid.hashCode() : 0);
            result = result * 37 + (email != null ? email.hashCode() : 0);
            result = result * 37 + (contact_name != null ? contact_name.hashCode() : 0);
            result = result * 37 + (phone_number != null ? phone_number.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Mutable builder in which every field starts null. Setters may be called in any order, and
     * each build() call creates a new message from the current values.
     */
    public static final class Builder extends Message.Builder<CommercialPartner> {

        public String name;
        public String guid;
        public RegionCodes region_code;
        public String country_code;
        public String language;
        public String keymaster_access_guid;
        public String email;
        public String contact_name;
        public String phone_number;
        public CommercialPartnerType type;

        public Builder() {
        }

        /**
         * Copies all ten fields from an existing message so that a modified copy can be built. A
         * null message returns right after super(message), leaving every field null.
         */
        public Builder(CommercialPartner message) {
            super(message);
            if (message == null) return;
            this.name = message.name;
            this.guid = message.guid;
            this.region_code = message.region_code;
            this.country_code = message.country_code;
            this.language = message.language;
            this.keymaster_access_guid = message.keymaster_access_guid;
            this.email = message.email;
            this.contact_name = message.contact_name;
            this.phone_number = message.phone_number;
            this.type = message.type;
        }

        /** The name of the commercial partner. */
        public Builder name(String name) {
            // Each setter returns this so calls can chain, as in new
            // Builder().name(n).guid(g).build(); passing null clears the field.
            this.name = name;
            return this;
        }

        /** A unique identifier for the commercial partner. */
        public Builder guid(String guid) {
            this.guid = guid;
            return this;
        }

        /** The region code for the commercial partner. */
        public Builder region_code(RegionCodes region_code) {
            this.region_code = region_code;
            return this;
        }

        /** The country code for the commercial partner. */
        public Builder country_code(String country_code) {
            this.country_code = country_code;
            return this;
        }

        /** The language for the commercial partner. */
        public Builder language(String language) {
            this.language = language;
            return this;
        }

        /** The keymaster access guid for the commercial partner. */
        public Builder keymaster_access_guid(String keymaster_access_guid) {
            this.keymaster_access_guid = keymaster_access_guid;
            return this;
        }

        /** The email for the commercial partner. */
        public Builder email(String email) {
            this.email = email;
            return this;
        }

        /** The contact name for the commercial partner. */
        public Builder contact_name(String contact_name) {
            this.contact_name = contact_name;
            return this;
        }

        /** The phone number for the commercial partner. */
        public Builder phone_number(String phone_number) {
            this.phone_number = phone_number;
            return this;
        }

        /** The type of commercial partner. */
        public Builder type(CommercialPartnerType type) {
            this.type = type;
            return this;
        }

        /**
         * Performs no validation, so any field that was never set is null in the resulting
         * message.
         */
        @Override public CommercialPartner build() {
            return new CommercialPartner(this);
        }
    }
}
