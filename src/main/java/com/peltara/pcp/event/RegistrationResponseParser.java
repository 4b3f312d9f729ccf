/*
 * Maps a registration response body into a UserSettings object. Device fields are read with
 * org.json, and the entitlement block is passed to a Gson instance set up for entitlement types.
 */
package com.peltara.pcp.event;

import com.peltara.account.features.UserSettings;
import com.peltara.entitlement.model.EntitlementState;
import com.peltara.entitlement.network.EntitlementGsonAdapterFactory;

import java.util.HashSet;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import org.json.JSONException;
import org.json.JSONObject;

public class RegistrationResponseParser {

    private final Gson gson;

    public RegistrationResponseParser() {
        // The entitlement adapter factory is registered so that this Gson uses it both when
        // reading EntitlementState and when writing its account state.
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapterFactory(EntitlementGsonAdapterFactory.create());
        gson = builder.create();
    }

    public UserSettings parse(byte[] responseBody) throws JSONException {
        JSONObject jsonRegistrationResponse = new JSONObject(new String(responseBody));
        UserSettings userSettings = new UserSettings();

        // device, device.guid and device.auth.dmToken are required and throw JSONException when
        // missing; enterpriseGuid falls back to an empty string.
        JSONObject jsonDevice = jsonRegistrationResponse.getJSONObject("device");
        userSettings.setPhone(jsonDevice.getString("guid"));
        userSettings.setCity(jsonDevice.optString("enterpriseGuid", ""));
        userSettings.setZipCode(jsonDevice.getJSONObject("auth").getString("dmToken"));

        JSONObject jsonEntitlement = jsonRegistrationResponse.getJSONObject("entitlement");

        // The org.json object is turned back into text because Gson reads JSON strings, not
        // org.json objects.
        EntitlementState entitlementState = gson.fromJson(jsonEntitlement.toString(), EntitlementState.class);
        // Copying into a HashSet drops duplicate features and does not keep their order.
        userSettings.setRoles(new HashSet<>(entitlementState.features()));
        // The account state is stored back as its JSON form.
        userSettings.setSessionId(gson.toJson(entitlementState.accountState()));
        userSettings.setLegacyFlag(entitlementState.accountState().isLegacy());
        return userSettings;
    }
}
