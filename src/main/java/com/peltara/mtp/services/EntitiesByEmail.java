/*
 * Immutable Wire message carrying a single repeated field of email strings (tag 1). Both
 * construction paths store the list through immutableCopyOf, which makes it read-only. The Builder
 * keeps its own editable list and rejects lists that hold null strings. equals and hashCode depend
 * only on that list, and the hash is cached after the first call.
 */
package com.peltara.mtp.services;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class EntitiesByEmail extends Message {

    private static final long serialVersionUID = 0L;
    public static final List<String> DEFAULT_EMAILS = Collections.emptyList();
    @ProtoField(label = Message.Label.REPEATED, tag = 1, type = Message.Datatype.STRING) public final List<String> emails;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof EntitiesByEmail)) return false;
        EntitiesByEmail other = (EntitiesByEmail) obj;
        return equals(emails, other.emails);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // With one field, the hash is just the list's hash, and a null list gives 1. Since an
            // empty list also hashes to 1, a null list and an empty list get the same hash.
            result = emails != null ? emails.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public EntitiesByEmail(List<String> emails) {
        this.emails = immutableCopyOf(emails);
    }

    private EntitiesByEmail(Builder builder) {
        this(builder.emails);
        // setBuilder carries the builder's unknown fields into the message.
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<EntitiesByEmail> {
        public List<String> emails;

        public Builder() {
        }

        public Builder(EntitiesByEmail message) {
            super(message);
            if (message == null) return;
            // copyOf gives the builder an editable list of its own, separate from the source
            // message's read-only one.
            this.emails = copyOf(message.emails);
        }

        public Builder emails(List<String> emails) {
            // checkForNulls stops a list containing a null email from being stored.
            this.emails = checkForNulls(emails);
            return this;
        }

        @Override
        public EntitiesByEmail build() {
            return new EntitiesByEmail(this);
        }
    }
}
