/*
 * Wraps a single optional string, trusted_signing_identity, as an immutable Wire protobuf message,
 * built either through the Builder or the one-argument constructor, with equality and a cached
 * hash based on that string alone.
 */
package com.peltara.bluffdale.messages.security;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Signer Identity Context
 */
public final class SigningIdentityContext extends Message {

    private static final long serialVersionUID = 0L;
    /**
     * The constructors do not apply this default, so an unset identity stays null.
     */
    public static final String DEFAULT_TRUSTED_SIGNING_IDENTITY = "";

    /**
     * The signer identity information.
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String trusted_signing_identity;

    private SigningIdentityContext(Builder builder) {
        this(builder.trusted_signing_identity);
        setBuilder(builder);
    }

    public SigningIdentityContext(String trusted_signing_identity) {
        this.trusted_signing_identity = trusted_signing_identity;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SigningIdentityContext)) return false;
        SigningIdentityContext other = (SigningIdentityContext) o;
        return equals(trusted_signing_identity, other.trusted_signing_identity);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // With one field, the hash is just the string's own hash, or 0 when it is null. A 0
            // result is indistinguishable from the not-yet-computed marker, so it is recomputed on
            // every call.
            result = trusted_signing_identity != null ? trusted_signing_identity.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<SigningIdentityContext> {
        public String trusted_signing_identity;

        public Builder() {
        }

        public Builder(SigningIdentityContext message) {
            super(message);
            // A null message leaves the identity null.
            if (message == null) return;
            this.trusted_signing_identity = message.trusted_signing_identity;
        }

        public Builder trusted_signing_identity(String trusted_signing_identity) {
            this.trusted_signing_identity = trusted_signing_identity;
            return this;
        }

        @Override
        public SigningIdentityContext build() {
            // No REQUIRED check is made, so a builder with no identity set still builds.
            return new SigningIdentityContext(this);
        }
    }
}
