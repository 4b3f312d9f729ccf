/*
 * Immutable Wire message returning a ServiceResponse (tag 1) and a repeated list of Ent messages
 * (tag 2). Callers either construct it directly or fill a Builder and call build. The build path
 * calls setBuilder so any unknown fields travel with the message. The stored list is made
 * read-only by immutableCopyOf. equals and hashCode cover both fields, with the hash cached after
 * it is first computed.
 */
package com.peltara.mtp.services;

import com.peltara.mtp.ent.Ent;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class EntServiceResponse extends Message {

    private static final long serialVersionUID = 0L;
    public static final List<Ent> DEFAULT_ENTS = Collections.emptyList();
    @ProtoField(tag = 1) public final ServiceResponse response;
    @ProtoField(label = Message.Label.REPEATED, messageType = Ent.class, tag = 2) public final List<Ent> ents;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof EntServiceResponse)) return false;
        EntServiceResponse other = (EntServiceResponse) obj;
        return equals(response, other.response)
                && equals(ents, other.ents);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = response != null ? response.hashCode() : 0;
            // The fallback for a null list is 1, the same value an empty list hashes to. So with a
            // null response and no ents, the result is 0*37 + 1 = 1.
            result = result * 37 + (ents != null ? ents.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public EntServiceResponse(ServiceResponse response, List<Ent> ents) {
        this.response = response;
        // immutableCopyOf makes the stored list read-only, so the caller's later edits do not
        // reach this message.
        this.ents = immutableCopyOf(ents);
    }

    private EntServiceResponse(Builder builder) {
        this(builder.response, builder.ents);
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<EntServiceResponse> {
        public ServiceResponse response;
        public List<Ent> ents;

        public Builder() {
        }

        public Builder(EntServiceResponse message) {
            super(message);
            if (message == null) return;
            this.response = message.response;
            // The builder gets its own modifiable copy of the list, so it can be edited without
            // changing the source message.
            this.ents = copyOf(message.ents);
        }

        public Builder ents(List<Ent> ents) {
            // checkForNulls rejects any list that holds a null Ent.
            this.ents = checkForNulls(ents);
            return this;
        }

        public Builder response(ServiceResponse response) {
            this.response = response;
            return this;
        }

        @Override
        public EntServiceResponse build() {
            return new EntServiceResponse(this);
        }
    }
}
