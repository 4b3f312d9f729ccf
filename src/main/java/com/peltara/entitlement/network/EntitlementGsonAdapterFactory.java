package com.peltara.entitlement.network;

import com.google.gson.TypeAdapterFactory;

import com.ryanharter.auto.value.gson.GsonTypeAdapterFactory;

/**
 * The {@link TypeAdapterFactory}s required to serialize the entitlement types.
 */
@GsonTypeAdapterFactory
public abstract class EntitlementGsonAdapterFactory implements TypeAdapterFactory {
    /**
     * Each call returns a new EntitlementTypeAdapterFactory, which handles AccountState and
     * EntitlementState.
     */
    public static EntitlementGsonAdapterFactory create() {
        return new EntitlementTypeAdapterFactory();
    }
}
