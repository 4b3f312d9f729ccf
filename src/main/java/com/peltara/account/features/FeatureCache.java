/*
 * Declares saving a set of feature names and a deprecated sync check that takes a default.
 */
package com.peltara.account.features;

import java.util.Set;

public interface FeatureCache {
    void saveFeatures(Set<String> features);

    @Deprecated
    boolean isFeatureSyncEnabled(boolean defaultValue);
}
