/*
 * Turns each emitted collection of feature names into a new map from each name to one shared,
 * always-member membership, re-emitting on every upstream emission.
 */
package com.peltara.plugin.account.internal;

import com.peltara.account.features.FeatureNamesProvider;
import com.peltara.y0.n.providers.ValueSource;
import com.peltara.app.membership.GroupMembership;
import com.peltara.app.membership.InvariantGroup;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class TierMapSource implements ValueSource {
    private final FeatureNamesProvider tierNameSource;
    /**
     * Created once and shared by every entry of every map.
     */
    private static final GroupMembership defaultTier = InvariantGroup.of(true);

    public TierMapSource(FeatureNamesProvider tierNameSource) {
        this.tierNameSource = tierNameSource;
    }

    @Override
    public Observable<Map<String, GroupMembership>> entries() {
        return tierNameSource
                .getFeatureNames()
                .map(names -> {
                    // Every known tier name maps to an always-true membership.
                    final Map<String, GroupMembership> contents = new HashMap<>(names.size() * 4 / 3);
                    // A capacity of size*4/3 keeps the map under the default 0.75 load factor. For
                    // example, 3 names give capacity 4 and threshold 3, so no resize occurs; empty
                    // input yields an empty map.
                    for (String name : names) {
                        contents.put(name, defaultTier);
                    }
                    return contents;
                });
    }
}
