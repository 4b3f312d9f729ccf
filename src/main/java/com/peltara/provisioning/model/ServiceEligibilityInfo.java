/*
 * Immutable wrapper around a single ServiceEligibility from another package that puts it under the
 * JSON key serviceEligibility; it is built through the AutoValue builder, whose generated class is
 * AutoValue_ServiceEligibilityInfo.
 */
package com.peltara.provisioning.model;

import com.google.gson.TypeAdapter;

import com.google.auto.value.AutoValue;
import com.peltara.plugin.attsn.internal.provisioning.model.ServiceEligibility;

@AutoValue
public abstract class ServiceEligibilityInfo {

    /**
     * JSON conversion is done by the adapter nested in ServiceEligibilityInfoValue, which receives
     * the caller's Gson.
     */
    public static TypeAdapter<ServiceEligibilityInfo> typeAdapter(com.google.gson.Gson gson) {
        return new ServiceEligibilityInfoValue.ServiceEligibilityInfoTypeAdapter(gson);
    }

    public static ServiceEligibilityInfoBuilder builder() {
        return new AutoValue_ServiceEligibilityInfo.ServiceEligibilityInfoBuilder();
    }

    @com.google.gson.annotations.SerializedName("serviceEligibility")
    public abstract ServiceEligibility getServiceEligibility();

    @AutoValue.Builder
    public abstract static class ServiceEligibilityInfoBuilder {
        public abstract ServiceEligibilityInfo build();

        public abstract ServiceEligibilityInfoBuilder setServiceEligibility(ServiceEligibility serviceEligibility);
    }
}
