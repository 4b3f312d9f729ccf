package com.peltara.pcp.event;

import com.peltara.account.features.UserSettings;
import com.peltara.entitlement.model.EntitlementState;
import com.peltara.entitlement.network.EntitlementGsonAdapterFactory;

import java.util.HashSet;

import c.d.c.e_2;
import c.d.c.f_2;
import org.json.JSONException;
import org.json.JSONObject;

public class RegistrationResponseParser {

    private final e_2 gson;

    public RegistrationResponseParser() {
        f_2 builder = new f_2();
        builder.a(EntitlementGsonAdapterFactory.create());
        gson = builder.a();
    }

    /**
     * Parses a registration response body. A missing device, device.guid, device.auth.dmToken or
     * entitlement key throws JSONException. A missing enterpriseGuid becomes an empty string.
     */
    public UserSettings parse(byte[] responseBody) throws JSONException {
        // new String(byte[]) decodes with the platform default charset.
        JSONObject jsonRegistrationResponse = new JSONObject(new String(responseBody));
        UserSettings userSettings = new UserSettings();

        JSONObject jsonDevice = jsonRegistrationResponse.getJSONObject("device");
        userSettings.setPhone(jsonDevice.getString("guid"));
        userSettings.setCity(jsonDevice.optString("enterpriseGuid", ""));
        userSettings.setZipCode(jsonDevice.getJSONObject("auth").getString("dmToken"));

        JSONObject jsonEntitlement = jsonRegistrationResponse.getJSONObject("entitlement");

        EntitlementState entitlementState = gson.a(jsonEntitlement.toString(), EntitlementState.class);
        userSettings.setRoles(new HashSet<>(entitlementState.features()));
        // The account state is stored back as its JSON form.
        userSettings.setSessionId(gson.a(entitlementState.accountState()));
        userSettings.setLegacyFlag(entitlementState.accountState().isLegacy());
        return userSettings;
    }
}
