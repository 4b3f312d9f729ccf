/*
 * Gson type adapter factory that serves Profile, and any subtype of it, with Profile.typeAdapter.
 * Returning null for every other type lets Gson try its remaining factories.
 */
package com.peltara.vpn.di.internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import com.peltara.vpn.core.Profile;

final class VpnTypeAdapterFactory extends VpnGsonTypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (Profile.class.isAssignableFrom(type.getRawType())) {
            return (TypeAdapter<T>) Profile.typeAdapter(gson);
        }

        return null;
    }
}
