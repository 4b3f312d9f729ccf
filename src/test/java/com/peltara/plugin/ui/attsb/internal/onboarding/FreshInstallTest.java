package com.peltara.plugin.ui.attsb.internal.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.att.wifivpn.application.AppStartTest;
import com.google.firebase.messaging.RemoteMessage;
import com.peltara.account.features.AccountSettings.AccountType;
import com.peltara.app.core.device.PrefsStringSet;
import com.peltara.appcoreui.ui.launcher.LoadDispatchActivity;
import com.peltara.appcoreui.ui.view.main.MainActivity;
import com.peltara.attsn.ui.ViewIds;
import com.peltara.fcm.internal.FirebaseMessagingServiceImpl;
import com.peltara.messaging.LocalBackend;
import com.peltara.plugin.account.internal.accounts.AccountPreferencesStore;
import com.peltara.plugin.ui.attcommon.internal.authentication.AuthenticationActivity;
import com.peltara.plugin.ui.attsb.internal.provisioning.ProvisioningTermsActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.Set;

/**
 * A new user from the launcher to the main screen, against a local backend: onboarding registers
 * the device, the registrar's snap_token push brings the signing key for the access token, OK
 * opens the sign-in, the signed-in line goes to the carrier's terms, and Agree activates the
 * account, whose plan and features are fetched at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStartTest.FreshWorkManagerApplication.class)
public class FreshInstallTest {
    private static final String REGISTRATION = "/api/register/public/alphatel/sb/device";
    private static final String MESSAGES = "/ds-pushmessage/api/push/public/v1/messages";
    private static final String FEATURES = "/api/entitler/v1/public/features";
    private static final String PREMIUM = "{\"features\":[\"vpn\",\"safe_wifi\"],\"accountState\":{"
            + "\"account\":\"AttSmartbusinessPremium\",\"sku\":\"att_smartbusiness_premium\","
            + "\"category\":\"att_smartbusiness_premium\",\"revision\":1,\"timestamp\":2,\"expiration\":3}}";

    private final LocalBackend backend = new LocalBackend();

    @After
    public void stopServer() {
        backend.stop();
    }

    @Test
    public void newUserGoesFromTheLauncherToTheMainScreenWithPlanAndFeatures() throws Exception {
        backend.answer(REGISTRATION, "{\"device\":{\"guid\":\"6f1c2e4a-93b7-4d0e-a5c8-1b2d3e4f5a60\","
                + "\"enterpriseGuid\":\"ent-1\",\"auth\":{\"dmToken\":\"tok-1\"}},\"entitlement\":" + PREMIUM + "}");
        backend.answer("/ds-keymaster/api/auth/public/v1/device_token_m",
                "{\"service_tokens\":{\"evsaza_cmd\":\"svc-1\",\"registrar\":\"svc-2\",\"entitler\":\"svc-3\"}}");
        backend.answer(MESSAGES, "{\"messages\": [{\"id\": \"c1\", \"category\": \"registrar\", \"type\": \"snap_token\","
                + " \"payload\": {\"pushTokenHash\": \"h1\", \"signingKey\": \"k1\", \"expiration\": 99}, \"timestamp\": 1}]}");
        // The carrier's SNAP service answers the request's id with an identity token and its nonce.
        backend.answer("/", body -> {
            try {
                JSONObject request = new JSONArray(body).getJSONObject(0);
                return "[{\"status\": 1000, \"data\": \"snap-1\", \"nonce\": \"" + request.getString("nonce")
                        + "\", \"response-id\": " + request.getInt("request-id") + "}]";
            } catch (JSONException e) {
                return "[]";
            }
        });
        backend.answer("/api/token/public/alphatel/sb/get-bf-token/h1", "{}");
        AppStartTest.online(RuntimeEnvironment.getApplication());
        OnboardingJobsTest.tokenRefreshed("fcm-1");

        Intent onboardingIntent = next(Robolectric.buildActivity(LoadDispatchActivity.class).setup().get());
        assertEquals(OnboardingActivity.class.getName(), onboardingIntent.getComponent().getClassName());
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, onboardingIntent).setup().get();
        ViewGroup content = (ViewGroup) ((ViewGroup) onboarding.findViewById(android.R.id.content)).getChildAt(0);
        Button ok = (Button) ((ViewGroup) content.getChildAt(0)).getChildAt(1);
        assertTrue(AppStartTest.await(() -> !backend.requests(r -> r.startsWith("POST " + REGISTRATION)).isEmpty()));
        assertFalse(ok.isEnabled());

        // The registrar pushes the command to the registered device (not yet activated); should the
        // key come before the token request waits for it, the registrar's next push brings it.
        FirebaseMessagingServiceImpl messaging = Robolectric.buildService(FirebaseMessagingServiceImpl.class).create().get();
        int id = 101;
        do {
            Bundle push = new Bundle();
            push.putString("evsaza_jti", String.valueOf(id++));
            push.putString("from", "1234567890");
            messaging.onMessageReceived(new RemoteMessage(push));
        } while (!AppStartTest.await(ok::isEnabled) && id < 104);
        assertTrue(ok.isEnabled());
        assertTrue(backend.requests(r -> r.startsWith("POST /api/token/public/alphatel/sb/get-bf-token/h1"))
                .get(0).contains("\"SNAPToken\":\"snap-1\""));

        ok.performClick();
        Intent signIn = next(onboarding);
        assertEquals(AuthenticationActivity.class.getName(), signIn.getComponent().getClassName());
        Activity authentication = Robolectric.buildActivity(AuthenticationActivity.class, signIn).setup().get();
        ViewGroup screen = (ViewGroup) ((ViewGroup) authentication.findViewById(ViewIds.basic_activity_frame)).getChildAt(0);
        ((EditText) screen.getChildAt(1)).setText("(214) 555-0142");
        screen.getChildAt(3).performClick();
        EditText pin = (EditText) screen.getChildAt(4);
        assertTrue(AppStartTest.await(() -> pin.getVisibility() == View.VISIBLE));
        pin.setText("482915");
        screen.getChildAt(5).performClick();
        Intent termsIntent = next(authentication);
        assertEquals(ProvisioningTermsActivity.class.getName(), termsIntent.getComponent().getClassName());

        backend.answer(FEATURES, PREMIUM);
        Activity terms = Robolectric.buildActivity(ProvisioningTermsActivity.class, termsIntent).setup().get();
        OnboardingJobsTest.agree(terms);
        assertEquals(MainActivity.class.getName(), next(terms).getComponent().getClassName());

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(terms);
        AccountPreferencesStore account = new AccountPreferencesStore(preferences, preferences, null);
        assertTrue(AppStartTest.await(() -> account.getSettings().getAccountType() == AccountType.PRO));
        Set<String> features = PrefsStringSet.getInstance().getStringSet(preferences, "values", Collections.emptySet());
        assertEquals(Set.of("vpn", "safe_wifi"), features);
        assertTrue(account.getSettings().getActivated());
    }

    /** The screen the activity started, once it has started one. */
    private static Intent next(Activity activity) throws InterruptedException {
        assertTrue(AppStartTest.await(() -> shadowOf(activity).peekNextStartedActivity() != null));
        return shadowOf(activity).getNextStartedActivity();
    }
}
