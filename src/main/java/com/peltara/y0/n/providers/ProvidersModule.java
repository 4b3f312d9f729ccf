/*
 * Supplies an empty ValueSource set and exposes a RolloutManager, unchanged, as a ValueLookup.
 */
package com.peltara.y0.n.providers;

import com.peltara.rollout.RolloutManager;

import java.util.Collections;
import java.util.Set;

public class ProvidersModule {

    Set<ValueSource> emptyEntries() {
        return Collections.emptySet();
    }

    ValueLookup asLookup(RolloutManager impl) {
        return impl;
    }
}
