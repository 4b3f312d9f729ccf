/*
 * Holds the five token fields with value semantics: null checks on construction, field-by-field
 * equals and hashCode, and a readable toString. Its nested Builder collects values one setter at a
 * time. In build() it creates the concrete subclass only when all four string fields are set,
 * leaving timestamp optional.
 */
package com.peltara.net.auth.token;

import com.google.gson.annotations.SerializedName;

abstract class AccessTokenInfoValue extends AccessTokenInfo {
    private final String accessToken;
    private final String expiresIn;
    private final String refreshToken;
    private final String tokenType;
    private final Long timestamp;

    /**
     * Rejects a null string field with a NullPointerException that names it. The checks run in
     * declaration order, so the first null field is the one reported. Timestamp is stored as
     * given, null included.
     */
    AccessTokenInfoValue(String accessToken, String expiresIn, String refreshToken, String tokenType, Long timestamp) {
        if (accessToken == null) {
            throw new NullPointerException("Null accessToken");
        }
        this.accessToken = accessToken;
        if (expiresIn == null) {
            throw new NullPointerException("Null expiresIn");
        }
        this.expiresIn = expiresIn;
        if (refreshToken == null) {
            throw new NullPointerException("Null refreshToken");
        }
        this.refreshToken = refreshToken;
        if (tokenType == null) {
            throw new NullPointerException("Null tokenType");
        }
        this.tokenType = tokenType;
        this.timestamp = timestamp;
    }

    @SerializedName("access_token")
    @Override
    public String accessToken() {
        return accessToken;
    }

    @SerializedName("expires_in")
    @Override
    public String expiresIn() {
        return expiresIn;
    }

    @SerializedName("refresh_token")
    @Override
    public String refreshToken() {
        return refreshToken;
    }

    @SerializedName("token_type")
    @Override
    public String tokenType() {
        return tokenType;
    }

    @Override
    public Long timestamp() {
        return timestamp;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any AccessTokenInfo, not only this class, and compares through the other
        // object's accessors.
        if (o instanceof AccessTokenInfo) {
            AccessTokenInfo that = (AccessTokenInfo) o;
            // The four string fields are dereferenced directly because the constructor guarantees
            // they are non-null. Timestamp alone needs a null-aware comparison.
            return (this.accessToken.equals(that.accessToken()))
                    && (this.expiresIn.equals(that.expiresIn()))
                    && (this.refreshToken.equals(that.refreshToken()))
                    && (this.tokenType.equals(that.tokenType()))
                    && (this.timestamp == null ? that.timestamp() == null : this.timestamp.equals(that.timestamp()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes in each field by multiplying by 1000003 and XOR-ing its hash, in the same field
        // order equals uses; int overflow simply wraps. With an accessToken hash a, h$ becomes
        // (1000003 ^ a) * 1000003 before expiresIn is folded in.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= accessToken.hashCode();
        h$ *= 1000003;
        h$ ^= expiresIn.hashCode();
        h$ *= 1000003;
        h$ ^= refreshToken.hashCode();
        h$ *= 1000003;
        h$ ^= tokenType.hashCode();
        h$ *= 1000003;
        // A null timestamp contributes 0, which matches equals treating two null timestamps as
        // equal.
        h$ ^= (timestamp == null) ? 0 : timestamp.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        // Prints every field in full, the token strings included.
        return "AccessTokenInfo{"
                + "accessToken=" + accessToken + ", "
                + "expiresIn=" + expiresIn + ", "
                + "refreshToken=" + refreshToken + ", "
                + "tokenType=" + tokenType + ", "
                + "timestamp=" + timestamp
                + "}";
    }

    /**
     * Fields stay null until set. Each build() creates a new instance from the builder's current
     * values, so one builder can produce several instances.
     */
    static class Builder extends AccessTokenInfo.Builder {
        private String accessToken;
        private String expiresIn;
        private String refreshToken;
        private String tokenType;
        private Long timestamp;

        @Override
        public AccessTokenInfo.Builder setAccessToken(String value) {
            // Null is rejected here, so an unset field can only mean the setter was never called;
            // the next three setters follow the same rule.
            if (value == null) {
                throw new NullPointerException("Null accessToken");
            }
            this.accessToken = value;
            return this;
        }

        @Override
        public AccessTokenInfo.Builder setExpiresIn(String value) {
            if (value == null) {
                throw new NullPointerException("Null expiresIn");
            }
            this.expiresIn = value;
            return this;
        }

        @Override
        public AccessTokenInfo.Builder setRefreshToken(String value) {
            if (value == null) {
                throw new NullPointerException("Null refreshToken");
            }
            this.refreshToken = value;
            return this;
        }

        @Override
        public AccessTokenInfo.Builder setTokenType(String value) {
            if (value == null) {
                throw new NullPointerException("Null tokenType");
            }
            this.tokenType = value;
            return this;
        }

        @Override
        public AccessTokenInfo.Builder setTimestamp(Long value) {
            // No null check, so the timestamp can be cleared.
            this.timestamp = value;
            return this;
        }

        @Override
        public AccessTokenInfo build() {
            // Collects the names of all unset required fields before throwing. If neither
            // accessToken nor tokenType was set, the message is "Missing required properties:
            // accessToken tokenType".
            String missing = "";
            if (this.accessToken == null) {
                missing += " accessToken";
            }
            if (this.expiresIn == null) {
                missing += " expiresIn";
            }
            if (this.refreshToken == null) {
                missing += " refreshToken";
            }
            if (this.tokenType == null) {
                missing += " tokenType";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AccessTokenInfoImpl(
                    this.accessToken,
                    this.expiresIn,
                    this.refreshToken,
                    this.tokenType,
                    this.timestamp);
        }
    }

}
