/*
 * Holds one eligible plan as an immutable value of seven properties and supplies the builder that
 * creates it. The builder collects values through chained setters and rejects a null code,
 * description or tcId at once. Its build call checks that all five required properties were set
 * before constructing an EligiblePlanValue, whose constructor repeats the null checks. The getters
 * carry the JSON key names that the EligiblePlanValue adapter writes and reads. equals, hashCode
 * and toString are computed from all seven properties.
 */
package com.peltara.plugin.attsn.internal.provisioning.model;

import com.google.gson.annotations.SerializedName;

/**
 * Represents an eligible plan for the service
 * @see Plan
 */
abstract class AbstractEligiblePlan extends Plan {
    /**
     * code, description and tcId are never null once constructed. monthlyCharge and billingMethod
     * may be null, and both flags are primitives, so they always hold a value.
     */
    private final String code;
    private final String description;
    private final boolean currentPlan;
    private final String tcId;
    private final boolean tcAccepted;
    private final String monthlyCharge;
    private final String billingMethod;

    /**
     * Checks each required string just before storing it and throws NullPointerException naming
     * the first null one, in the order code, description, tcId. The two optional strings are
     * stored as given.
     */
    AbstractEligiblePlan(String code,
                         String description,
                         boolean currentPlan,
                         String tcId,
                         boolean tcAccepted,
                         String monthlyCharge,
                         String billingMethod) {
        if (code == null) {
            throw new NullPointerException("Null code");
        }
        this.code = code;
        if (description == null) {
            throw new NullPointerException("Null description");
        }
        this.description = description;
        this.currentPlan = currentPlan;
        if (tcId == null) {
            throw new NullPointerException("Null tcId");
        }
        this.tcId = tcId;
        this.tcAccepted = tcAccepted;
        this.monthlyCharge = monthlyCharge;
        this.billingMethod = billingMethod;
    }

    /**
     * The two flags are boxed Booleans here so that build can tell a flag that was never set
     * (null) from one set to false.
     */
    static class Builder extends Plan.PlanBuilder {
        private String code;
        private String description;
        private Boolean currentPlan;
        private String tcId;
        private Boolean tcAccepted;
        private String monthlyCharge;
        private String billingMethod;

        @Override
        public Plan.PlanBuilder setCurrentPlan(boolean currentPlan) {
            this.currentPlan = currentPlan;
            return this;
        }

        @Override
        public Plan.PlanBuilder setCode(String code) {
            if (code == null) {
                throw new NullPointerException("Null code");
            }
            this.code = code;
            return this;
        }

        @Override
        public Plan.PlanBuilder setDescription(String description) {
            if (description == null) {
                throw new NullPointerException("Null description");
            }
            this.description = description;
            return this;
        }

        @Override
        public Plan.PlanBuilder setMonthlyCharge(String monthlyCharge) {
            this.monthlyCharge = monthlyCharge;
            return this;
        }

        @Override
        public Plan.PlanBuilder setTcId(String tcId) {
            if (tcId == null) {
                throw new NullPointerException("Null tcId");
            }
            this.tcId = tcId;
            return this;
        }

        @Override
        public Plan.PlanBuilder setBillingMethod(String billingMethod) {
            this.billingMethod = billingMethod;
            return this;
        }

        @Override
        public Plan build() {
            // Each check that finds an unset required property appends its name with a leading
            // space, so every missing property is reported in a single exception rather than only
            // the first.
            String missing = "";
            if (code == null) {
                missing += " code";
            }
            if (description == null) {
                missing += " description";
            }
            if (currentPlan == null) {
                missing += " isCurrentPlan";
            }
            if (tcId == null) {
                missing += " tcId";
            }
            if (tcAccepted == null) {
                missing += " tcAccepted";
            }
            // Example: a builder given only code and description ends with missing equal to "
            // isCurrentPlan tcId tcAccepted", so the message reads "Missing required properties:
            // isCurrentPlan tcId tcAccepted". monthlyCharge and billingMethod are optional and are
            // never checked.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new EligiblePlanValue(code, description, currentPlan, tcId, tcAccepted, monthlyCharge, billingMethod);
        }

        @Override
        public Plan.PlanBuilder setTcAccepted(boolean tcAccepted) {
            this.tcAccepted = tcAccepted;
            return this;
        }
    }

    /**
     * The SerializedName keys match the keys the EligiblePlanValue adapter writes and reads,
     * including isCurrentPlan for the currentPlan field.
     */
    @Override
    @SerializedName("code")
    public String getCode() {
        return code;
    }

    @Override
    @SerializedName("description")
    public String getDescription() {
        return description;
    }

    @Override
    @SerializedName("isCurrentPlan")
    public boolean isCurrentPlan() {
        return currentPlan;
    }

    @Override
    @SerializedName("tcId")
    public String getTcId() {
        return tcId;
    }

    @Override
    @SerializedName("tcAccepted")
    public boolean isTcAccepted() {
        return tcAccepted;
    }

    @Override
    @SerializedName("monthlyCharge")
    public String getMonthlyCharge() {
        return monthlyCharge;
    }

    @Override
    @SerializedName("billingMethod")
    public String getBillingMethod() {
        return billingMethod;
    }

    /**
     * Accepts any Plan, not only this class, and compares through the other object's getters. The
     * required strings are compared directly because they are never null here. The two optional
     * strings are compared null-safely, so two nulls count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Plan) {
            Plan that = (Plan) o;
            return code.equals(that.getCode())
                    && description.equals(that.getDescription())
                    && currentPlan == that.isCurrentPlan()
                    && tcId.equals(that.getTcId())
                    && tcAccepted == that.isTcAccepted()
                    && (monthlyCharge == null ? that.getMonthlyCharge() == null : monthlyCharge.equals(that.getMonthlyCharge()))
                    && (billingMethod == null ? that.getBillingMethod() == null : billingMethod.equals(that.getBillingMethod()));
        }
        return false;
    }

    /**
     * Multiplies by 1000003 before XOR-ing in each property, so field order affects the result.
     * Each flag contributes 1231 for true and 1237 for false, and a null optional string
     * contributes 0. Int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= code.hashCode();
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= currentPlan ? 1231 : 1237;
        h *= 1000003;
        h ^= tcId.hashCode();
        h *= 1000003;
        h ^= tcAccepted ? 1231 : 1237;
        h *= 1000003;
        h ^= (monthlyCharge == null) ? 0 : monthlyCharge.hashCode();
        h *= 1000003;
        h ^= (billingMethod == null) ? 0 : billingMethod.hashCode();
        return h;
    }

    /**
     * Labels the currentPlan flag as isCurrentPlan, the same name used for its JSON key.
     */
    @Override
    public String toString() {
        return "EligiblePlan{code=" + code + ", description=" + description + ", isCurrentPlan=" + currentPlan
                + ", tcId=" + tcId + ", tcAccepted=" + tcAccepted + ", monthlyCharge=" + monthlyCharge
                + ", billingMethod=" + billingMethod + "}";
    }
}
