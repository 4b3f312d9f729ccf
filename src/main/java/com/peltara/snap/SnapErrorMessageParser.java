package com.peltara.snap;

import com.google.gson.JsonSyntaxException;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.peltara.snap.token.SnapTokenAdapters;

public class SnapErrorMessageParser {

    private final Gson gson;

    /**
     * Registers SnapTokenAdapters so that the value type is read through its own type adapter.
     */
    SnapErrorMessageParser() {
        final GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapterFactory(SnapTokenAdapters.create());
        gson = builder.create();
    }

    /**
     * Failures of type JsonSyntaxException are rethrown as RuntimeException, with the raw input appended to the
     * message.
     */
    public String parse(final String value) {
        try {
            return gson.fromJson(value, SnapErrorMessageResponse.class).getMessage();
        } catch (JsonSyntaxException e) {
            throw new RuntimeException("Gson could not parse SnapErrorMessageResponse :" + value, e);
        }
    }
}
