/*
 * Immutable Wire message returning a ServiceResponse (tag 1) together with a repeated list of
 * EncKey messages (tag 2). The public constructor and the Builder's build both end in the same
 * field assignments. The build path also calls setBuilder to carry across unknown fields. equals
 * and hashCode compare both fields, and the hash is cached in the inherited field after the first
 * call.
 */
package com.peltara.mtp.services;

import com.peltara.mtp.enc_key.EncKey;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class EncKeyServiceResponse extends Message {

    private static final long serialVersionUID = 0L;
    public static final List<EncKey> DEFAULT_ENC_KEYS = Collections.emptyList();
    @ProtoField(tag = 1) public final ServiceResponse response;
    /**
     * Because the field is repeated, each EncKey goes on the wire as a separate tag-2 entry.
     */
    @ProtoField(label = Message.Label.REPEATED, messageType = EncKey.class, tag = 2) public final List<EncKey> enc_keys;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof EncKeyServiceResponse)) return false;
        EncKeyServiceResponse other = (EncKeyServiceResponse) obj;
        return equals(response, other.response)
                && equals(enc_keys, other.enc_keys);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = response != null ? response.hashCode() : 0;
            // A null enc_keys list adds 1, matching the hash of an empty list. For example, a
            // response hashing to h with no keys gives h*37 + 1.
            result = result * 37 + (enc_keys != null ? enc_keys.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public EncKeyServiceResponse(ServiceResponse response, List<EncKey> enc_keys) {
        this.response = response;
        // The list is stored through immutableCopyOf, so callers cannot modify the message's keys
        // through this field.
        this.enc_keys = immutableCopyOf(enc_keys);
    }

    private EncKeyServiceResponse(Builder builder) {
        this(builder.response, builder.enc_keys);
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<EncKeyServiceResponse> {
        public ServiceResponse response;
        public List<EncKey> enc_keys;

        public Builder() {
        }

        public Builder(EncKeyServiceResponse message) {
            super(message);
            if (message == null) return;
            this.response = message.response;
            // copyOf gives the builder its own editable list, leaving the source message
            // untouched.
            this.enc_keys = copyOf(message.enc_keys);
        }

        public Builder enc_keys(List<EncKey> enc_keys) {
            // checkForNulls refuses a list holding a null EncKey, so the built message never has
            // null entries.
            this.enc_keys = checkForNulls(enc_keys);
            return this;
        }

        public Builder response(ServiceResponse response) {
            this.response = response;
            return this;
        }

        @Override
        public EncKeyServiceResponse build() {
            return new EncKeyServiceResponse(this);
        }
    }
}
