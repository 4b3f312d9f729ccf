/*
 * Abstract value type for the data of a SNAP access token request (nonce, push token hash, signing
 * key and SNAP token), built through the Builder that builder() returns, which requires all four
 * to be set and non-null.
 */
package com.peltara.snap.token;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SnapAccessTokenRequestDetails {

    public static Builder builder() {
        return new AutoValueSnapAccessTokenRequestDetails.Builder();
    }

    public abstract String getNonce();

    public abstract String getPushTokenHash();

    public abstract String getSigningKey();

    public abstract String getSnapToken();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setNonce(String value);
        public abstract Builder setPushTokenHash(String value);
        public abstract Builder setSigningKey(String value);
        public abstract Builder setSnapToken(String value);

        public abstract SnapAccessTokenRequestDetails build();

    }

}
