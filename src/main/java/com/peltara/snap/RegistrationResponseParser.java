/*
 * Parses a registration response as JSON, copying device.guid into the result's phone field and
 * device.auth.dmToken into its zip code field.
 */
package com.peltara.snap;

import com.peltara.account.features.UserSettings;

import org.json.JSONException;
import org.json.JSONObject;

class RegistrationResponseParser {

    public RegistrationResponseParser() {
    }

    public UserSettings parse(byte[] rawPayload) throws JSONException {
        String payload = new String(rawPayload);
        JSONObject root = new JSONObject(payload);
        UserSettings result = new UserSettings();

        // getJSONObject and getString throw JSONException when a key is missing, so a partial
        // response produces no UserSettings.
        JSONObject device = root.getJSONObject("device");
        result.setPhone(device.getString("guid"));

        JSONObject auth = device.getJSONObject("auth");
        result.setZipCode(auth.getString("dmToken"));

        return result;
    }
}
