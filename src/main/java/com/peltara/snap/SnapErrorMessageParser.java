package com.peltara.snap;

import c.d.c.t;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.peltara.snap.core.client.registration.gson.SnapGsonFactories;

public class SnapErrorMessageParser {

    private final Gson gson;

    /**
     * Registers SnapGsonFactories so that the value type is read through its own type adapter.
     */
    SnapErrorMessageParser() {
        final GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapterFactory(SnapGsonFactories.getInstance());
        gson = builder.create();
    }

    /**
     * Failures of type t are rethrown as RuntimeException, with the raw input appended to the
     * message.
     */
    public String parse(final String value) {
        try {
            return gson.fromJson(value, SnapErrorMessageResponse.class).getMessage();
        } catch (t e) {
            throw new RuntimeException("Gson could not parse SnapErrorMessageResponse :" + value, e);
        }
    }
}
