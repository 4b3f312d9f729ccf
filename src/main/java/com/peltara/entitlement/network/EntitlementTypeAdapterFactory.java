/*
 * Routes Gson adapter lookups for AccountState and EntitlementState, including their subclasses,
 * to each type's own typeAdapter. For every other type it returns null, so Gson keeps searching
 * its other factories.
 */
package com.peltara.entitlement.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import com.peltara.entitlement.model.AccountState;
import com.peltara.entitlement.model.EntitlementState;

/**
 * This factory knows how to create {@link TypeAdapter}s for the
 * {@link AccountState} and {@link EntitlementState}.
 */
final class EntitlementTypeAdapterFactory extends EntitlementGsonAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        final Class<? super T> rawType = typeToken.getRawType();

        if (AccountState.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) AccountState.typeAdapter(gson);
        }

        if (EntitlementState.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) EntitlementState.typeAdapter(gson);
        }

        // Returning null is how a TypeAdapterFactory declines a type.
        return null;
    }
}
