/*
 * Turns the current push registration, read from the injected PushRegistrationCallbacks, into a
 * JSON request body. When the registration has both a type and an id, the body is
 * {"pushTokens":{"tokens":[{"type":<lowercased type>,"value":<id>}]}}. Otherwise the body is the
 * empty object {}.
 */
package com.peltara.pushtoken;

import static org.slf4j.LoggerFactory.getLogger;

import com.peltara.push.PushRegistration;
import com.peltara.push.PushRegistrationCallbacks;
import org.slf4j.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Constructs the JSON body for the push token request
 */
public class PushTokenRequestBuilder {

    private static final Logger LOG = getLogger(PushTokenRequestBuilder.class);

    private final PushRegistrationCallbacks tokenStore;

    PushTokenRequestBuilder(PushRegistrationCallbacks tokenStore) {
        this.tokenStore = tokenStore;
    }

    public byte[] buildRequestBody() {
        JSONObject json = new JSONObject();
        JSONObject pushTokensJson = new JSONObject();
        PushRegistration registration = tokenStore.getRegistration();
        // If either part is null, json stays empty and the method returns the bytes of {}.
        if (registration.getType() != null && registration.getRegistrationId() != null) {
            JSONArray jsonTokens = new JSONArray();
            JSONObject tokenJson = new JSONObject();
            try {
                // The type is sent lowercased; for example, "ABC" is sent as "abc".
                tokenJson.put("type", registration.getType().toLowerCase());
                tokenJson.put("value", registration.getRegistrationId());
                jsonTokens.put(tokenJson);
                pushTokensJson.put("tokens", jsonTokens);
                json.put("pushTokens", pushTokensJson);
            } catch (JSONException e) {
                LOG.error("Error while building push token request body");
                throw new RuntimeException("Error while building push token request body", e);
            }
        }
        // getBytes() without arguments encodes with the platform default charset.
        return json.toString().getBytes();
    }
}
