package com.peltara.persistentqueue.internal.converter.impl;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.peltara.persistentqueue.internal.converter.RequestSerializer;
import com.peltara.restclient.LookoutRestRequest;

/**
 * Stores requests as Gson JSON. The JSON keys are the request's field names, the form that
 * PersistedRequestMigrator upgrades older rows to.
 */
public class QueueSettings implements RequestSerializer {
    private final Gson gson;

    public QueueSettings(Gson gson) {
        this.gson = gson;
    }

    @Override
    public String serialize(LookoutRestRequest request) {
        return gson.toJson(request);
    }

    @Override
    public LookoutRestRequest deserialize(String requestBytes) throws RequestConversionException {
        try {
            LookoutRestRequest request = gson.fromJson(requestBytes, LookoutRestRequest.class);
            if (request == null) {
                throw new RequestConversionException("Empty request", null);
            }
            return request;
        } catch (JsonParseException e) {
            throw new RequestConversionException("Unable to read request", e);
        }
    }
}
