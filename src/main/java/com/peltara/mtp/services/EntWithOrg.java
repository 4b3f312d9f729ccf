/*
 * Immutable Wire message that pairs one Ent (tag 1) with an org_guid string (tag 2). The Builder's
 * fields are set directly or through its chaining setters, and build passes them through the
 * private constructor. That constructor also calls setBuilder to attach unknown fields. equals and
 * hashCode cover both fields, and the hash is cached in the inherited field.
 */
package com.peltara.mtp.services;

import com.peltara.mtp.ent.Ent;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class EntWithOrg extends Message {

    public static final String DEFAULT_ORG_GUID = "";
    private static final long serialVersionUID = 0L;
    @ProtoField(tag = 1) public final Ent ent;
    @ProtoField(tag = 2, type = Message.Datatype.STRING) public final String org_guid;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof EntWithOrg)) return false;
        EntWithOrg other = (EntWithOrg) obj;
        // The null-tolerant equals helper lets two messages with a missing ent or org_guid still
        // compare equal.
        return equals(ent, other.ent)
                && equals(org_guid, other.org_guid);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Both fields are singular, so a null field contributes 0. For example, a null ent
            // with an org_guid hashing to g gives 0*37 + g = g.
            result = ent != null ? ent.hashCode() : 0;
            result = result * 37 + (org_guid != null ? org_guid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public EntWithOrg(Ent ent, String org_guid) {
        this.ent = ent;
        this.org_guid = org_guid;
    }

    private EntWithOrg(Builder builder) {
        this(builder.ent, builder.org_guid);
        // setBuilder carries over unknown fields held by the builder. The public constructor does
        // not.
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<EntWithOrg> {
        public Ent ent;
        public String org_guid;

        public Builder() {
        }

        public Builder(EntWithOrg message) {
            super(message);
            // A null source message leaves both builder fields null.
            if (message == null) return;
            this.ent = message.ent;
            this.org_guid = message.org_guid;
        }

        public Builder ent(Ent ent) {
            this.ent = ent;
            return this;
        }

        public Builder org_guid(String org_guid) {
            this.org_guid = org_guid;
            return this;
        }

        @Override
        public EntWithOrg build() {
            return new EntWithOrg(this);
        }
    }
}
