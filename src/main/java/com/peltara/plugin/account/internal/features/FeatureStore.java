/*
 * Holds the set of enabled feature names, stored in SharedPreferences under "values" through
 * PrefsStringSet and cached in memory. Every public method calls ensureLoaded under the object
 * lock to fill the cache lazily. The first load also seeds a BehaviorSubject, so a getFeatureNames
 * subscriber receives the current set on subscribing. updateFeatures replaces the cache and the
 * stored value, then publishes the new set and a per-name change map only when the set actually
 * changed.
 */
package com.peltara.plugin.account.internal.features;

import android.content.SharedPreferences;

import com.peltara.app.core.device.PrefsStringSet;
import com.peltara.account.features.FeatureNamesProvider;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class FeatureStore implements FeatureNamesProvider {
    private static final Logger LOG = LoggerFactory.getLogger(FeatureStore.class);
    /**
     * Null until the first public call loads it, and after that changed only while holding the
     * lock.
     */
    private Set<String> cachedFeatures;
    private final rx.subjects.PublishSubject<Map<String, Boolean>> changesSubject = rx.subjects.PublishSubject.create();
    private final rx.subjects.BehaviorSubject<Set<String>> featuresSubject = rx.subjects.BehaviorSubject.create();
    private final SharedPreferences prefs;
    private final PrefsStringSet storage;

    public FeatureStore(SharedPreferences prefs, PrefsStringSet storage) {
        this.prefs = prefs;
        this.storage = storage;
    }

    private void ensureLoaded() {
        if (this.cachedFeatures == null) {
            this.cachedFeatures = new HashSet(this.storage.getStringSet(this.prefs, "values", Collections.emptySet()));
            // Subjects receive copies, so later changes to cachedFeatures cannot alter a set a
            // subscriber already holds.
            this.featuresSubject.onNext(new HashSet(this.cachedFeatures));
        }
    }

    @Override
    public rx.Observable<Set<String>> getFeatureNames() {
        rx.Observable<Set<String>> observable;
        synchronized (this) {
            ensureLoaded();
            observable = this.featuresSubject;
        }
        return observable;
    }

    @Deprecated
    public Set<String> getFeatures() {
        Set hashSet;
        synchronized (this) {
            ensureLoaded();
            hashSet = new HashSet(this.cachedFeatures);
        }
        return hashSet;
    }

    public void updateFeatures(Set<String> features) {
        LOG.debug("Features changed: {}", (Object) features);
        Map<String, Boolean> changes;
        synchronized (this) {
            ensureLoaded();
            // For example, a cached {a, b} and a new {b, c} give {a=false, c=true}. An identical
            // set gives an empty map and nothing is emitted, though the set is still written to
            // preferences.
            changes = diffFeatures(this.cachedFeatures, features);
            this.cachedFeatures.clear();
            this.cachedFeatures.addAll(features);
            this.storage.putStringSet2(this.prefs, "values", features);
        }
        // Emission happens after the lock is released, so subscriber code never runs while this
        // store's lock is held.
        if (!changes.isEmpty()) {
            this.featuresSubject.onNext(new HashSet(features));
            this.changesSubject.onNext(changes);
        }
    }

    // Removed features map to false, added features map to true.
    private static Map<String, Boolean> diffFeatures(Set<String> oldFeatures, Set<String> newFeatures) {
        Map<String, Boolean> changes = new HashMap();
        for (String oldFeature : oldFeatures) {
            if (!newFeatures.contains(oldFeature)) {
                changes.put(oldFeature, Boolean.valueOf(false));
            }
        }
        for (String newFeature : newFeatures) {
            if (!oldFeatures.contains(newFeature)) {
                changes.put(newFeature, Boolean.valueOf(true));
            }
        }
        return changes;
    }
}
