/*
 * Immutable protobuf message for an address with twelve optional string fields at tags 1 to 12.
 * The fields cover name parts, a full name, a company, a phone with extension, two street lines,
 * city, state, zip and country. Builder gathers values through chained setters, and build passes
 * them in tag order to the private constructor, which then calls setBuilder. equals and hashCode
 * each walk all twelve fields in that same order.
 */
package com.peltara.messcm.orders;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class CompanyAddress extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * None of these constants is applied by the constructors, so a field that is never set stays
     * null.
     */
    public static final String DEFAULT_FIRST_NAME = "";
    public static final String DEFAULT_LAST_NAME = "";
    public static final String DEFAULT_FULL_NAME = "";
    public static final String DEFAULT_COMPANY_NAME = "";
    public static final String DEFAULT_PHONE = "";
    public static final String DEFAULT_PHONE_EXTENSION = "";
    public static final String DEFAULT_STREET1 = "";
    public static final String DEFAULT_STREET2 = "";
    public static final String DEFAULT_CITY = "";
    public static final String DEFAULT_STATE = "";
    public static final String DEFAULT_ZIP = "";
    public static final String DEFAULT_COUNTRY = "";

    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String first_name;

    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String last_name;

    /**
     * full_name is stored separately from first_name and last_name. Nothing here derives it from
     * them or keeps the three consistent.
     */
    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String full_name;

    @ProtoField(tag = 4, type = Datatype.STRING)
    public final String company_name;

    @ProtoField(tag = 5, type = Datatype.STRING)
    public final String phone;

    /**
     * The extension is a separate string from phone, and equality and hashing treat the two
     * independently.
     */
    @ProtoField(tag = 6, type = Datatype.STRING)
    public final String phone_extension;

    @ProtoField(tag = 7, type = Datatype.STRING)
    public final String street1;

    @ProtoField(tag = 8, type = Datatype.STRING)
    public final String street2;

    @ProtoField(tag = 9, type = Datatype.STRING)
    public final String city;

    @ProtoField(tag = 10, type = Datatype.STRING)
    public final String state;

    @ProtoField(tag = 11, type = Datatype.STRING)
    public final String zip;

    @ProtoField(tag = 12, type = Datatype.STRING)
    public final String country;

    /**
     * The arguments must follow the public constructor's parameter order. Because all twelve are
     * Strings, a swapped pair would still compile and would silently move data into the wrong
     * tags.
     */
    private CompanyAddress(Builder builder) {
        this(builder.first_name, builder.last_name, builder.full_name, builder.company_name,
                builder.phone, builder.phone_extension, builder.street1, builder.street2,
                builder.city, builder.state, builder.zip, builder.country);
        setBuilder(builder);
    }

    /**
     * Every value is stored as given, with no validation, so any field may be null or empty.
     */
    public CompanyAddress(String first_name, String last_name, String full_name,
                          String company_name, String phone, String phone_extension, String street1,
                          String street2, String city, String state, String zip, String country) {
        this.first_name = first_name;
        this.last_name = last_name;
        this.full_name = full_name;
        this.company_name = company_name;
        this.phone = phone;
        this.phone_extension = phone_extension;
        this.street1 = street1;
        this.street2 = street2;
        this.city = city;
        this.state = state;
        this.zip = zip;
        this.country = country;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CompanyAddress)) return false;
        CompanyAddress other = (CompanyAddress) o;
        // The checks run in tag order and stop at the first mismatch. Two addresses are equal only
        // if all twelve fields match under the null-aware helper.
        return equals(first_name, other.first_name)
                && equals(last_name, other.last_name)
                && equals(full_name, other.full_name)
                && equals(company_name, other.company_name)
                && equals(phone, other.phone)
                && equals(phone_extension, other.phone_extension)
                && equals(street1, other.street1)
                && equals(street2, other.street2)
                && equals(city, other.city)
                && equals(state, other.state)
                && equals(zip, other.zip)
                && equals(country, other.country);
    }

    @Override
    public int hashCode() {
        // Zero in the inherited cached hashCode means the value has not been computed yet. A
        // message with every field null hashes to 0 and is therefore recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            // Each field's hash is multiplied by 37 once for every field that follows it. An early
            // field therefore goes through up to eleven multiplications, and int overflow simply
            // wraps. Example with only country set to "US" (hash 2718): every earlier step yields
            // 0, so the result is 2718.
            result = first_name != null ? first_name.hashCode() : 0;
            result = result * 37 + (last_name != null ? last_name.hashCode() : 0);
            result = result * 37 + (full_name != null ? full_name.hashCode() : 0);
            result = result * 37 + (company_name != null ? company_name.hashCode() : 0);
            result = result * 37 + (phone != null ? phone.hashCode() : 0);
            result = result * 37 + (phone_extension != null ? phone_extension.hashCode() : 0);
            result = result * 37 + (street1 != null ? street1.hashCode() : 0);
            result = result * 37 + (street2 != null ? street2.hashCode() : 0);
            result = result * 37 + (city != null ? city.hashCode() : 0);
            result = result * 37 + (state != null ? state.hashCode() : 0);
            result = result * 37 + (zip != null ? zip.hashCode() : 0);
            result = result * 37 + (country != null ? country.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<CompanyAddress> {

        public String first_name;
        public String last_name;
        public String full_name;
        public String company_name;
        public String phone;
        public String phone_extension;
        public String street1;
        public String street2;
        public String city;
        public String state;
        public String zip;
        public String country;

        public Builder() {
        }

        /**
         * Each of the twelve fields is copied one by one. A null message leaves all of them null.
         */
        public Builder(CompanyAddress message) {
            super(message);
            if (message == null) return;
            this.first_name = message.first_name;
            this.last_name = message.last_name;
            this.full_name = message.full_name;
            this.company_name = message.company_name;
            this.phone = message.phone;
            this.phone_extension = message.phone_extension;
            this.street1 = message.street1;
            this.street2 = message.street2;
            this.city = message.city;
            this.state = message.state;
            this.zip = message.zip;
            this.country = message.country;
        }

        public Builder first_name(String first_name) {
            this.first_name = first_name;
            return this;
        }

        public Builder last_name(String last_name) {
            this.last_name = last_name;
            return this;
        }

        public Builder full_name(String full_name) {
            this.full_name = full_name;
            return this;
        }

        public Builder company_name(String company_name) {
            this.company_name = company_name;
            return this;
        }

        public Builder phone(String phone) {
            this.phone = phone;
            return this;
        }

        public Builder phone_extension(String phone_extension) {
            this.phone_extension = phone_extension;
            return this;
        }

        public Builder street1(String street1) {
            this.street1 = street1;
            return this;
        }

        public Builder street2(String street2) {
            this.street2 = street2;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder state(String state) {
            this.state = state;
            return this;
        }

        public Builder zip(String zip) {
            this.zip = zip;
            return this;
        }

        /**
         * Like the other setters, this returns the builder so calls can be chained. A null
         * argument clears the field.
         */
        public Builder country(String country) {
            this.country = country;
            return this;
        }

        /**
         * Each call constructs a new CompanyAddress from the current builder fields, so later
         * setter calls do not affect messages already built.
         */
        @Override
        public CompanyAddress build() {
            return new CompanyAddress(this);
        }
    }
}
