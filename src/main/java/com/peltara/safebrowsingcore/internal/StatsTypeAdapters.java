package com.peltara.safebrowsingcore.internal;

import com.google.gson.TypeAdapterFactory;

import com.ryanharter.auto.value.gson.GsonTypeAdapterFactory;

/**
 * Type adapter factory for SafeBrowsingStats and its value classes
 */
@GsonTypeAdapterFactory
public abstract class StatsTypeAdapters implements TypeAdapterFactory {
    /**
     * Register the returned factory with Gson so every stats type gets its adapter.
     */
    public static TypeAdapterFactory newFactory() {
        return new GsonStatsTypeAdapterFactory();
    }
}
