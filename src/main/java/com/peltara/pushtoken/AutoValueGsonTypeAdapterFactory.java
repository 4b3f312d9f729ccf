/*
 * Abstract Gson type adapter factory whose create() returns a PushTokenTypeAdapterFactory, the
 * concrete subclass that picks an adapter for each model type.
 */
package com.peltara.pushtoken;

import com.google.gson.TypeAdapterFactory;

import com.ryanharter.auto.value.gson.GsonTypeAdapterFactory;

@GsonTypeAdapterFactory
public abstract class AutoValueGsonTypeAdapterFactory implements TypeAdapterFactory {
    public static AutoValueGsonTypeAdapterFactory create() {
        return new PushTokenTypeAdapterFactory();
    }
}
