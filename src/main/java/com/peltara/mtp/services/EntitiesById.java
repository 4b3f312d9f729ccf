/*
 * Immutable Wire message carrying one repeated field of 64-bit ids (tag 1). The public constructor
 * stores the list through immutableCopyOf, so it cannot be modified through the message. The
 * Builder holds an editable list that has been checked for null elements. equals and hashCode
 * depend only on the list, and the hash is cached in the inherited field.
 */
package com.peltara.mtp.services;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class EntitiesById extends Message {

    private static final long serialVersionUID = 0L;
    public static final List<Long> DEFAULT_IDS = Collections.emptyList();
    /**
     * Labelled REPEATED rather than PACKED, so each id is written as its own tag-1 int64 varint
     * entry.
     */
    @ProtoField(label = Message.Label.REPEATED, tag = 1, type = Message.Datatype.INT64) public final List<Long> ids;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof EntitiesById)) return false;
        EntitiesById other = (EntitiesById) obj;
        return equals(ids, other.ids);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list contributes 1, the same as an empty list's hash. For example, a list
            // holding just 5L hashes to 31*1 + 5 = 36.
            result = ids != null ? ids.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public EntitiesById(List<Long> ids) {
        this.ids = immutableCopyOf(ids);
    }

    private EntitiesById(Builder builder) {
        this(builder.ids);
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<EntitiesById> {
        public List<Long> ids;

        public Builder() {
        }

        public Builder(EntitiesById message) {
            super(message);
            if (message == null) return;
            // The builder takes an editable copy of the list, so the source message stays
            // unchanged.
            this.ids = copyOf(message.ids);
        }

        public Builder ids(List<Long> ids) {
            // checkForNulls rejects a list containing a null Long, so unboxing during encoding
            // never meets a null.
            this.ids = checkForNulls(ids);
            return this;
        }

        @Override
        public EntitiesById build() {
            return new EntitiesById(this);
        }
    }
}
