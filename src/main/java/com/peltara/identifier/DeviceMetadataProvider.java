package com.peltara.identifier;

import java.util.EnumMap;

import rx.Observable;

/**
 * Implementations must not share keys; the aggregator throws when two of them return the same key.
 */
public interface DeviceMetadataProvider {

    /**
     * Collects device's metadata.
     */
    Observable<Void> collect();

    /**
     * Returns current device metadata.
     */
    EnumMap<MetadataKey, Object> getData();
}
