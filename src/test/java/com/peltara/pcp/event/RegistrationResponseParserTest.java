package com.peltara.pcp.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.peltara.account.features.UserSettings;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class RegistrationResponseParserTest {

    private static byte[] body(String accountState) {
        return ("{\"device\":{\"guid\":\"dev-1\",\"auth\":{\"dmToken\":\"tok\"}},"
                + "\"entitlement\":{\"features\":[\"vpn\"],\"accountState\":" + accountState + "}}")
                .getBytes(StandardCharsets.UTF_8);
    }

    @Test
    public void registrationResponseFillsUserSettings() throws Exception {
        UserSettings settings = new RegistrationResponseParser().parse(body(
                "{\"sku\":\"basic\",\"revision\":1,\"timestamp\":2,\"expiration\":3,\"stale\":true}"));
        assertEquals("dev-1", settings.getDeviceGuid());
        assertEquals("", settings.getEnterpriseGuid());
        assertEquals("tok", settings.getToken());
        assertEquals(Collections.singleton("vpn"), settings.getRoles());
        assertTrue(settings.isLegacyAccount());
        JSONObject stored = new JSONObject(settings.getAccountJson());
        assertEquals("basic", stored.getString("sku"));
        assertTrue(stored.getBoolean("stale"));
    }

    @Test
    public void missingStaleFlagMeansNotLegacy() throws Exception {
        UserSettings settings = new RegistrationResponseParser().parse(body(
                "{\"revision\":1,\"timestamp\":2,\"expiration\":3}"));
        assertFalse(settings.isLegacyAccount());
    }

    @Test(expected = JSONException.class)
    public void missingEntitlementIsRejected() throws Exception {
        new RegistrationResponseParser().parse(
                "{\"device\":{\"guid\":\"g\",\"auth\":{\"dmToken\":\"t\"}}}".getBytes(StandardCharsets.UTF_8));
    }
}
