/*
 * Turns an error response body into a RegistrationException that carries the decoded error code
 * and message.
 */
package com.peltara.pcp.event;

import com.peltara.pcp.feature.RegistrationErrorCode;
import com.peltara.pcp.feature.RegistrationException;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistrationErrorParser {

    RegistrationErrorParser() {
    }

    // Always throws: the error body is turned into a RegistrationException.
    public void parse(byte[] errorBody) throws JSONException, RegistrationException {
        // Bytes are decoded with the platform default charset; a body that is not a JSON object,
        // or has no error_code, throws JSONException instead.
        JSONObject jsonError = new JSONObject(new String(errorBody));
        // message is optional and becomes an empty string when it is absent.
        throw new RegistrationException(false, RegistrationErrorCode.fromCode(jsonError.getString("error_code")),
                jsonError.optString("message"));
    }
}
