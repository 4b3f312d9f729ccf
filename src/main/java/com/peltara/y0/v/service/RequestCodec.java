package com.peltara.y0.v.service;

import com.peltara.pcp.feature.EndpointParameters;
import com.peltara.pcp.feature.RegistrationException;

import org.json.JSONException;

/**
 * Both methods take the same EndpointParameters and declare JSONException and
 * RegistrationException, so every caller must handle both.
 */
public interface RequestCodec {
    /**
     * Encodes the given parameters as a request body.
     *
     * @param endpointParameters to format in the request
     * @return the encoded body
     */
    byte[] encodeRequest(EndpointParameters endpointParameters) throws JSONException, RegistrationException;

    /**
     * Encodes the given parameters.
     *
     * @param endpointParameters to format in the request
     * @return the encoded bytes
     */
    byte[] encodeResponse(EndpointParameters endpointParameters) throws JSONException, RegistrationException;
}
