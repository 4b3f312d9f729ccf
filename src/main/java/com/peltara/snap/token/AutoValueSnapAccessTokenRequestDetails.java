/*
 * Immutable implementation of SnapAccessTokenRequestDetails with four required strings: push token
 * hash, signing key, SNAP token and nonce. The constructor is private, so instances come only from
 * the nested Builder. The builder rejects null on each setter and reports every unset property at
 * build time, so every field of a built instance is non-null. Equality, hashing and text form use
 * all four fields.
 */
package com.peltara.snap.token;

final class AutoValueSnapAccessTokenRequestDetails extends SnapAccessTokenRequestDetails {

    private final String pushTokenHash;
    private final String signingKey;
    private final String snapToken;
    private final String nonce;

    @Override
    public String getNonce() {
        return nonce;
    }

    @Override
    public String getPushTokenHash() {
        return pushTokenHash;
    }

    @Override
    public String getSigningKey() {
        return signingKey;
    }

    @Override
    public String getSnapToken() {
        return snapToken;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any SnapAccessTokenRequestDetails through its getters, so instances of different
        // implementations are equal when all four values are equal; fields are compared without
        // null checks because the builder never lets a null in.
        if (o instanceof SnapAccessTokenRequestDetails) {
            SnapAccessTokenRequestDetails that = (SnapAccessTokenRequestDetails) o;
            return (this.pushTokenHash.equals(that.getPushTokenHash()))
                    && (this.signingKey.equals(that.getSigningKey()))
                    && (this.snapToken.equals(that.getSnapToken()))
                    && (this.nonce.equals(that.getNonce()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field in turn is folded in by multiplying by 1000003 and then XOR-ing its hashCode,
        // in the order pushTokenHash, signingKey, snapToken, nonce; changing that order changes
        // every hash.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= pushTokenHash.hashCode();
        h$ *= 1000003;
        h$ ^= signingKey.hashCode();
        h$ *= 1000003;
        h$ ^= snapToken.hashCode();
        h$ *= 1000003;
        h$ ^= nonce.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        // Prints all four values in field order, inside braces after the type name.
        return "SnapAccessTokenRequestDetails{"
                + "pushTokenHash=" + pushTokenHash + ", "
                + "signingKey=" + signingKey + ", "
                + "snapToken=" + snapToken + ", "
                + "nonce=" + nonce
                + "}";
    }

    private AutoValueSnapAccessTokenRequestDetails(
            String pushTokenHash,
            String signingKey,
            String snapToken,
            String nonce) {
        this.pushTokenHash = pushTokenHash;
        this.signingKey = signingKey;
        this.snapToken = snapToken;
        this.nonce = nonce;
    }

    static final class Builder extends SnapAccessTokenRequestDetails.Builder {
        private String pushTokenHash;
        private String signingKey;
        private String snapToken;
        private String nonce;

        Builder() {
        }

        /**
         * Like the other three setters, this throws NullPointerException on null instead of
         * storing it, and returns this for chaining.
         */
        @Override
        public SnapAccessTokenRequestDetails.Builder setNonce(String nonce) {
            if (nonce == null) {
                throw new NullPointerException("Null nonce");
            }
            this.nonce = nonce;
            return this;
        }

        @Override
        public SnapAccessTokenRequestDetails.Builder setPushTokenHash(String pushTokenHash) {
            if (pushTokenHash == null) {
                throw new NullPointerException("Null pushTokenHash");
            }
            this.pushTokenHash = pushTokenHash;
            return this;
        }

        @Override
        public SnapAccessTokenRequestDetails.Builder setSigningKey(String signingKey) {
            if (signingKey == null) {
                throw new NullPointerException("Null signingKey");
            }
            this.signingKey = signingKey;
            return this;
        }

        @Override
        public SnapAccessTokenRequestDetails.Builder setSnapToken(String snapToken) {
            if (snapToken == null) {
                throw new NullPointerException("Null snapToken");
            }
            this.snapToken = snapToken;
            return this;
        }

        @Override
        public SnapAccessTokenRequestDetails build() {
            // Checks every property and appends each unset name, so one exception reports all
            // gaps. Example: with only the SNAP token set, the message is "Missing required
            // properties: pushTokenHash signingKey nonce".
            String missing = "";
            if (this.pushTokenHash == null) {
                missing += " pushTokenHash";
            }
            if (this.signingKey == null) {
                missing += " signingKey";
            }
            if (this.snapToken == null) {
                missing += " snapToken";
            }
            if (this.nonce == null) {
                missing += " nonce";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValueSnapAccessTokenRequestDetails(
                    this.pushTokenHash,
                    this.signingKey,
                    this.snapToken,
                    this.nonce);
        }
    }

}
