/*
 * Merges several AttributeSource instances into one: getAttributes combines their maps, and flush
 * merges their flush streams.
 */
package com.peltara.y0.n.analytics;

import com.peltara.provider.settings.Attribute;
import com.peltara.provider.settings.AttributeSource;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import rx.Observable;

public class CompositeAttributes implements AttributeSource {
    private final Set<AttributeSource> providers;

    public CompositeAttributes(Set<AttributeSource> providers) {
        this.providers = providers;
    }

    @Override
    public Map<Attribute, Object> getAttributes() {
        // Providers are read in the set's iteration order, and a later put replaces an earlier
        // one, so when two sources give the same Attribute, that order decides which value wins.
        // An empty set gives an empty map.
        final Map<Attribute, Object> result = new HashMap<>();
        for (final AttributeSource provider : providers) {
            final Map<Attribute, Object> values = provider.getAttributes();
            for (Map.Entry<Attribute, Object> value : values.entrySet()) {
                result.put(value.getKey(), value.getValue());
            }
        }
        return result;
    }

    @Override
    public Observable<Void> flush() {
        // Each provider's flush() is mapped to its Observable and flatMap merges them. The result
        // therefore emits whenever any provider emits and completes only after all of them
        // complete.
        return Observable.from(providers)
                .map(attributeSource -> attributeSource.flush())
                .flatMap(NonNullObservableFunc.INSTANCE);
    }

    // Returns the observable unchanged, as a raw type
    @SuppressWarnings({ "rawtypes", "unchecked" })
    static Observable passThrough(Observable param) {
        // Only the static type changes, so callers can use the result where a differently typed
        // Observable is expected.
        return param;
    }
}
