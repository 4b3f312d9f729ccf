/*
 * Models one service's eligibility result: a service id, an eligible flag, a language preference,
 * a tag, lists of plans and ineligibility reasons, and an access id. Gson reaches it through
 * typeAdapter, which returns the streaming adapter in AutoValueServiceEligibilityGson; that
 * adapter creates instances through builder().
 */
package com.peltara.plugin.attsn.internal.provisioning.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class ServiceEligibility {
    public static TypeAdapter<ServiceEligibility> typeAdapter(final Gson gson) {
        return new AutoValueServiceEligibilityGson.ServiceEligibilityTypeAdapter(gson);
    }

    public static ServiceEligibilityBuilder builder() {
        return new AbstractServiceEligibility.Builder();
    }

    /**
     * The adapter in AutoValueServiceEligibilityGson writes and matches literal key strings, so
     * renaming a SerializedName here does not change the JSON it reads or writes; both must be
     * edited together.
     */
    @SerializedName("serviceId")
    public abstract String getServiceId();

    @SerializedName("isEligible")
    public abstract boolean isEligible();

    @SerializedName("languagePreference")
    public abstract String getLanguagePreference();

    @SerializedName("tag")
    public abstract String getTag();

    /**
     * Elements are converted by the Gson adapter for Plan, which the streaming adapter looks up
     * through a parameterized List type.
     */
    @SerializedName("eligiblePlans")
    public abstract List<Plan> getEligiblePlans();

    @SerializedName("ineligibilityReasons")
    public abstract List<InEligibilityReason> getIneligibilityReasons();

    @SerializedName("accessId")
    public abstract String getAccessId();

    @AutoValue.Builder
    public static abstract class ServiceEligibilityBuilder {
        public abstract ServiceEligibilityBuilder setServiceId(String planCode);

        public abstract ServiceEligibilityBuilder setEligible(boolean isEligible);

        public abstract ServiceEligibilityBuilder setLanguagePreference(String languagePreference);

        public abstract ServiceEligibilityBuilder setTag(String tag);

        public abstract ServiceEligibilityBuilder setEligiblePlans(List<Plan> eligiblePlans);

        public abstract ServiceEligibilityBuilder setIneligibilityReasons(List<InEligibilityReason> ineligibilityReasons);

        public abstract ServiceEligibilityBuilder setAccessId(String userCredential);

        public abstract ServiceEligibility build();
    }
}
