/*
 * Immutable Wire message carrying one repeated field of GUID strings (tag 1). Whether it comes
 * from the constructor or from Builder.build, the list is stored through immutableCopyOf and
 * becomes read-only. The Builder checks incoming lists for null elements. equals and hashCode
 * depend only on the list, and the hash is cached after its first computation.
 */
package com.peltara.mtp.services;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class EntitiesByGuid extends Message {

    private static final long serialVersionUID = 0L;
    public static final List<String> DEFAULT_GUIDS = Collections.emptyList();
    @ProtoField(label = Message.Label.REPEATED, tag = 1, type = Message.Datatype.STRING) public final List<String> guids;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof EntitiesByGuid)) return false;
        EntitiesByGuid other = (EntitiesByGuid) obj;
        return equals(guids, other.guids);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list falls back to 1, the same as an empty list's hash. So a null list and an
            // empty list both hash to 1.
            result = guids != null ? guids.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public EntitiesByGuid(List<String> guids) {
        this.guids = immutableCopyOf(guids);
    }

    private EntitiesByGuid(Builder builder) {
        this(builder.guids);
        // setBuilder hands the builder's unknown fields on to the message.
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<EntitiesByGuid> {
        public List<String> guids;

        public Builder() {
        }

        public Builder(EntitiesByGuid message) {
            super(message);
            if (message == null) return;
            // The builder copies the list so its edits do not reach the source message.
            this.guids = copyOf(message.guids);
        }

        public Builder guids(List<String> guids) {
            // checkForNulls rejects a list that has a null GUID in it.
            this.guids = checkForNulls(guids);
            return this;
        }

        @Override
        public EntitiesByGuid build() {
            return new EntitiesByGuid(this);
        }
    }
}
