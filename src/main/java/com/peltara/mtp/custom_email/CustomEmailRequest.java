/*
 * Wire protobuf message asking for an action on an enterprise's custom email. It names the
 * enterprise by guid, an action, an email type and an embedded CustomEmail message. Fields are
 * public, final and null when unset; the nested Builder gathers them, and build() passes the
 * builder to the private constructor, which also hands it to the base class. Equality and the
 * cached hash cover all four fields.
 */
package com.peltara.mtp.custom_email;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class CustomEmailRequest extends Message {
    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ENT_GUID = "";

    /**
     * Both enum defaults are constants only; a request built without an action keeps null, not
     * CREATE.
     */
    public static final CustomEmailAction DEFAULT_ACTION = CustomEmailAction.CREATE;

    public static final CustomEmailType DEFAULT_TYPE = CustomEmailType.INVITE;

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String ent_guid;

    @ProtoField(tag = 2, type = Message.Datatype.ENUM)
    public final CustomEmailAction action;

    @ProtoField(tag = 3, type = Message.Datatype.ENUM)
    public final CustomEmailType type;

    /**
     * No datatype is given, so Wire treats this tag as an embedded message of the field's declared
     * type.
     */
    @ProtoField(tag = 4)
    public final CustomEmail custom_email;

    public CustomEmailRequest(String ent_guid, CustomEmailAction action, CustomEmailType type, CustomEmail custom_email) {
        this.ent_guid = ent_guid;
        this.action = action;
        this.type = type;
        this.custom_email = custom_email;
    }

    private CustomEmailRequest(Builder builder) {
        this(builder.ent_guid, builder.action, builder.type, builder.custom_email);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CustomEmailRequest)) return false;
        CustomEmailRequest o = (CustomEmailRequest) other;
        return equals(ent_guid, o.ent_guid)
                && equals(action, o.action)
                && equals(type, o.type)
                && equals(custom_email, o.custom_email);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode;
        // Zero marks an uncached hash. The nested email's hashCode feeds in last and is multiplied
        // into the running result like every other field.
        if (result == 0) {
            result = ent_guid != null ? ent_guid.hashCode() : 0;
            result = result * 37 + (action != null ? action.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (custom_email != null ? custom_email.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<CustomEmailRequest> {
        public String ent_guid;

        public CustomEmailAction action;

        public CustomEmailType type;

        public CustomEmail custom_email;

        public Builder() {
        }

        /**
         * super(message) runs before the null check, so a null message still reaches the base
         * builder and leaves every field here null.
         */
        public Builder(CustomEmailRequest message) {
            super(message);
            if (message == null) return;
            this.ent_guid = message.ent_guid;
            this.action = message.action;
            this.type = message.type;
            this.custom_email = message.custom_email;
        }

        public Builder ent_guid(String ent_guid) {
            this.ent_guid = ent_guid;
            return this;
        }

        public Builder action(CustomEmailAction action) {
            this.action = action;
            return this;
        }

        public Builder type(CustomEmailType type) {
            this.type = type;
            return this;
        }

        public Builder custom_email(CustomEmail custom_email) {
            this.custom_email = custom_email;
            return this;
        }

        @Override
        public CustomEmailRequest build() {
            return new CustomEmailRequest(this);
        }
    }
}
