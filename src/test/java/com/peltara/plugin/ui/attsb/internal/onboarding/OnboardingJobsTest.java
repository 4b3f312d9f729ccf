package com.peltara.plugin.ui.attsb.internal.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.att.wifivpn.application.AppStartTest;
import com.peltara.plugin.account.internal.accounts.AccountPreferencesStore;
import com.peltara.appcoreui.ui.view.main.MainActivity;
import com.peltara.fcm.internal.FirebaseMessagingServiceImpl;
import com.peltara.messaging.LocalBackend;
import com.peltara.messaging.PushTokenCallbacks;
import com.peltara.plugin.ui.attsb.internal.provisioning.ProvisioningTermsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/**
 * Onboarding and the carrier's terms from a fresh install, against a local registrar; FCM hands
 * the push token to the messaging service, as it would on a device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStartTest.FreshWorkManagerApplication.class)
public class OnboardingJobsTest {
    private static final String REGISTRATION = "/api/register/public/alphatel/sb/device";

    private LocalBackend backend;

    @Before
    public void startServerAndDeliverThePushToken() throws Exception {
        backend = new LocalBackend();
        AppStartTest.online(RuntimeEnvironment.getApplication());
        tokenRefreshed("fcm-1");
    }

    /** FCM hands a push token to the messaging service's registration callbacks. */
    public static void tokenRefreshed(String token) throws Exception {
        FirebaseMessagingServiceImpl messaging = Robolectric.buildService(FirebaseMessagingServiceImpl.class).create().get();
        Field callbacks = FirebaseMessagingServiceImpl.class.getDeclaredField("registrationCallbacks");
        callbacks.setAccessible(true);
        ((PushTokenCallbacks) callbacks.get(messaging)).onTokenRefreshed(token);
    }

    @After
    public void stopServer() {
        backend.stop();
    }

    private static String registrar(String sku) {
        return "{\"device\":{\"guid\":\"dev-1\",\"enterpriseGuid\":\"ent-1\",\"auth\":{\"dmToken\":\"tok-1\"}},"
                + "\"entitlement\":{\"features\":[\"vpn\"],\"accountState\":{\"sku\":\"" + sku
                + "\",\"revision\":1,\"timestamp\":2,\"expiration\":3}}}";
    }

    private long registrations() {
        return backend.requests(r -> r.startsWith("POST " + REGISTRATION + " ")).size();
    }

    /**
     * A fresh install opens onboarding, which registers the device anonymously with the business
     * registration endpoint (not the personal identity one), sending the push token.
     */
    @Test
    public void freshInstallRegistersAnonymouslyWithThePushToken() throws Exception {
        backend.answer(REGISTRATION, registrar("att_smartbusiness_basic"));
        Robolectric.buildActivity(OnboardingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OnboardingActivity.class)).setup();
        assertTrue(AppStartTest.await(() -> registrations() > 0));
        String registration = backend.requests(r -> r.startsWith("POST " + REGISTRATION)).get(0);
        assertTrue(registration.contains("\"value\":\"fcm-1\""));
        assertFalse(backend.requests(r -> true).toString().contains("/personal/account/identity"));
    }

    /**
     * On the terms screen, Agree registers the line: an error answer shows a dialog and leaves the
     * account unactivated; a premium answer activates it and opens the main screen.
     */
    @Test
    public void agreeingToTheTermsRegistersTheLineAndOpensTheMainScreen() throws Exception {
        backend.answer(REGISTRATION, 400, "{\"error_code\":\"INVALID_INPUT\"}");
        Activity terms = Robolectric.buildActivity(ProvisioningTermsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProvisioningTermsActivity.class)).setup().get();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(terms);

        agree(terms);
        assertTrue(AppStartTest.await(() -> ShadowDialog.getLatestDialog() != null));
        assertEquals(1, registrations());
        assertFalse(new AccountPreferencesStore(preferences, preferences, null).getSettings().getActivated());
        assertNull(shadowOf(terms).getNextStartedActivity());

        // The next answer registers the line as premium.
        backend.answer(REGISTRATION, registrar("att_smartbusiness_premium"));
        agree(terms);
        assertTrue(AppStartTest.await(() -> shadowOf(terms).peekNextStartedActivity() != null));
        assertEquals(MainActivity.class.getName(), shadowOf(terms).getNextStartedActivity().getComponent().getClassName());
        assertTrue(new AccountPreferencesStore(preferences, preferences, null).getSettings().getActivated());
    }

    /** Agree still registers the line after the terms screen was left and shown again. */
    @Test
    public void agreeAfterTheTermsScreenWasShownAgainRegistersTheLine() throws Exception {
        backend.answer(REGISTRATION, registrar("att_smartbusiness_premium"));
        ActivityController<ProvisioningTermsActivity> controller = Robolectric.buildActivity(ProvisioningTermsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProvisioningTermsActivity.class)).setup();
        controller.pause().stop().restart().start().resume();
        Activity terms = controller.get();

        agree(terms);
        assertTrue(AppStartTest.await(() -> shadowOf(terms).peekNextStartedActivity() != null));
        assertEquals(MainActivity.class.getName(), shadowOf(terms).getNextStartedActivity().getComponent().getClassName());
    }

    /** Taps the terms screen's Agree. */
    public static void agree(Activity terms) {
        ViewGroup layout = (ViewGroup) ((ViewGroup) terms.findViewById(android.R.id.content)).getChildAt(0);
        String label = terms.getString(com.att.wifivpn.R.string.provisioning_terms_agree_button);
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child instanceof Button && label.contentEquals(((Button) child).getText())) {
                child.performClick();
                return;
            }
        }
        throw new AssertionError("no Agree button");
    }
}
