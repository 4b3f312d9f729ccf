/*
 * Encodes registration parameters as a JSON request body that holds only push token data.
 */
package com.peltara.snap;

import com.peltara.registration2.RegistrationParameters;
import com.peltara.registration2.RequestBodyEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PushTokensSerializer implements RequestBodyEncoder {

    PushTokensSerializer() {
    }

    @Override
    public byte[] encode(RegistrationParameters registrationParameters) throws JSONException {
        return buildPayload(registrationParameters);
    }

    byte[] buildPayload(RegistrationParameters registrationParameters) throws JSONException {
        JSONObject payload = new JSONObject();
        JSONObject pushTokens = new JSONObject();

        // The tokens array is written only when both the token type and the token are non-null;
        // otherwise pushTokens stays an empty object, giving {"pushTokens":{}}.
        if (registrationParameters.getPushTokenType() != null && registrationParameters.getPushToken() != null) {
            JSONArray tokensArray = new JSONArray();
            JSONObject tokenObject = new JSONObject();

            // Example: type "Web" and token "abc" produce
            // {"pushTokens":{"tokens":[{"type":"web","value":"abc"}]}}; the type is lowercased and
            // the token is copied as is.
            tokenObject.put("type", registrationParameters.getPushTokenType().toLowerCase());
            tokenObject.put("value", registrationParameters.getPushToken());
            tokensArray.put(tokenObject);

            pushTokens.put("tokens", tokensArray);
        }
        payload.put("pushTokens", pushTokens);

        // getBytes with no argument uses the platform default charset.
        return payload.toString().getBytes();
    }
}
