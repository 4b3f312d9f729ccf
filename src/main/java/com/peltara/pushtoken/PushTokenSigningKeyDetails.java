/*
 * Abstract value type for push token signing key details: a hash, a signing key and an expiration,
 * each with its JSON name. It also offers entry points for its Gson adapter and its builder.
 * builder() returns AutoValue_PushTokenSigningKeyDetails.Builder, and typeAdapter() returns the
 * adapter nested in PushTokenSigningKeyDetailsValue.
 */
package com.peltara.pushtoken;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class PushTokenSigningKeyDetails {

    public static TypeAdapter<PushTokenSigningKeyDetails> typeAdapter(Gson gson) {
        return new PushTokenSigningKeyDetailsValue.PushTokenSigningKeyDetailsTypeAdapter(gson);
    }

    public static Builder builder() {
        return new AutoValue_PushTokenSigningKeyDetails.Builder();
    }

    @SerializedName("pushTokenHash")
    public abstract String getPushTokenHash();

    @SerializedName("signingKey")
    public abstract String getSigningKey();

    @SerializedName("expiration")
    public abstract long getExpiration();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setExpiration(long expirationTime);

        public abstract Builder setSigningKey(String signingKey);

        public abstract Builder setPushTokenHash(String pushTokenHash);

        /**
         * The builder shown throws IllegalStateException if any of the three setters was not
         * called.
         */
        public abstract PushTokenSigningKeyDetails build();
    }

}
