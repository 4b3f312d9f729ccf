/*
 * Two service tiers. toString returns a label equal to the constant's name, which
 * SharedPrefsTermsStore uses as a key prefix.
 */
package com.peltara.provisioning.state;

/**
 * Type representing service tiers.
 */
public enum ServiceTier {
    BASIC("BASIC"),
    PREMIUM("PREMIUM");

    private final String label;

    ServiceTier(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
