/*
 * Parses text into a JSONObject, throwing JSONException when it is not a JSON object.
 */
package com.peltara.androidcommons.util;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonParser {

    public JSONObject parseJson(String json) throws JSONException {
        return new JSONObject(json);
    }
}
