package com.peltara.plugin.account.internal.features;

import android.content.SharedPreferences;

import com.peltara.app.core.device.PrefsStringSet;
import com.peltara.account.features.FeatureNamesProvider;
import com.peltara.shaded.slf4j.Logger;
import com.peltara.shaded.slf4j.LoggerFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Holds the enabled feature names in memory, persists them under "values" and publishes them to
 * observers.
 */
public class FeatureStore implements FeatureNamesProvider {
    private static final Logger LOG = LoggerFactory.getLogger(FeatureStore.class);
    private Set<String> cachedFeatures;
    private final k.w.b_2<Map<String, Boolean>> changesSubject = k.w.b_2.x();
    private final k.w.a_2<Set<String>> featuresSubject = k.w.a_2.z();
    private final SharedPreferences prefs;
    private final PrefsStringSet storage;

    public FeatureStore(SharedPreferences prefs, PrefsStringSet storage) {
        this.prefs = prefs;
        this.storage = storage;
    }

    /**
     * Callers must hold the lock on this. The stored set is loaded once, and that first load also
     * seeds featuresSubject with a copy.
     */
    private void ensureLoaded() {
        if (this.cachedFeatures == null) {
            this.cachedFeatures = new HashSet(this.storage.getStringSet(this.prefs, "values", Collections.emptySet()));
            this.featuresSubject.b(new HashSet(this.cachedFeatures));
        }
    }

    @Override
    public k.f_2<Set<String>> getFeatureNames() {
        k.f_2<Set<String>> observable;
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
            // Hands out a copy so callers cannot change the cache.
            hashSet = new HashSet(this.cachedFeatures);
        }
        return hashSet;
    }

    /**
     * Storage is overwritten on every call, even when nothing changed. Observers are notified only
     * for a non-empty diff, and only after the lock is released.
     */
    public void updateFeatures(Set<String> features) {
        LOG.debug("Features changed: {}", (Object) features);
        Map<String, Boolean> changes;
        synchronized (this) {
            ensureLoaded();
            // The diff must be taken before the cache is overwritten, or it would always come out
            // empty.
            changes = diffFeatures(this.cachedFeatures, features);
            this.cachedFeatures.clear();
            this.cachedFeatures.addAll(features);
            this.storage.putStringSet2(this.prefs, "values", features);
        }
        if (!changes.isEmpty()) {
            // Observers get their own copy rather than the caller's set.
            this.featuresSubject.b(new HashSet(features));
            this.changesSubject.b(changes);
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
