/*
 * Immutable value type for an OAuth access token response, with four required string fields and an
 * optional timestamp. Instances are built through the builder, whose concrete class rejects null
 * required values and reports any unset ones when build() runs. The Gson adapter maps the JSON
 * keys access_token, expires_in, refresh_token and token_type onto that same builder.
 */
package com.peltara.net.auth.token;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import com.google.auto.value.AutoValue;

/**
 * AutoValue model object for oauth access token.
 */
@AutoValue
public abstract class AccessTokenInfo {

    /**
     * Create a new builder and initialize it with the given accessTokenInfo's values.
     */
    public static AccessTokenInfo.Builder toBuilder(AccessTokenInfo accessTokenInfo) {
        // Copies every field, so the returned builder can change one value and build a new
        // instance. A null argument throws on the first accessor call. The copied timestamp may be
        // null, which its setter accepts.
        return builder()
                .setAccessToken(accessTokenInfo.accessToken())
                .setExpiresIn(accessTokenInfo.expiresIn())
                .setRefreshToken(accessTokenInfo.refreshToken())
                .setTokenType(accessTokenInfo.tokenType())
                .setTimestamp(accessTokenInfo.timestamp());
    }

    public static AccessTokenInfo.Builder builder() {
        return new AccessTokenInfoValue.Builder();
    }

    @SerializedName("access_token")
    public abstract String accessToken();

    @SerializedName("expires_in")
    public abstract String expiresIn();

    @SerializedName("refresh_token")
    public abstract String refreshToken();

    @SerializedName("token_type")
    public abstract String tokenType();

    /**
     * Optional: the only field the value class lets stay null.
     */
    public abstract Long timestamp();

    /**
     * Get a TypeAdapter for AccessTokenInfo
     */
    public static TypeAdapter<AccessTokenInfo> typeAdapter(Gson gson) {
        return new AccessTokenInfoImpl.AccessTokenInfoTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract AccessTokenInfo.Builder setAccessToken(String value);

        public abstract AccessTokenInfo.Builder setExpiresIn(String value);

        public abstract AccessTokenInfo.Builder setRefreshToken(String value);

        public abstract AccessTokenInfo.Builder setTokenType(String value);

        public abstract AccessTokenInfo.Builder setTimestamp(Long value);

        public abstract AccessTokenInfo build();
    }
}
