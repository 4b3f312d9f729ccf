/*
 * Turns a JSON registration response body into UserSettings. It reads required auth fields,
 * optional device, account and token fields, and a features block. The private helpers apply the
 * rules: a required string that is missing or empty throws JSONException, and an optional one
 * yields null. When the main parse hits a JSONException, the body is reparsed as a server error
 * with a required message and an optional code. Every failure leaves parse as a
 * RegistrationException.
 */
package com.peltara.account.module;

import android.text.TextUtils;
import android.util.Pair;

import com.peltara.account.features.UserSettings;
import com.peltara.pcp.feature.RegistrationException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResponseParser {
    private final Logger logger;

    public ResponseParser() {
        logger = LoggerFactory.getLogger(ResponseParser.class);
    }

    /**
     * Missing key or empty value throws JSONException.
     */
    private String getRequiredString(JSONObject obj, String key) throws JSONException {
        return getOptionalString(obj, key, true);
    }

    /**
     * The Empty field exception thrown inside the try is caught below and rethrown only when
     * required. For optional keys, an empty string and an absent key both return null, for example
     * {"state":""} gives null.
     */
    private String getOptionalString(JSONObject obj, String key, boolean required) throws JSONException {
        String s;
        try {
            s = obj.getString(key);
            if (TextUtils.isEmpty(s) && required) {
                throw new JSONException("Empty field [" + key + "]");
            }
            return TextUtils.isEmpty(s) ? null : s;
        } catch (JSONException e) {
            if (required) {
                throw e;
            }
            return null;
        }
    }

    /**
     * An absent or non-numeric optional value returns 0, so callers cannot tell a missing code
     * from a real 0.
     */
    private int getInt(JSONObject obj, String key, boolean required) throws JSONException {
        try {
            return obj.getInt(key);
        } catch (JSONException e) {
            if (required) {
                throw e;
            }
            return 0;
        }
    }

    /**
     * Returns null if features, values, any entry or stale is absent or of the wrong type.
     * Duplicate values collapse into one role in the set.
     */
    private Pair<Set<String>, Boolean> parseFeatures(JSONObject obj) {
        try {
            JSONObject features = obj.getJSONObject("features");
            Set<String> roles = new HashSet<String>();
            JSONArray rolesArray = features.getJSONArray("values");
            for (int i = 0; i < rolesArray.length(); i++) {
                roles.add(rolesArray.getString(i));
            }
            boolean stale = features.getBoolean("stale");
            return new Pair<Set<String>, Boolean>(roles, stale);
        } catch (JSONException e) {
            logger.error("Couldn't get features from response", e);
            return null;
        }
    }

    /**
     * Parses a registration response body into user settings.
     * @param body 
     *            Response body returned by the server.
     * @throws RegistrationException 
     *                          When parsing the response body fails or the server returned an error.
     */
    protected UserSettings parse(byte[] body) throws RegistrationException {
        try {
            // Decodes the bytes with the platform default charset.
            JSONObject obj = new JSONObject(new String(body));

            UserSettings userSettings = new UserSettings();
            // Get the "device" object.
            JSONObject device = obj.getJSONObject("device");

            // Get the "device/auth" object.
            JSONObject auth = device.getJSONObject("auth");

            // The user id is always cleared.
            userSettings.setUserId(null);
            userSettings.setDeviceName(getRequiredString(auth, "flex_id"));
            userSettings.setEmail(getRequiredString(auth, "dm_token"));
            // Optional: a missing or empty state sets a null address.
            userSettings.setAddress(getOptionalString(device, "state", false));

            Pair<Set<String>, Boolean> features = parseFeatures(obj);
            // Without a usable features block, roles and the legacy flag keep whatever
            // UserSettings holds by default.
            if (features != null) {
                userSettings.setRoles(features.first);
                userSettings.setLegacyFlag(features.second);
            }

            try {
                // Stores the whole billing object as its JSON text. A missing billing object is
                // logged and parsing continues.
                userSettings.setLastName(obj.getJSONObject("billing").toString());
            } catch (JSONException e) {
                logger.error("Couldn't get premium state from server.", e);
            }

            try {
                // If account is missing, the first name is left unset. If only guid is missing or
                // empty, it is set to null.
                userSettings.setFirstName(getOptionalString(obj.getJSONObject("account"), "guid", false));
            } catch (JSONException e) {
                // don't care
            }

            try {
                // Same pattern: missing tokens leaves the value unset, while a missing or empty
                // password_session sets null.
                userSettings.setLegacyValue(getOptionalString(obj.getJSONObject("tokens"), "password_session", false));
            } catch (JSONException e) {
                // don't care
            }

            userSettings.setPhone(getOptionalString(device, "guid", false));

            return userSettings;
        } catch (JSONException e) {
            // Check to see if we got an error response from the server.
            try {
                // Also reached when valid JSON lacks device or its auth fields. Such a body with a
                // message is then reported as a server error.
                JSONObject obj = new JSONObject(new String(body));

                String msg = getRequiredString(obj, "message");
                // Example: {"message":"bad","code":7} raises a RegistrationException with message
                // bad and code 7. Without code, the code is 0.
                int code = getInt(obj, "code", false);

                // RegistrationException is not a JSONException, so it leaves parse rather than
                // falling into the e2 branch.
                throw new RegistrationException(false, "Got error message from server.", msg, code);
            } catch (JSONException e2) {
                // Reports the first parse failure, not the error-body failure, when neither shape
                // matches.
                throw new RegistrationException(false, "Exception in json parsing", e);
            }
        }
    }

}
