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
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.att.wifivpn.application.AppStartTest;
import com.peltara.plugin.account.internal.accounts.AccountPreferencesStore;
import com.peltara.appcoreui.ui.view.main.MainActivity;
import com.peltara.fcm.internal.FirebaseMessagingServiceImpl;
import com.peltara.messaging.PushTokenCallbacks;
import com.peltara.plugin.ui.attsb.internal.provisioning.ProvisioningTermsActivity;
import com.peltara.restclient.keymaster.EndpointLookup;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * Onboarding and the carrier's terms from a fresh install, against a local registrar; FCM hands
 * the push token to the messaging service, as it would on a device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStartTest.FreshWorkManagerApplication.class)
public class OnboardingJobsTest {
    private static final String REGISTRATION = "/api/register/public/alphatel/sb/device";

    private HttpServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private final List<String> registrationAnswers = new CopyOnWriteArrayList<>();

    @Before
    public void startServerAndDeliverThePushToken() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.add(exchange.getRequestMethod() + " " + path + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            int status = 200;
            String body = null;
            if (path.equals(REGISTRATION) && !registrationAnswers.isEmpty()) {
                body = registrationAnswers.size() > 1 ? registrationAnswers.remove(0) : registrationAnswers.get(0);
                status = body.contains("error_code") ? 400 : 200;
            }
            if (body == null) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        System.setProperty(EndpointLookup.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());

        // The device is online: its active network reaches the internet.
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);

        FirebaseMessagingServiceImpl messaging = Robolectric.buildService(FirebaseMessagingServiceImpl.class).create().get();
        Field callbacks = FirebaseMessagingServiceImpl.class.getDeclaredField("registrationCallbacks");
        callbacks.setAccessible(true);
        ((PushTokenCallbacks) callbacks.get(messaging)).onTokenRefreshed("fcm-1");
    }

    @After
    public void stopServer() {
        System.clearProperty(EndpointLookup.BASE_URL_PROPERTY);
        server.stop(0);
    }

    private static String registrar(String sku) {
        return "{\"device\":{\"guid\":\"dev-1\",\"enterpriseGuid\":\"ent-1\",\"auth\":{\"dmToken\":\"tok-1\"}},"
                + "\"entitlement\":{\"features\":[\"vpn\"],\"accountState\":{\"sku\":\"" + sku
                + "\",\"revision\":1,\"timestamp\":2,\"expiration\":3}}}";
    }

    private static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return condition.getAsBoolean();
    }

    private long registrations() {
        return requests.stream().filter(r -> r.startsWith("POST " + REGISTRATION + " ")).count();
    }

    /**
     * A fresh install opens onboarding, which registers the device anonymously with the business
     * registration endpoint (not the personal identity one), sending the push token.
     */
    @Test
    public void freshInstallRegistersAnonymouslyWithThePushToken() throws Exception {
        registrationAnswers.add(registrar("att_smartbusiness_basic"));
        Robolectric.buildActivity(OnboardingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OnboardingActivity.class)).setup();
        assertTrue(await(() -> registrations() > 0));
        String registration = requests.stream().filter(r -> r.startsWith("POST " + REGISTRATION)).findFirst().get();
        assertTrue(registration.contains("\"value\":\"fcm-1\""));
        assertFalse(requests.toString().contains("/personal/account/identity"));
    }

    /**
     * On the terms screen, Agree registers the line: an error answer shows a dialog and leaves the
     * account unactivated; a premium answer activates it and opens the main screen.
     */
    @Test
    public void agreeingToTheTermsRegistersTheLineAndOpensTheMainScreen() throws Exception {
        registrationAnswers.add("{\"error_code\":\"INVALID_INPUT\"}");
        registrationAnswers.add(registrar("att_smartbusiness_premium"));
        Activity terms = Robolectric.buildActivity(ProvisioningTermsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProvisioningTermsActivity.class)).setup().get();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(terms);

        agree(terms);
        assertTrue(await(() -> ShadowDialog.getLatestDialog() != null));
        assertEquals(1, registrations());
        assertFalse(new AccountPreferencesStore(preferences, preferences, null).getSettings().getActivated());
        assertNull(shadowOf(terms).getNextStartedActivity());

        agree(terms);
        assertTrue(await(() -> shadowOf(terms).peekNextStartedActivity() != null));
        assertEquals(MainActivity.class.getName(), shadowOf(terms).getNextStartedActivity().getComponent().getClassName());
        assertTrue(new AccountPreferencesStore(preferences, preferences, null).getSettings().getActivated());
    }

    private static void agree(Activity terms) {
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
