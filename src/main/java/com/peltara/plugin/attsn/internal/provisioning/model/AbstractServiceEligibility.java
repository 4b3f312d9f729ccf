/*
 * Holds whether a service is eligible, together with its identifier and an optional language, tag,
 * plans, reasons and access id, as an immutable value plus a builder. Only serviceId and the
 * eligible flag are required. The builder rejects a null serviceId at once, and build reports
 * whichever of the two is still unset before creating an AutoValueServiceEligibilityGson. The two
 * lists are stored by reference, not copied here, so the getters, equals and hashCode reflect
 * whatever the passed lists hold at the time.
 */
package com.peltara.plugin.attsn.internal.provisioning.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class AbstractServiceEligibility extends ServiceEligibility {
    /**
     * serviceId is never null after construction; every other reference field may be null.
     */
    private final String serviceId;
    private final boolean eligible;
    private final String languagePreference;
    private final String tag;
    private final List<Plan> eligiblePlans;
    private final List<InEligibilityReason> ineligibilityReasons;
    private final String accessId;

    /**
     * Only serviceId is null-checked. Null lists are kept as null rather than replaced with empty
     * ones.
     */
    AbstractServiceEligibility(String serviceId,
                               boolean eligible,
                               String languagePreference,
                               String tag,
                               List<Plan> eligiblePlans,
                               List<InEligibilityReason> ineligibilityReasons,
                               String accessId) {
        if (serviceId == null) {
            throw new NullPointerException("Null serviceId");
        }
        this.serviceId = serviceId;
        this.eligible = eligible;
        this.languagePreference = languagePreference;
        this.tag = tag;
        this.eligiblePlans = eligiblePlans;
        this.ineligibilityReasons = ineligibilityReasons;
        this.accessId = accessId;
    }

    static class Builder extends ServiceEligibility.ServiceEligibilityBuilder {
        private String serviceId;
        /**
         * Boxed so that build can distinguish a flag never set from one set to false.
         */
        private Boolean eligible;
        private String languagePreference;
        private String tag;
        private List<Plan> eligiblePlans;
        private List<InEligibilityReason> ineligibilityReasons;
        private String accessId;

        @Override
        public ServiceEligibility.ServiceEligibilityBuilder setEligible(boolean eligible) {
            this.eligible = eligible;
            return this;
        }

        @Override
        public ServiceEligibility.ServiceEligibilityBuilder setLanguagePreference(String languagePreference) {
            this.languagePreference = languagePreference;
            return this;
        }

        @Override
        public ServiceEligibility.ServiceEligibilityBuilder setServiceId(String serviceId) {
            if (serviceId == null) {
                throw new NullPointerException("Null serviceId");
            }
            this.serviceId = serviceId;
            return this;
        }

        @Override
        public ServiceEligibility.ServiceEligibilityBuilder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /**
         * Stores the given list reference, which may be null, without checking its elements.
         */
        @Override
        public ServiceEligibility.ServiceEligibilityBuilder setEligiblePlans(List<Plan> eligiblePlans) {
            this.eligiblePlans = eligiblePlans;
            return this;
        }

        @Override
        public ServiceEligibility.ServiceEligibilityBuilder setIneligibilityReasons(List<InEligibilityReason> ineligibilityReasons) {
            this.ineligibilityReasons = ineligibilityReasons;
            return this;
        }

        @Override
        public ServiceEligibility.ServiceEligibilityBuilder setAccessId(String accessId) {
            this.accessId = accessId;
            return this;
        }

        @Override
        public ServiceEligibility build() {
            // Example: a fresh builder with nothing set gives "Missing required properties:
            // serviceId isEligible". Setting only the flag to false leaves just " serviceId"
            // missing.
            String missing = "";
            if (serviceId == null) {
                missing += " serviceId";
            }
            if (eligible == null) {
                missing += " isEligible";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValueServiceEligibilityGson(serviceId, eligible, languagePreference, tag, eligiblePlans,
                    ineligibilityReasons, accessId);
        }
    }

    @Override
    @SerializedName("serviceId")
    public String getServiceId() {
        return serviceId;
    }

    /**
     * The flag's JSON key is isEligible while the field is named eligible. The builder's
     * missing-property message uses the key name.
     */
    @Override
    @SerializedName("isEligible")
    public boolean isEligible() {
        return eligible;
    }

    @Override
    @SerializedName("languagePreference")
    public String getLanguagePreference() {
        return languagePreference;
    }

    @Override
    @SerializedName("tag")
    public String getTag() {
        return tag;
    }

    @Override
    @SerializedName("eligiblePlans")
    public List<Plan> getEligiblePlans() {
        return eligiblePlans;
    }

    @Override
    @SerializedName("ineligibilityReasons")
    public List<InEligibilityReason> getIneligibilityReasons() {
        return ineligibilityReasons;
    }

    @Override
    @SerializedName("accessId")
    public String getAccessId() {
        return accessId;
    }

    /**
     * Accepts any ServiceEligibility and compares through its getters. Each optional field matches
     * when both sides are null or both are equal. The lists use List.equals, so the same plans in
     * a different order do not match.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ServiceEligibility) {
            ServiceEligibility that = (ServiceEligibility) o;
            // serviceId is compared without a null check because the constructor guarantees it is
            // non-null.
            return serviceId.equals(that.getServiceId())
                    && eligible == that.isEligible()
                    && (languagePreference == null ? that.getLanguagePreference() == null : languagePreference.equals(that.getLanguagePreference()))
                    && (tag == null ? that.getTag() == null : tag.equals(that.getTag()))
                    && (eligiblePlans == null ? that.getEligiblePlans() == null : eligiblePlans.equals(that.getEligiblePlans()))
                    && (ineligibilityReasons == null ? that.getIneligibilityReasons() == null : ineligibilityReasons.equals(that.getIneligibilityReasons()))
                    && (accessId == null ? that.getAccessId() == null : accessId.equals(that.getAccessId()));
        }
        return false;
    }

    /**
     * Uses the same scheme as the other values in this package: multiply by 1000003, then XOR in
     * each field in declaration order, with 1231 or 1237 for the flag and 0 for a null field.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= serviceId.hashCode();
        h *= 1000003;
        h ^= eligible ? 1231 : 1237;
        h *= 1000003;
        h ^= (languagePreference == null) ? 0 : languagePreference.hashCode();
        h *= 1000003;
        h ^= (tag == null) ? 0 : tag.hashCode();
        h *= 1000003;
        h ^= (eligiblePlans == null) ? 0 : eligiblePlans.hashCode();
        h *= 1000003;
        h ^= (ineligibilityReasons == null) ? 0 : ineligibilityReasons.hashCode();
        h *= 1000003;
        h ^= (accessId == null) ? 0 : accessId.hashCode();
        return h;
    }

    /**
     * Labels ineligibilityReasons as inEligibilityReasons, which differs from both the field name
     * and its JSON key.
     */
    @Override
    public String toString() {
        return "ServiceEligibility{serviceId=" + serviceId + ", isEligible=" + eligible + ", languagePreference="
                + languagePreference + ", tag=" + tag + ", eligiblePlans=" + eligiblePlans
                + ", inEligibilityReasons=" + ineligibilityReasons + ", accessId=" + accessId + "}";
    }
}
