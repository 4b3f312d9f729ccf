/*
 * Wire protobuf message asking for a test send of a custom email: a target address, the
 * CustomEmail content, its type and the enterprise guid. It has public final fields, a chaining
 * Builder feeding a private constructor, and equality plus a cached hash over all four fields. Its
 * field order and tag numbers differ from CustomEmailRequest.
 */
package com.peltara.mtp.custom_email;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class TestEmailRequest extends Message {
    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_EMAIL_ADDRESS = "";

    public static final CustomEmailType DEFAULT_TYPE = CustomEmailType.INVITE;

    public static final String DEFAULT_ENT_GUID = "";

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String email_address;

    /**
     * The tags here follow declaration order, so ent_guid is tag 4 here but tag 1 in
     * CustomEmailRequest, and bytes encoded as one type do not map field for field onto the other.
     */
    @ProtoField(tag = 2)
    public final CustomEmail custom_email;

    @ProtoField(tag = 3, type = Message.Datatype.ENUM)
    public final CustomEmailType type;

    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String ent_guid;

    public TestEmailRequest(String email_address, CustomEmail custom_email, CustomEmailType type, String ent_guid) {
        this.email_address = email_address;
        this.custom_email = custom_email;
        this.type = type;
        this.ent_guid = ent_guid;
    }

    private TestEmailRequest(Builder builder) {
        this(builder.email_address, builder.custom_email, builder.type, builder.ent_guid);
        // Runs after the delegating constructor has set every field, so the base class receives a
        // fully populated message.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof TestEmailRequest)) return false;
        TestEmailRequest o = (TestEmailRequest) other;
        return equals(email_address, o.email_address)
                && equals(custom_email, o.custom_email)
                && equals(type, o.type)
                && equals(ent_guid, o.ent_guid);
    }

    @Override
    public int hashCode() {
        // Zero triggers computation. The order email_address, custom_email, type, ent_guid is
        // fixed and must stay matched with the fields that equals compares.
        int result = super.hashCode;
        if (result == 0) {
            result = email_address != null ? email_address.hashCode() : 0;
            result = result * 37 + (custom_email != null ? custom_email.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (ent_guid != null ? ent_guid.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<TestEmailRequest> {
        public String email_address;

        public CustomEmail custom_email;

        public CustomEmailType type;

        public String ent_guid;

        public Builder() {
        }

        public Builder(TestEmailRequest message) {
            super(message);
            if (message == null) return;
            this.email_address = message.email_address;
            this.custom_email = message.custom_email;
            this.type = message.type;
            this.ent_guid = message.ent_guid;
        }

        public Builder email_address(String email_address) {
            this.email_address = email_address;
            return this;
        }

        public Builder custom_email(CustomEmail custom_email) {
            this.custom_email = custom_email;
            return this;
        }

        public Builder type(CustomEmailType type) {
            this.type = type;
            return this;
        }

        public Builder ent_guid(String ent_guid) {
            this.ent_guid = ent_guid;
            return this;
        }

        @Override
        public TestEmailRequest build() {
            return new TestEmailRequest(this);
        }
    }
}
