/*
 * Holds the generic outcome of a service call as an immutable Wire protobuf message, with a
 * success flag on tag 1 and a text message on tag 2. Instances come from the public constructor or
 * from Builder, whose build() goes through the private constructor so that the base Message also
 * receives the builder. TenancyServiceResponse and WorkerServiceResponse embed it as their
 * response field.
 */
package com.peltara.mtp.services;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ServiceResponse extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * The constructors store null exactly as given, so these defaults are never put in place of an
     * unset field here.
     */
    public static final Boolean DEFAULT_SUCCESS = false;
    public static final String DEFAULT_RESPONSE_MESSAGE = "";

    @ProtoField(tag = 1, type = Datatype.BOOL)
    public final Boolean success;

    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String response_message;

    public ServiceResponse(Boolean success, String response_message) {
        this.success = success;
        this.response_message = response_message;
    }

    private ServiceResponse(Builder builder) {
        this(builder.success, builder.response_message);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ServiceResponse)) return false;
        ServiceResponse o = (ServiceResponse) other;
        // Compares field by field with the base class's null-safe helper, so two messages whose
        // fields are both null are equal.
        return equals(success, o.success)
                && equals(response_message, o.response_message);
    }

    @Override
    public int hashCode() {
        // The value is cached in the base class's hashCode field, and 0 means it is not computed
        // yet, so a message whose real hash is 0 recomputes it on every call. For example,
        // success=true with an empty message gives 1231*37 + 0 = 45547.
        int result = hashCode;
        if (result == 0) {
            result = success != null ? success.hashCode() : 0;
            result = result * 37 + (response_message != null ? response_message.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * A mutable staging area with no locking. Its setters return this for chaining and may be
     * called in any order before build().
     */
    public static final class Builder extends Message.Builder<ServiceResponse> {

        public Boolean success;
        public String response_message;

        public Builder() {
        }

        public Builder(ServiceResponse message) {
            super(message);
            // A null source gives an empty builder instead of failing.
            if (message == null) return;
            this.success = message.success;
            this.response_message = message.response_message;
        }

        public Builder success(Boolean success) {
            this.success = success;
            return this;
        }

        public Builder response_message(String response_message) {
            this.response_message = response_message;
            return this;
        }

        @Override
        public ServiceResponse build() {
            return new ServiceResponse(this);
        }
    }
}
