package com.peltara.provisioning.model;

import c.d.c.y;

import com.google.auto.value.AutoValue;
import com.peltara.plugin.attsn.internal.provisioning.model.ServiceEligibility;

@AutoValue
public abstract class ServiceEligibilityInfo {

    public static y<ServiceEligibilityInfo> typeAdapter(c.d.c.e_2 gson) {
        return new AutoValue_ServiceEligibilityInfo2.ServiceEligibilityInfoTypeAdapter(gson);
    }

    public static ServiceEligibilityInfoBuilder builder() {
        return new $AutoValue_ServiceEligibilityInfo.Builder();
    }

    @c.d.c.a0.c_2("serviceEligibility")
    public abstract ServiceEligibility getServiceEligibility();

    @AutoValue.Builder
    public abstract static class ServiceEligibilityInfoBuilder {
        public abstract ServiceEligibilityInfo build();

        public abstract ServiceEligibilityInfoBuilder setServiceEligibility(ServiceEligibility serviceEligibility);
    }
}
