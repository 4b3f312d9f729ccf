/*
 * AutoValue-annotated abstract value type for an error response with one message; Gson reads it
 * through the adapter that typeAdapter returns, and code builds it through builder().
 */
package com.peltara.snap;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class SnapErrorMessageResponse {

    public static TypeAdapter<SnapErrorMessageResponse> typeAdapter(Gson gson) {
        return new SnapErrorMessageResponseImpl.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        // Returns AutoValueSnapErrorMessageResponse.Builder, whose build() throws when no message
        // was set.
        return new AutoValueSnapErrorMessageResponse.Builder();
    }

    @SerializedName("message")
    public abstract String getMessage();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setMessage(String message);

        public abstract SnapErrorMessageResponse build();
    }
}
