package com.peltara.vpn.profile.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.google.firebase.messaging.RemoteMessage;
import com.peltara.fcm.internal.FirebaseMessagingServiceImpl;
import com.peltara.plugin.ui.attsn.vpn.internal.setup.VpnSetupActivity;
import com.peltara.plugin.ui.attsn.vpn.internal.setup.WifiVpnSetupTest;
import com.peltara.vpn.VpnBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(application = ProfileUpdatePushTest.ActivatedVpnApplication.class)
public class ProfileUpdatePushTest {
    private static final String MESSAGES = "/ds-pushmessage/api/push/public/v1/messages";
    private static final String PROFILE = "/api/client/vpn_profile";

    /** An activated account with the "vpn" feature. */
    public static class ActivatedVpnApplication extends WifiVpnSetupTest.VpnAccountApplication {
        @Override
        protected void beforeStart() {
            PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("UserActivated", true).commit();
        }
    }

    /**
     * With the VPN connected, a vpnprofile update_profile push whose payload names no command
     * leaves the profile alone; one whose command is NEW_PROFILE fetches the profile again.
     */
    @Test
    public void onlyANewProfileCommandFetchesTheProfile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        try (VpnBackend backend = new VpnBackend(app, "gateway.vpn.test")) {
            ActivityController<VpnSetupActivity> setup = Robolectric.buildActivity(VpnSetupActivity.class).setup();
            assertTrue(backend.runUntil(() -> "vpn_connected".equals(prefs.getString("wifi_security_vpn_state", ""))
                    && setup.get().isFinishing()));
            int fetched = Collections.frequency(backend.requests(), PROFILE);

            FirebaseMessagingServiceImpl service = Robolectric.buildService(FirebaseMessagingServiceImpl.class).create().get();
            backend.answer(MESSAGES, "{\"messages\": [{\"id\": \"p1\", \"category\": \"vpnprofile\","
                    + " \"type\": \"update_profile\", \"payload\": {}, \"timestamp\": 1}]}");
            service.onMessageReceived(push("201"));
            assertTrue(backend.runUntil(() -> !backend.requests(r -> r.startsWith("GET " + MESSAGES)).isEmpty()));
            // time for the command to run: a refresh would fetch the profile
            Thread.sleep(500);
            assertEquals(fetched, Collections.frequency(backend.requests(), PROFILE));

            backend.answer(MESSAGES, "{\"messages\": [{\"id\": \"p2\", \"category\": \"vpnprofile\","
                    + " \"type\": \"update_profile\", \"payload\": {\"command\": \"NEW_PROFILE\"}, \"timestamp\": 2}]}");
            service.onMessageReceived(push("202"));
            assertTrue(backend.runUntil(() -> Collections.frequency(backend.requests(), PROFILE) == fetched + 1));
        }
    }

    private static RemoteMessage push(String id) {
        Bundle data = new Bundle();
        data.putString("evsaza_jti", id);
        data.putString("from", "1234567890");
        return new RemoteMessage(data);
    }
}
