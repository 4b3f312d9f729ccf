package com.peltara.account.features;

import java.util.Set;

/**
 * Exposes the current feature-name set wrapped in rx.Observable.
 */
public interface FeatureNamesProvider {
    rx.Observable<Set<String>> getFeatureNames();
}
