/*
 * Describes a plan value with five String properties and two boolean flags, created through its
 * builder. typeAdapter hands Gson an EligiblePlanValue.EligiblePlanTypeAdapter, and builder
 * returns an AbstractEligiblePlan.Builder.
 */
package com.peltara.plugin.attsn.internal.provisioning.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Plan {
    public static TypeAdapter<Plan> typeAdapter(final Gson gson) {
        return new EligiblePlanValue.EligiblePlanTypeAdapter(gson);
    }

    public static PlanBuilder builder() {
        return new AbstractEligiblePlan.Builder();
    }

    @SerializedName("code")
    public abstract String getCode();

    @SerializedName("description")
    public abstract String getDescription();

    @SerializedName("billingMethod")
    public abstract String getBillingMethod();

    @SerializedName("monthlyCharge")
    public abstract String getMonthlyCharge();

    @SerializedName("tcId")
    public abstract String getTcId();

    /**
     * isCurrentPlan and isTcAccepted are primitives, so a Plan always reports true or false for
     * them, unlike the String properties, which can be null.
     */
    @SerializedName("isCurrentPlan")
    public abstract boolean isCurrentPlan();

    @SerializedName("tcAccepted")
    public abstract boolean isTcAccepted();

    /**
     * Each setter returns the builder so calls can be chained, and build() produces the Plan.
     */
    @AutoValue.Builder
    public static abstract class PlanBuilder {
        public abstract PlanBuilder setCode(String code);

        public abstract PlanBuilder setDescription(String description);

        public abstract PlanBuilder setBillingMethod(String billingMethod);

        public abstract PlanBuilder setMonthlyCharge(String monthlyCharge);

        public abstract PlanBuilder setTcId(String tcId);

        public abstract PlanBuilder setCurrentPlan(boolean isCurrentPlan);

        public abstract PlanBuilder setTcAccepted(boolean isTcAccepted);

        public abstract Plan build();
    }
}
