/*
 * Wraps one required Terms value as an immutable TermsInfo whose getter is exposed under the JSON
 * key tc. The builder's setTc rejects null at once, and build creates an AutoValueTermsInfoGson
 * only after confirming the terms were set.
 */
package com.peltara.plugin.attsn.internal.provisioning.model;

import com.google.gson.annotations.SerializedName;
import com.peltara.provisioning.model.Terms;

abstract class AbstractTermsInfo extends TermsInfo {
    private final Terms terms;

    /**
     * This null check backs the unguarded use of terms in equals and hashCode.
     */
    AbstractTermsInfo(Terms terms) {
        if (terms == null) {
            throw new NullPointerException("Null terms");
        }
        this.terms = terms;
    }

    static class Builder extends TermsInfo.TermsInfoBuilder {
        private Terms terms;

        @Override
        public TermsInfo.TermsInfoBuilder setTc(Terms terms) {
            if (terms == null) {
                throw new NullPointerException("Null terms");
            }
            this.terms = terms;
            return this;
        }

        @Override
        public TermsInfo build() {
            String missing = "";
            // Reports the property as terms, although its setter and JSON key both use tc.
            if (terms == null) {
                missing += " terms";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValueTermsInfoGson(terms);
        }
    }

    @Override
    @SerializedName("tc")
    public Terms getTc() {
        return terms;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any TermsInfo matches when its getTc equals these terms.
        if (o instanceof TermsInfo) {
            TermsInfo that = (TermsInfo) o;
            return terms.equals(that.getTc());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= terms.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "TermsInfo{terms=" + terms + "}";
    }
}
