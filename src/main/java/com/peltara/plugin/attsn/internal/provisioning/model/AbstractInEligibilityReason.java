package com.peltara.plugin.attsn.internal.provisioning.model;

import com.google.gson.annotations.SerializedName;

/**
 * Immutable reason why the service is not offered. code is required; description may be null.
 */
abstract class AbstractInEligibilityReason extends InEligibilityReason {
    private final String code;
    private final String description;

    AbstractInEligibilityReason(String code, String description) {
        if (code == null) {
            throw new NullPointerException("Null code");
        }
        this.code = code;
        this.description = description;
    }

    static class Builder extends InEligibilityReason.Builder {
        private String code;
        private String description;

        @Override
        public InEligibilityReason.Builder setCode(String code) {
            if (code == null) {
                throw new NullPointerException("Null code");
            }
            this.code = code;
            return this;
        }

        @Override
        public InEligibilityReason.Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        @Override
        public InEligibilityReason build() {
            String missing = "";
            if (code == null) {
                missing += " code";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new InEligibilityReasonValue(code, description);
        }
    }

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
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof InEligibilityReason) {
            InEligibilityReason that = (InEligibilityReason) o;
            return code.equals(that.getCode())
                    && (description == null ? that.getDescription() == null : description.equals(that.getDescription()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= code.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "InEligibilityReason{code=" + code + ", description=" + description + "}";
    }
}
