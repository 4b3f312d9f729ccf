/*
 * Turns each ConfigurationEntry into a stream of (key, enabled) pairs, collects those streams into
 * a list, then combines their latest values to emit the first enabled key, falling back to
 * ConfigurationId.DEFAULT. It emits again whenever any entry's enabled value changes.
 */
package com.peltara.plugin.ui.common.configuration;

import java.util.Set;

import rx.Observable;

import org.apache.commons.lang3.tuple.Pair;

/**
 * Extracts currently active {@link ConfigurationId} from a set of {@link ConfigurationEntry}.
 * Gracefully falls back to {@link ConfigurationId#DEFAULT} if no conditions are satisfied.
 */
public class ActiveConfigurationResolver {

    private final Set<ConfigurationEntry> configs;

    public ActiveConfigurationResolver(Set<ConfigurationEntry> configs) {
        this.configs = configs;
    }

    public Observable<ConfigurationId> resolveActive() {
        // The set's iteration order becomes the priority order used later in the loop.
        return Observable.from(configs).map((entry) ->
                entry.observeEnabled().map(
                        enabled -> Pair.of(entry.getKey(), enabled)
                )
        ).toList().flatMap(pairs -> {
            // An empty set emits DEFAULT at once and completes.
            if (pairs == null || pairs.size() == 0) {
                return Observable.just(ConfigurationId.DEFAULT);
            } else {
                // combineLatest emits only after every entry stream has produced a value, then
                // again on each later change.
                return Observable.combineLatest(
                        pairs,
                        (Object[] entries) -> {
                            // The first enabled pair wins: for entries A=false, B=true and C=true,
                            // the result is B's key.
                            for (Object item : entries) {
                                Pair<ConfigurationId, Boolean> entry = (Pair<ConfigurationId, Boolean>) item;
                                if (entry.getValue()) {
                                    return entry.getLeft();
                                }
                            }
                            return ConfigurationId.DEFAULT;
                        }
                );
            }
        });
    }
}
