/*
 * Wire protobuf message answering a custom email request with a success flag, a response text and,
 * optionally, the resulting CustomEmail. It has public final fields that stay null when unset and
 * a chaining Builder whose build() feeds the private constructor. Equality and a cached hash cover
 * all three fields.
 */
package com.peltara.mtp.custom_email;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class CustomEmailResponse extends Message {
    private static final long serialVersionUID = 0L;

    /**
     * Boxed Boolean, so success can be true, false or null. The false default is not applied
     * automatically, so a caller checking success must handle null.
     */
    public static final Boolean DEFAULT_SUCCESS = false;

    public static final String DEFAULT_RESPONSE_MESSAGE = "";

    @ProtoField(tag = 1, type = Message.Datatype.BOOL)
    public final Boolean success;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String response_message;

    @ProtoField(tag = 3)
    public final CustomEmail custom_email;

    public CustomEmailResponse(Boolean success, String response_message, CustomEmail custom_email) {
        this.success = success;
        this.response_message = response_message;
        this.custom_email = custom_email;
    }

    private CustomEmailResponse(Builder builder) {
        this(builder.success, builder.response_message, builder.custom_email);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CustomEmailResponse)) return false;
        CustomEmailResponse o = (CustomEmailResponse) other;
        return equals(success, o.success)
                && equals(response_message, o.response_message)
                && equals(custom_email, o.custom_email);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode;
        if (result == 0) {
            // Boolean.hashCode gives 1231 for true and 1237 for false, and null contributes 0, so
            // a response whose fields are all null hashes to 0 and is recomputed on each call.
            result = success != null ? success.hashCode() : 0;
            result = result * 37 + (response_message != null ? response_message.hashCode() : 0);
            result = result * 37 + (custom_email != null ? custom_email.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<CustomEmailResponse> {
        public Boolean success;

        public String response_message;

        public CustomEmail custom_email;

        public Builder() {
        }

        public Builder(CustomEmailResponse message) {
            super(message);
            if (message == null) return;
            // Fields are copied by reference, so the builder shares the original's CustomEmail
            // instance rather than a copy of it.
            this.success = message.success;
            this.response_message = message.response_message;
            this.custom_email = message.custom_email;
        }

        public Builder success(Boolean success) {
            this.success = success;
            return this;
        }

        public Builder response_message(String response_message) {
            this.response_message = response_message;
            return this;
        }

        public Builder custom_email(CustomEmail custom_email) {
            this.custom_email = custom_email;
            return this;
        }

        @Override
        public CustomEmailResponse build() {
            return new CustomEmailResponse(this);
        }
    }
}
