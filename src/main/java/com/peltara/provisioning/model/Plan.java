/*
 * Immutable plan value that holds a billing method, receipt, code and name, and is created through
 * an AutoValue builder whose generated implementation is AutoValue_Plan.
 */
package com.peltara.provisioning.model;

import com.google.gson.TypeAdapter;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Plan {

    /**
     * Hands the given Gson to the adapter nested in PlanValue, which handles Plan's JSON form.
     */
    public static TypeAdapter<Plan> typeAdapter(com.google.gson.Gson gson) {
        return new PlanValue.PlanTypeAdapter(gson);
    }

    public static PlanBuilder builder() {
        return new AutoValue_Plan.PlanBuilder();
    }

    @com.google.gson.annotations.SerializedName("billingMethod")
    public abstract String getBillingMethod();

    @com.google.gson.annotations.SerializedName("receipt")
    public abstract String getReceipt();

    @com.google.gson.annotations.SerializedName("code")
    public abstract String getCode();

    @com.google.gson.annotations.SerializedName("name")
    public abstract String getName();

    /**
     * None of the four properties is nullable, so build throws IllegalStateException if any setter
     * was skipped.
     */
    @AutoValue.Builder
    public abstract static class PlanBuilder {
        public abstract Plan build();

        public abstract PlanBuilder setBillingMethod(String billingMethod);

        public abstract PlanBuilder setReceipt(String receipt);

        public abstract PlanBuilder setCode(String code);

        public abstract PlanBuilder setName(String name);
    }
}
