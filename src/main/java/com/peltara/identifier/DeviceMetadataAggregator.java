/*
 * Combines every injected DeviceMetadataProvider into one provider. collect merges each provider's
 * collect stream into a single Observable<Void>, while getData folds each provider's map into one
 * EnumMap and refuses any key supplied twice.
 */
package com.peltara.identifier;

import java.util.EnumMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import rx.Observable;

public class DeviceMetadataAggregator implements DeviceMetadataProvider {
    private final Set<DeviceMetadataProvider> providers;

    public DeviceMetadataAggregator(Set<DeviceMetadataProvider> providers) {
        this.providers = providers;
    }

    @Override
    public Observable<Void> collect() {
        // Each provider's collect() is called only on subscription; flatMap merges the inner
        // streams, so the result completes after all complete and errors if any errors.
        return Observable.from(this.providers).map(provider -> provider.collect()).flatMap(ApplyDataFilter.INSTANCE);
    }

    @Override
    public EnumMap<MetadataKey, Object> getData() {
        EnumMap<MetadataKey, Object> data = new EnumMap<>(MetadataKey.class);
        Iterator<DeviceMetadataProvider> iterator = this.providers.iterator();
        while (iterator.hasNext()) {
            for (Map.Entry<MetadataKey, Object> entry : iterator.next().getData().entrySet()) {
                // Example: if two providers both return MODEL, the second triggers
                // IllegalStateException naming MODEL and the partly filled map is dropped; an
                // empty provider set yields an empty map.
                if (data.containsKey(entry.getKey())) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Multiple DeviceMetadataProvider's provide value for key: ");
                    sb.append(entry.getKey());
                    throw new IllegalStateException(sb.toString());
                }
                data.put(entry.getKey(), entry.getValue());
            }
        }
        return data;
    }

    static Observable identity(Observable observable) {
        return observable;
    }
}
