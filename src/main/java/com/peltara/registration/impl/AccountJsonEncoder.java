/*
 * Serializes registration parameters into the JSON body for account registration. The membership
 * flag chooses the layout: members get a body without token fields, and non-members get one with
 * the guard token and a push token array. Both paths build nested JSONObjects and return the
 * string's bytes in the platform default charset.
 */
package com.peltara.registration.impl;

import com.peltara.app.membership.GroupMembership;
import com.peltara.pcp.feature.CommonRegistrationParameters;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *  Creates the JSON request body for account registration.
 */
class AccountJsonEncoder {
    private final GroupMembership config;

    public AccountJsonEncoder(GroupMembership config) {
        this.config = config;
    }

    /**
     * Non-member layout: {account:{tGuardToken, serviceProvisioningEligible}, settings:{email,
     * locale, timeZone}, pushTokens:{tokens:[{type, value}]}}.
     */
    private byte[] encodeWithTokens(CommonRegistrationParameters regParams) throws JSONException {
        JSONObject accountObj = new JSONObject();
        // With org.json, putting a null value removes the key, so a null token leaves tGuardToken
        // out of the body rather than writing null; the same holds for the fields below.
        accountObj.put("tGuardToken", regParams.getToken());
        accountObj.put("serviceProvisioningEligible", regParams.getServiceProvisioningEligible());

        JSONObject settings = new JSONObject();
        settings.put("email", regParams.getEmail());
        settings.put("locale", regParams.getLocale());
        settings.put("timeZone", regParams.getTimeZone());

        JSONObject pushTokenObj = new JSONObject();
        pushTokenObj.put("type", regParams.getPushTokenType());
        pushTokenObj.put("value", regParams.getPushToken());

        // The single push token is still wrapped in an array because the tokens field holds a
        // list.
        JSONArray pushTokenArray = new JSONArray();
        pushTokenArray.put(pushTokenObj);

        JSONObject tokens = new JSONObject();
        tokens.put("tokens", pushTokenArray);

        JSONObject regBody = new JSONObject();
        regBody.put("account", accountObj);
        regBody.put("settings", settings);
        regBody.put("pushTokens", tokens);

        return regBody.toString().getBytes();
    }

    /**
     * Member layout: it has no token field and no pushTokens object, but settings gains a fixed OS
     * entry with the value Android.
     */
    private byte[] encodeWithoutTokens(CommonRegistrationParameters regParams) throws JSONException {
        JSONObject accountObj = new JSONObject();

        accountObj.put("serviceProvisioningEligible", regParams.getServiceProvisioningEligible());

        JSONObject settings = new JSONObject();
        settings.put("email", regParams.getEmail());
        settings.put("locale", regParams.getLocale());
        settings.put("timeZone", regParams.getTimeZone());
        settings.put("OS", "Android");

        JSONObject regBody = new JSONObject();
        regBody.put("account", accountObj);
        regBody.put("settings", settings);

        return regBody.toString().getBytes();
    }

    /**
     * isMember true selects the token-free layout, and false selects the layout that carries
     * tokens.
     */
    byte[] encode(CommonRegistrationParameters parameters) throws JSONException {
        return config.isMember()
                ? encodeWithoutTokens(parameters)
                : encodeWithTokens(parameters);
    }
}
