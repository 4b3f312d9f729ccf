/*
 * Holds one order record as an immutable Wire protocol-buffer message with twenty-six optional
 * fields, each bound to a fixed tag from 1 to 26. Instances come from the public all-fields
 * constructor or from a mutable Builder whose build() feeds its fields into that same constructor
 * and then hands the builder to the Message base. Builder(MtpOrder) copies an existing message
 * back into a builder, so a changed copy is made by copying, setting some fields and building
 * again. Equality covers all twenty-six declared fields, and the hash over them is computed lazily
 * and kept in the base class's hashCode field.
 */
package com.peltara.messcm.orders;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

/**
 * Every field is public and final, so callers read the fields directly; a field that was never set
 * holds null rather than its DEFAULT_ value, because neither constructor substitutes defaults.
 */
public final class MtpOrder extends Message {

    /**
     * Pinned for Java serialization so the stream identity does not come from a computed class
     * hash; changing it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 0L;

    /**
     * None of the string defaults is read anywhere in this class; for example, an order built
     * without calling sku(...) has sku equal to null, not DEFAULT_SKU, so code that wants the
     * default must apply it when reading.
     */
    public static final String DEFAULT_COMMERCIAL_PARTNER = "";
    public static final String DEFAULT_COMPANY_LEGAL_NAME = "";
    public static final String DEFAULT_COMPANY_NAME = "";
    public static final String DEFAULT_CONFIRMATION_ERROR_MESSAGE = "";
    public static final String DEFAULT_DISCOUNT_CODE = "";
    public static final String DEFAULT_ENT_GUID = "";
    public static final String DEFAULT_FULFILLMENT_ID = "";
    public static final String DEFAULT_MES_ERROR_MESSAGE = "";
    public static final String DEFAULT_PARTNER_ID = "";
    public static final String DEFAULT_PARTNER_NAME = "";
    public static final String DEFAULT_RENEWAL_DATE = "";
    public static final String DEFAULT_SKU = "";
    public static final String DEFAULT_TRANSACTION_DATE = "";
    public static final String DEFAULT_TRANSACTION_ID = "";
    /**
     * The enum defaults pick CREATE, USER and UNKNOWN; as with the string defaults, nothing in
     * this class applies them to unset fields.
     */
    public static final TransactionType DEFAULT_TRANSACTION_TYPE = TransactionType.CREATE;
    public static final LicenseType DEFAULT_LICENSE_TYPE = LicenseType.USER;
    /**
     * Numeric and boolean defaults are boxed so they match the Integer and Boolean field types and
     * can be used directly in place of a null field value.
     */
    public static final Integer DEFAULT_SEAT_COUNT = 0;
    public static final Integer DEFAULT_SEAT_DELTA = 0;
    public static final Integer DEFAULT_MES_STATUS = 0;
    public static final Boolean DEFAULT_MES_SUCCESS = false;
    public static final Integer DEFAULT_CONFIRMATION_STATUS = 0;
    public static final Boolean DEFAULT_CONFIRMATION_SUCCESS = false;
    public static final TermType DEFAULT_TERM_TYPE = TermType.UNKNOWN;
    public static final Integer DEFAULT_TERM_LENGTH = 0;

    /**
     * Tags are the wire identity of each field: renumbering or reusing one breaks decoding of
     * bytes written with the old numbers, while renaming the Java field leaves the encoding
     * unchanged.
     */
    @ProtoField(tag = 1, type = STRING)
    public final String transaction_id;

    @ProtoField(tag = 2, type = STRING)
    public final String transaction_date;

    @ProtoField(tag = 3, type = ENUM)
    public final TransactionType transaction_type;

    @ProtoField(tag = 4, type = STRING)
    public final String partner_name;

    @ProtoField(tag = 5, type = STRING)
    public final String partner_id;

    @ProtoField(tag = 6, type = STRING)
    public final String ent_guid;

    @ProtoField(tag = 7, type = STRING)
    public final String company_name;

    @ProtoField(tag = 8, type = STRING)
    public final String company_legal_name;

    /**
     * No type attribute is given because this field is an embedded message; Wire takes the message
     * class from the declared Java type, and the same holds for admin at tag 15.
     */
    @ProtoField(tag = 9)
    public final CompanyAddress company_address;

    @ProtoField(tag = 10, type = STRING)
    public final String sku;

    @ProtoField(tag = 11, type = ENUM)
    public final LicenseType license_type;

    /**
     * Boxed Integer lets null mean the field was absent, which is distinct from an explicit zero.
     */
    @ProtoField(tag = 12, type = INT32)
    public final Integer seat_count;

    /**
     * INT32 accepts negative values here; under standard protobuf varint encoding a negative int32
     * always occupies ten bytes on the wire.
     */
    @ProtoField(tag = 13, type = INT32)
    public final Integer seat_delta;

    @ProtoField(tag = 14, type = STRING)
    public final String renewal_date;

    @ProtoField(tag = 15)
    public final Admin admin;

    @ProtoField(tag = 16, type = INT32)
    public final Integer mes_status;

    /**
     * Boxed Boolean keeps three states: null when absent, plus true and false, so an unset flag is
     * not the same as false.
     */
    @ProtoField(tag = 17, type = BOOL)
    public final Boolean mes_success;

    @ProtoField(tag = 18, type = STRING)
    public final String mes_error_message;

    @ProtoField(tag = 19, type = INT32)
    public final Integer confirmation_status;

    @ProtoField(tag = 20, type = BOOL)
    public final Boolean confirmation_success;

    @ProtoField(tag = 21, type = STRING)
    public final String confirmation_error_message;

    @ProtoField(tag = 22, type = STRING)
    public final String commercial_partner;

    @ProtoField(tag = 23, type = ENUM)
    public final TermType term_type;

    @ProtoField(tag = 24, type = INT32)
    public final Integer term_length;

    @ProtoField(tag = 25, type = STRING)
    public final String fulfillment_id;

    @ProtoField(tag = 26, type = STRING)
    public final String discount_code;

    /**
     * Takes all twenty-six values in tag order and stores them as given, nulls included; with so
     * many same-typed neighbours (several Strings, several Integers) a swapped argument compiles
     * silently, which is why the Builder path is easier to keep correct.
     */
    public MtpOrder(String transaction_id, String transaction_date,
            TransactionType transaction_type, String partner_name, String partner_id,
            String ent_guid, String company_name, String company_legal_name,
            CompanyAddress company_address, String sku, LicenseType license_type,
            Integer seat_count, Integer seat_delta, String renewal_date, Admin admin,
            Integer mes_status, Boolean mes_success, String mes_error_message,
            Integer confirmation_status, Boolean confirmation_success,
            String confirmation_error_message, String commercial_partner,
            TermType term_type, Integer term_length, String fulfillment_id,
            String discount_code) {

        this.transaction_id = transaction_id;
        this.transaction_date = transaction_date;
        this.transaction_type = transaction_type;
        this.partner_name = partner_name;
        this.partner_id = partner_id;
        this.ent_guid = ent_guid;
        this.company_name = company_name;
        this.company_legal_name = company_legal_name;
        this.company_address = company_address;
        this.sku = sku;
        this.license_type = license_type;
        this.seat_count = seat_count;
        this.seat_delta = seat_delta;
        this.renewal_date = renewal_date;
        this.admin = admin;
        this.mes_status = mes_status;
        this.mes_success = mes_success;
        this.mes_error_message = mes_error_message;
        this.confirmation_status = confirmation_status;
        this.confirmation_success = confirmation_success;
        this.confirmation_error_message = confirmation_error_message;
        this.commercial_partner = commercial_partner;
        this.term_type = term_type;
        this.term_length = term_length;
        this.fulfillment_id = fulfillment_id;
        this.discount_code = discount_code;
    }

    /**
     * Reachable only through Builder.build(); it reuses the public constructor so the field
     * assignment order lives in one place.
     */
    private MtpOrder(Builder builder) {
        this(builder.transaction_id, builder.transaction_date, builder.transaction_type,
                builder.partner_name, builder.partner_id, builder.ent_guid,
                builder.company_name, builder.company_legal_name, builder.company_address,
                builder.sku, builder.license_type, builder.seat_count, builder.seat_delta,
                builder.renewal_date, builder.admin, builder.mes_status,
                builder.mes_success, builder.mes_error_message, builder.confirmation_status,
                builder.confirmation_success, builder.confirmation_error_message,
                builder.commercial_partner, builder.term_type, builder.term_length,
                builder.fulfillment_id, builder.discount_code);
        // Runs after every field is assigned and lets the Message base take over state the builder
        // keeps outside these twenty-six fields, such as unknown fields gathered while decoding.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        // Identity shortcut avoids comparing all twenty-six fields when an instance is compared
        // with itself.
        if (obj == this)
            return true;
        // instanceof is false for null, so equals(null) returns false here without a separate null
        // check.
        if (!(obj instanceof MtpOrder))
            return false;
        MtpOrder other = (MtpOrder) obj;
        // Compares field by field in tag order through the base class's static two-argument
        // equals, and the && chain stops at the first differing field; a new field must be added
        // here and in hashCode together or equal objects could hash differently.
        return equals(transaction_id, other.transaction_id)
                && equals(transaction_date, other.transaction_date)
                && equals(transaction_type, other.transaction_type)
                && equals(partner_name, other.partner_name)
                && equals(partner_id, other.partner_id)
                && equals(ent_guid, other.ent_guid)
                && equals(company_name, other.company_name)
                && equals(company_legal_name, other.company_legal_name)
                && equals(company_address, other.company_address)
                && equals(sku, other.sku)
                && equals(license_type, other.license_type)
                && equals(seat_count, other.seat_count)
                && equals(seat_delta, other.seat_delta)
                && equals(renewal_date, other.renewal_date)
                && equals(admin, other.admin)
                && equals(mes_status, other.mes_status)
                && equals(mes_success, other.mes_success)
                && equals(mes_error_message, other.mes_error_message)
                && equals(confirmation_status, other.confirmation_status)
                && equals(confirmation_success, other.confirmation_success)
                && equals(confirmation_error_message, other.confirmation_error_message)
                && equals(commercial_partner, other.commercial_partner)
                && equals(term_type, other.term_type)
                && equals(term_length, other.term_length)
                && equals(fulfillment_id, other.fulfillment_id)
                && equals(discount_code, other.discount_code);
    }

    @Override
    public int hashCode() {
        // The cached value lives in the inherited hashCode field, where 0 means not yet computed;
        // because every field is final, a computed hash stays valid for the object's lifetime.
        int result = hashCode;
        // A result that really comes out as 0 is never told apart from the unset marker, so it is
        // recomputed on each call; for example, an order with every field null hashes to 0 every
        // time.
        if (result == 0) {
            // A null field contributes 0, and each later step multiplies the running result by 37
            // before adding; with int arithmetic the products wrap on overflow instead of failing.
            result = transaction_id != null ? transaction_id.hashCode() : 0;
            result = result * 37 + (transaction_date != null ? transaction_date.hashCode() : 0);
            result = result * 37 + (transaction_type != null ? transaction_type.hashCode() : 0);
            result = result * 37 + (partner_name != null ? partner_name.hashCode() : 0);
            result = result * 37 + (partner_id != null ? partner_id.hashCode() : 0);
            result = result * 37 + (ent_guid != null ? ent_guid.hashCode() : 0);
            result = result * 37 + (company_name != null ? company_name.hashCode() : 0);
            result = result * 37 + (company_legal_name != null ? company_legal_name.hashCode()
                    : 0);
            result = result * 37 + (company_address != null ? company_address.hashCode() : 0);
            result = result * 37 + (sku != null ? sku.hashCode() : 0);
            result = result * 37 + (license_type != null ? license_type.hashCode() : 0);
            result = result * 37 + (seat_count != null ? seat_count.hashCode() : 0);
            result = result * 37 + (seat_delta != null ? seat_delta.hashCode() : 0);
            result = result * 37 + (renewal_date != null ? renewal_date.hashCode() : 0);
            result = result * 37 + (admin != null ? admin.hashCode() : 0);
            result = result * 37 + (mes_status != null ? mes_status.hashCode() : 0);
            result = result * 37 + (mes_success != null ? mes_success.hashCode() : 0);
            result = result * 37 + (mes_error_message != null ? mes_error_message.hashCode()
                    : 0);
            result = result * 37 + (confirmation_status != null ? confirmation_status.hashCode()
                    : 0);
            result = result * 37 + (confirmation_success != null ? confirmation_success.hashCode()
                    : 0);
            result = result
                    * 37
                    + (confirmation_error_message != null ? confirmation_error_message.hashCode()
                            : 0);
            result = result * 37 + (commercial_partner != null ? commercial_partner.hashCode() : 0);
            result = result * 37 + (term_type != null ? term_type.hashCode() : 0);
            result = result * 37 + (term_length != null ? term_length.hashCode() : 0);
            // Worked example: if only fulfillment_id (hash 1) and discount_code (hash 2) are set,
            // every earlier step leaves 0, this line gives 0 * 37 + 1 = 1, and the next gives 1 *
            // 37 + 2 = 39.
            result = result * 37 + (fulfillment_id != null ? fulfillment_id.hashCode() : 0);
            result = result * 37 + (discount_code != null ? discount_code.hashCode() : 0);
            // Writing the cache is a plain field store without locking; two threads racing here
            // compute the same value, so either write is harmless.
            hashCode = result;
        }
        return result;
    }

    /**
     * Mutable staging object for MtpOrder; it can be filled through its public fields or the
     * chained setters, and nothing is checked until build() copies the current values.
     */
    public static final class Builder extends Message.Builder<MtpOrder> {

        /**
         * Public fields let code set values directly without the setters; both routes leave the
         * builder in the same state before build().
         */
        public String transaction_id;
        public String transaction_date;
        public TransactionType transaction_type;
        public String partner_name;
        public String partner_id;
        public String ent_guid;
        public String company_name;
        public String company_legal_name;
        public CompanyAddress company_address;
        public String sku;
        public LicenseType license_type;
        public Integer seat_count;
        public Integer seat_delta;
        public String renewal_date;
        public Admin admin;
        public Integer mes_status;
        public Boolean mes_success;
        public String mes_error_message;
        public Integer confirmation_status;
        public Boolean confirmation_success;
        public String confirmation_error_message;
        public String commercial_partner;
        public TermType term_type;
        public Integer term_length;
        public String fulfillment_id;
        public String discount_code;

        /**
         * Starts with every field null, so a message built straight away has no fields set.
         */
        public Builder() {
        }

        public Builder(MtpOrder message) {
            // Passing the message to the base builder lets it copy state kept outside the declared
            // fields before the field-by-field copy below.
            super(message);
            // A null message yields the same empty builder as the no-argument constructor instead
            // of a NullPointerException on the copies below.
            if (message == null)
                return;
            // References are copied as they are, so nested CompanyAddress and Admin values end up
            // shared between the source message and the builder.
            this.transaction_id = message.transaction_id;
            this.transaction_date = message.transaction_date;
            this.transaction_type = message.transaction_type;
            this.partner_name = message.partner_name;
            this.partner_id = message.partner_id;
            this.ent_guid = message.ent_guid;
            this.company_name = message.company_name;
            this.company_legal_name = message.company_legal_name;
            this.company_address = message.company_address;
            this.sku = message.sku;
            this.license_type = message.license_type;
            this.seat_count = message.seat_count;
            this.seat_delta = message.seat_delta;
            this.renewal_date = message.renewal_date;
            this.admin = message.admin;
            this.mes_status = message.mes_status;
            this.mes_success = message.mes_success;
            this.mes_error_message = message.mes_error_message;
            this.confirmation_status = message.confirmation_status;
            this.confirmation_success = message.confirmation_success;
            this.confirmation_error_message = message.confirmation_error_message;
            this.commercial_partner = message.commercial_partner;
            this.term_type = message.term_type;
            this.term_length = message.term_length;
            this.fulfillment_id = message.fulfillment_id;
            this.discount_code = message.discount_code;
        }

        /**
         * Each setter stores its argument unchecked and returns this for chaining; passing null
         * clears a value copied in from an existing message.
         */
        public Builder transaction_id(String transaction_id) {
            this.transaction_id = transaction_id;
            return this;
        }

        public Builder transaction_date(String transaction_date) {
            this.transaction_date = transaction_date;
            return this;
        }

        public Builder transaction_type(TransactionType transaction_type) {
            this.transaction_type = transaction_type;
            return this;
        }

        public Builder partner_name(String partner_name) {
            this.partner_name = partner_name;
            return this;
        }

        public Builder partner_id(String partner_id) {
            this.partner_id = partner_id;
            return this;
        }

        public Builder ent_guid(String ent_guid) {
            this.ent_guid = ent_guid;
            return this;
        }

        public Builder company_name(String company_name) {
            this.company_name = company_name;
            return this;
        }

        public Builder company_legal_name(String company_legal_name) {
            this.company_legal_name = company_legal_name;
            return this;
        }

        public Builder company_address(CompanyAddress company_address) {
            this.company_address = company_address;
            return this;
        }

        public Builder sku(String sku) {
            this.sku = sku;
            return this;
        }

        public Builder license_type(LicenseType license_type) {
            this.license_type = license_type;
            return this;
        }

        /**
         * No range check: zero and negative seat counts are stored and encoded like any other
         * int32.
         */
        public Builder seat_count(Integer seat_count) {
            this.seat_count = seat_count;
            return this;
        }

        public Builder seat_delta(Integer seat_delta) {
            this.seat_delta = seat_delta;
            return this;
        }

        public Builder renewal_date(String renewal_date) {
            this.renewal_date = renewal_date;
            return this;
        }

        public Builder admin(Admin admin) {
            this.admin = admin;
            return this;
        }

        public Builder mes_status(Integer mes_status) {
            this.mes_status = mes_status;
            return this;
        }

        public Builder mes_success(Boolean mes_success) {
            this.mes_success = mes_success;
            return this;
        }

        public Builder mes_error_message(String mes_error_message) {
            this.mes_error_message = mes_error_message;
            return this;
        }

        public Builder confirmation_status(Integer confirmation_status) {
            this.confirmation_status = confirmation_status;
            return this;
        }

        public Builder confirmation_success(Boolean confirmation_success) {
            this.confirmation_success = confirmation_success;
            return this;
        }

        public Builder confirmation_error_message(String confirmation_error_message) {
            this.confirmation_error_message = confirmation_error_message;
            return this;
        }

        public Builder commercial_partner(String commercial_partner) {
            this.commercial_partner = commercial_partner;
            return this;
        }

        public Builder term_type(TermType term_type) {
            this.term_type = term_type;
            return this;
        }

        /**
         * term_length is stored as given, with no link to term_type enforced here.
         */
        public Builder term_length(Integer term_length) {
            this.term_length = term_length;
            return this;
        }

        public Builder fulfillment_id(String fulfillment_id) {
            this.fulfillment_id = fulfillment_id;
            return this;
        }

        public Builder discount_code(String discount_code) {
            this.discount_code = discount_code;
            return this;
        }

        /**
         * Each call creates a new MtpOrder from the builder's current fields, so one builder can
         * be changed and built again; changes made afterwards do not reach messages already built,
         * since their fields are final copies of the references.
         */
        @Override
        public MtpOrder build() {
            return new MtpOrder(this);
        }
    }
}
