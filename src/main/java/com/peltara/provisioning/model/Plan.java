package com.peltara.provisioning.model;

import c.d.c.y;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Plan {

    public static y<Plan> typeAdapter(c.d.c.e_2 gson) {
        return new AutoValue_Plan2.PlanTypeAdapter(gson);
    }

    public static PlanBuilder builder() {
        return new $AutoValue_Plan.Builder();
    }

    @c.d.c.a0.c_2("billingMethod")
    public abstract String getBillingMethod();

    @c.d.c.a0.c_2("receipt")
    public abstract String getReceipt();

    @c.d.c.a0.c_2("code")
    public abstract String getCode();

    @c.d.c.a0.c_2("name")
    public abstract String getName();

    @AutoValue.Builder
    public abstract static class PlanBuilder {
        public abstract Plan build();

        public abstract PlanBuilder setBillingMethod(String billingMethod);

        public abstract PlanBuilder setReceipt(String receipt);

        public abstract PlanBuilder setCode(String code);

        public abstract PlanBuilder setName(String name);
    }
}
