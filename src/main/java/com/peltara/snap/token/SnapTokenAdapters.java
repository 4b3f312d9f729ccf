package com.peltara.snap.token;

import com.google.gson.TypeAdapterFactory;

/**
 * Entry point to the Gson adapters of the snap token and error value types.
 */
public final class SnapTokenAdapters {
    private SnapTokenAdapters() {
    }

    public static TypeAdapterFactory create() {
        return new SnapTypeAdapterFactory();
    }
}
