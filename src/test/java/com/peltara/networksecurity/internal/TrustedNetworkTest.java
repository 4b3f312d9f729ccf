package com.peltara.networksecurity.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.TextView;

import com.att.wifivpn.application.AppStartTest;
import com.peltara.appcoreui.ui.view.premium.info.wifi.WifiPremiumUpsellActivity;
import com.peltara.R;
import com.peltara.bluffdale.enums.AnomalousProperties;
import com.peltara.bluffdale.enums.NetworkConnectionType;
import com.peltara.bluffdale.enums.ProbingTrigger;
import com.peltara.bluffdale.messages.security.NetworkContext;
import com.peltara.networksecurity.provider.NetworkInfoProvider;
import com.peltara.networksecurity.provider.NetworkSafety;
import com.peltara.plugin.ui.network.DisconnectVpnDialogActivity;
import com.peltara.plugin.ui.network.TrustNetworkActivity;
import com.peltara.probing.ProbeCallback;
import com.peltara.probing.ProbingReport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
@Config(application = TrustedNetworkTest.FreshProbingApplication.class)
public class TrustedNetworkTest {

    /**
     * An account in the safe-Wi-Fi upsell group. The probing module is process-wide: a new start
     * hands it this application's callback, as in a new process.
     */
    public static class FreshProbingApplication extends AppStartTest.FreshWorkManagerApplication {
        @Override
        public void onCreate() {
            AppStartTest.features(this, "safe_wifi_upsell");
            freshProbing();
            super.onCreate();
        }
    }

    /** Lets the process-wide probing module go, so the next start hands it its application's callback. */
    public static void freshProbing() {
        NetworkSecurityModule.getInstance().appContext = null;
    }

    /** The callback this application's start handed to the probing module. */
    public static ProbeCallback appProbing() throws InterruptedException {
        NetworkSecurityModule module = NetworkSecurityModule.getInstance();
        // The start listeners run one after another on a background scheduler: on a loaded
        // machine the probing module may be initialized many seconds after the start.
        AppStartTest.await(() -> {
            synchronized (module) {
                return module.appContext == RuntimeEnvironment.getApplication();
            }
        });
        ProbeCallback probing;
        synchronized (module) {
            probing = module.appContext == RuntimeEnvironment.getApplication() ? module.settings : null;
        }
        assertNotNull(probing);
        // the other start listeners (the alert queue among them) subscribe on the main thread
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return probing;
    }

    /** What the probes report for a Wi-Fi network (a certificate anomaly: its TLS certificates are not the hosts' own). */
    public static ProbingReport probed(String network, List<AnomalousProperties> anomalies) {
        NetworkContext context = new NetworkContext.Builder()
                .network_type(NetworkConnectionType.NETWORK_CONNECTION_TYPE_WIFI)
                .network_name(network)
                .connected(true)
                .build();
        return new ProbingReport(ProbingTrigger.values()[0], Collections.emptyList(),
                anomalies, context, 0, 0, false);
    }

    /** Hands the report to the callback on a probing thread, as the probing engine does. */
    public static void report(ProbeCallback probing, ProbingReport report) throws Exception {
        ExecutorService prober = Executors.newSingleThreadExecutor();
        prober.submit(() -> probing.onProbingResult(report)).get();
        prober.shutdown();
    }

    /**
     * The screen that the app opens for an alert (at once in the foreground) or that the tap on
     * one of its notifications opens: the notification's relay hands on the intent it carries.
     */
    private static Intent opened(Application app, Class<?> screen) throws Exception {
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Intent started = shadowOf(app).getNextStartedActivity(); started != null;
                    started = shadowOf(app).getNextStartedActivity()) {
                if (screen.getName().equals(started.getComponent().getClassName())) {
                    return started;
                }
            }
            for (Notification notification : shadowOf(notifications).getAllNotifications()) {
                PendingIntent tap = notification.contentIntent == null ? null
                        : shadowOf(notification.contentIntent).getSavedIntent().getParcelableExtra("notification_intent");
                Intent target = tap == null ? null : shadowOf(tap).getSavedIntent();
                if (target != null && target.getComponent() != null
                        && screen.getName().equals(target.getComponent().getClassName())) {
                    return target;
                }
            }
            Thread.sleep(50);
        }
        return null;
    }

    /** The text the dialog's view with this id shows. */
    private static String text(TrustNetworkActivity dialog, int id) {
        return String.valueOf(((TextView) dialog.findViewById(id)).getText());
    }

    /**
     * The probing the app starts reports an unsafe Wi-Fi network: the alert opens the trust
     * dialog, with the Wi-Fi title and message and its Trust and Not now choices; "Trust" stores
     * the trust and asks to turn the VPN off; the same network, seen again with the same
     * certificates, is safe.
     */
    @Test
    public void trustedNetworkIsStoredAndNoLongerUnsafe() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ProbeCallback probing = appProbing();

        report(probing, probed("Cafe Wi-Fi", Collections.singletonList(AnomalousProperties.HOST_CERTIFICATE)));
        Intent dialog = opened(app, TrustNetworkActivity.class);
        assertNotNull(dialog);
        assertFalse(dialog.getBooleanExtra("is_vpn_connection", true));

        TrustNetworkActivity trust = Robolectric.buildActivity(TrustNetworkActivity.class, dialog).setup().get();
        assertEquals(trust.getString(R.string.security_wifi_warning_title), text(trust, R.id.ns_trust_dialog_title));
        assertEquals(trust.getString(R.string.security_wifi_trust_dialog_message), text(trust, R.id.ns_trust_desc));
        assertEquals("Trust", text(trust, R.id.ns_trust_button));
        assertEquals("Not now", text(trust, R.id.ns_not_now_button));
        trust.findViewById(R.id.ns_trust_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(trust.isFinishing());
        assertEquals(DisconnectVpnDialogActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        report(probing, probed("Cafe Wi-Fi", Collections.singletonList(AnomalousProperties.HOST_CERTIFICATE)));
        assertEquals(NetworkSafety.NETWORK_SAFE,
                ((NetworkInfoProvider) probing).getNetworkInfo().toBlocking().first().getNetworkSafety());
    }

    /**
     * "Not now" on the trust dialog of an unsafe network closes it and leaves the network unsafe,
     * with no request to turn the VPN off.
     */
    @Test
    public void notNowLeavesTheNetworkUnsafe() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ProbeCallback probing = appProbing();

        report(probing, probed("Hotel Wi-Fi", Collections.singletonList(AnomalousProperties.HOST_CERTIFICATE)));
        Intent dialog = opened(app, TrustNetworkActivity.class);
        assertNotNull(dialog);

        TrustNetworkActivity trust = Robolectric.buildActivity(TrustNetworkActivity.class, dialog).setup().get();
        trust.findViewById(R.id.ns_not_now_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(trust.isFinishing());
        for (Intent started = shadowOf(app).getNextStartedActivity(); started != null;
                started = shadowOf(app).getNextStartedActivity()) {
            assertNotEquals(DisconnectVpnDialogActivity.class.getName(), started.getComponent().getClassName());
        }

        report(probing, probed("Hotel Wi-Fi", Collections.singletonList(AnomalousProperties.HOST_CERTIFICATE)));
        assertEquals(NetworkSafety.NETWORK_UNSAFE,
                ((NetworkInfoProvider) probing).getNetworkInfo().toBlocking().first().getNetworkSafety());
    }

    /**
     * Joining an open Wi-Fi network (with the location permission the scan results need) posts
     * the open Wi-Fi prompt, whose tap opens the Wi-Fi premium offer.
     */
    @Test
    public void openWifiNetworkPromptsTheWifiOffer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ScanResult open = new ScanResult();
        open.SSID = "Airport Free Wi-Fi";
        open.capabilities = "[ESS]";
        shadowOf(app.getSystemService(WifiManager.class)).setScanResults(Collections.singletonList(open));

        report(appProbing(), probed("Airport Free Wi-Fi", Collections.emptyList()));

        assertNotNull(opened(app, WifiPremiumUpsellActivity.class));
    }
}
