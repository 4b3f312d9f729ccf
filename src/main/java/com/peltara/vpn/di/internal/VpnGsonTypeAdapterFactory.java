/*
 * Gives Gson a TypeAdapterFactory: create() returns a new VpnTypeAdapterFactory, which
 * VpnProfileRepository registers before it reads or writes Profile JSON.
 */
package com.peltara.vpn.di.internal;

import com.google.gson.TypeAdapterFactory;

import com.ryanharter.auto.value.gson.GsonTypeAdapterFactory;

@GsonTypeAdapterFactory
public abstract class VpnGsonTypeAdapterFactory implements TypeAdapterFactory {

    public static VpnGsonTypeAdapterFactory create() {
        return new VpnTypeAdapterFactory();
    }
}
