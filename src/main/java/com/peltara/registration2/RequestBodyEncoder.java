/*
 * Encodes RegistrationParameters into request body bytes, possibly failing with JSONException.
 */
package com.peltara.registration2;

import org.json.JSONException;

public interface RequestBodyEncoder {

    byte[] encode(RegistrationParameters parameters) throws JSONException;
}
