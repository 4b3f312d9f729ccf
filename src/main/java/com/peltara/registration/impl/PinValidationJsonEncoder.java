/*
 * Turns a pin validation request into a JSON body made of a pinValidation object and a pushTokens
 * object. The bytes come from the JSON string in the platform default charset.
 */
package com.peltara.registration.impl;

import com.peltara.registration.onboarding.pin.PinValidationRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *  Creates the JSON request body for the pin validation step.
 */
class PinValidationJsonEncoder {
    byte[] encode(PinValidationRequest pinValidationRequestParams)
            throws JSONException {
        JSONObject regBody = new JSONObject();

        JSONObject pinValObject = new JSONObject();
        // Under org.json rules, a getter that returns null drops its key from pinValidation
        // instead of sending a null value.
        pinValObject.put("countryCode", pinValidationRequestParams.getCountryCode());
        pinValObject.put("number", pinValidationRequestParams.getNumber());
        pinValObject.put("carrier", pinValidationRequestParams.getCarrier());
        pinValObject.put("code", pinValidationRequestParams.getCode());
        pinValObject.put("app", pinValidationRequestParams.getApp());

        regBody.put("pinValidation", pinValObject);

        // Push tokens are only added when both the token type and the token are present
        JSONObject pushTokenObj = new JSONObject();
        if (null != pinValidationRequestParams.getPushTokenType() &&
                null != pinValidationRequestParams.getPushToken()) {
            JSONArray pushTokenArray = new JSONArray();
            JSONObject pushTokenContainer = new JSONObject();

            // The type is lower-cased with the default locale, so a type of "GCM" is sent as
            // "gcm"; the token value is sent unchanged.
            pushTokenContainer.put("type",
                    pinValidationRequestParams.getPushTokenType().toLowerCase());
            pushTokenContainer.put("value", pinValidationRequestParams.getPushToken());

            pushTokenArray.put(pushTokenContainer);

            pushTokenObj.put("tokens", pushTokenArray);
        }
        // pushTokens is always written. When either token part is null it is an empty object,
        // which gives "pushTokens":{}.
        regBody.put("pushTokens", pushTokenObj);

        return regBody.toString().getBytes();
    }
}
