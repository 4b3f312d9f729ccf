/*
 * Immutable service account value that pairs a service id and status with nested Terms and Plan
 * values, so its JSON form holds a tc object and a plan object; instances come from the AutoValue
 * builder.
 */
package com.peltara.provisioning.model;

import com.google.gson.TypeAdapter;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ServiceAccount {

    public static TypeAdapter<ServiceAccount> typeAdapter(com.google.gson.Gson gson) {
        return new ServiceAccountValue.ServiceAccountTypeAdapter(gson);
    }

    public static ServiceAccountBuilder builder() {
        return new AutoValue_ServiceAccount.ServiceAccountBuilder();
    }

    @com.google.gson.annotations.SerializedName("serviceId")
    public abstract String getServiceId();

    @com.google.gson.annotations.SerializedName("status")
    public abstract String getStatus();

    /**
     * The terms object is stored under the short JSON key tc, not under a key spelled out as
     * terms.
     */
    @com.google.gson.annotations.SerializedName("tc")
    public abstract Terms getTc();

    @com.google.gson.annotations.SerializedName("plan")
    public abstract Plan getPlan();

    /**
     * Every property is required, so build throws IllegalStateException if any one was left unset,
     * the nested Terms and Plan included.
     */
    @AutoValue.Builder
    public abstract static class ServiceAccountBuilder {
        public abstract ServiceAccount build();

        public abstract ServiceAccountBuilder setServiceId(String serviceId);

        public abstract ServiceAccountBuilder setStatus(String status);

        public abstract ServiceAccountBuilder setTc(Terms tc);

        public abstract ServiceAccountBuilder setPlan(Plan plan);
    }
}
