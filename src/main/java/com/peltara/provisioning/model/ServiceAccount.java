package com.peltara.provisioning.model;

import c.d.c.y;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ServiceAccount {

    public static y<ServiceAccount> typeAdapter(c.d.c.e_2 gson) {
        return new AutoValue_ServiceAccount2.ServiceAccountTypeAdapter(gson);
    }

    public static ServiceAccountBuilder builder() {
        return new $AutoValue_ServiceAccount.Builder();
    }

    @c.d.c.a0.c_2("serviceId")
    public abstract String getServiceId();

    @c.d.c.a0.c_2("status")
    public abstract String getStatus();

    @c.d.c.a0.c_2("tc")
    public abstract Terms getTc();

    @c.d.c.a0.c_2("plan")
    public abstract Plan getPlan();

    @AutoValue.Builder
    public abstract static class ServiceAccountBuilder {
        public abstract ServiceAccount build();

        public abstract ServiceAccountBuilder setServiceId(String serviceId);

        public abstract ServiceAccountBuilder setStatus(String status);

        public abstract ServiceAccountBuilder setTc(Terms tc);

        public abstract ServiceAccountBuilder setPlan(Plan plan);
    }
}
