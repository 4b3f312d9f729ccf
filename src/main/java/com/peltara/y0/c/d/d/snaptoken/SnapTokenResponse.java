/*
 * Models a snap token response as an AutoValue type with status, data, nonce and response id
 * mapped to their JSON keys. The response id comes from the hyphenated key response-id, and status
 * and response id are boxed Integers. typeAdapter(gson) returns the AutoValue_SnapTokenResponse
 * adapter for registering with Gson, and builder() starts a new instance.
 */
package com.peltara.y0.c.d.d.snaptoken;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import com.google.auto.value.AutoValue;

/**
 * Eg:
 * <pre>
 * {
 * "status": ...,
 * "data": ...,
 * "nonce": ...,
 * "response-id": ...
 * }
 *</pre>
 *
 */

@AutoValue
public abstract class SnapTokenResponse {
    public static TypeAdapter<SnapTokenResponse> typeAdapter(Gson gson) {
        return new AutoValue_SnapTokenResponse.SnapTokenResponseTypeAdapter(gson);
    }

    public static Builder builder() {
        return new AutoValue_SnapTokenResponse.Builder();
    }

    @SerializedName("status")
    public abstract Integer getStatus();

    @SerializedName("data")
    public abstract String getData();

    @SerializedName("nonce")
    public abstract String getNonce();

    @SerializedName("response-id")
    public abstract Integer getResponseId();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setStatus(Integer status);

        public abstract Builder setData(String data);

        public abstract Builder setNonce(String nonce);

        public abstract Builder setResponseId(Integer responseId);

        public abstract SnapTokenResponse build();
    }
}
