package com.peltara.account.features;

import java.util.Set;

/**
 * Exposes the current feature-name set wrapped in k.f_2.
 */
public interface FeatureNamesProvider {
    k.f_2<Set<String>> getFeatureNames();
}
