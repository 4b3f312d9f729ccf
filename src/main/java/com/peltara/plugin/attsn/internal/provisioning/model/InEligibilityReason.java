package com.peltara.plugin.attsn.internal.provisioning.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import com.google.auto.value.AutoValue;

/**
 * One entry of ServiceEligibility's ineligibilityReasons: a reason code and its description.
 */
@AutoValue
public abstract class InEligibilityReason {
    public static TypeAdapter<InEligibilityReason> typeAdapter(final Gson gson) {
        return new InEligibilityReasonValue.InEligibilityReasonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new AbstractInEligibilityReason.Builder();
    }

    @SerializedName("code")
    public abstract String getCode();

    @SerializedName("description")
    public abstract String getDescription();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder setCode(String code);

        public abstract Builder setDescription(String description);

        public abstract InEligibilityReason build();
    }
}
