package com.peltara.plugin.ui.attsn.vpn.internal.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.att.vpnsdk.AttVpnAdapter;
import com.att.vpnsdk.AttVpnManager;
import com.att.wifivpn.application.AppStartTest;
import com.peltara.account.features.UserSettings;
import com.peltara.plugin.account.internal.accounts.AccountPreferencesStore;
import com.peltara.vpn.VpnBackend;
import com.peltara.vpn.config.VpnConfigSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.strongswan.android.logic.CharonVpnAdapter;
import org.strongswan.android.logic.CharonVpnService;
import org.strongswan.android.logic.VpnStateService;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = WifiVpnSetupTest.VpnAccountApplication.class)
public class WifiVpnSetupTest {

    /** An activated account whose features include "vpn", as the entitlement sync leaves it. */
    public static class VpnAccountApplication extends AppStartTest.FreshWorkManagerApplication {
        @Override
        public void onCreate() {
            try {
                // the VPN SDK's process singletons (and the local broadcasts it talks through)
                // hold the first application and its services:
                // a new start, as in a new process
                for (Field instance : new Field[] {AttVpnManager.class.getDeclaredField("instance"),
                        AttVpnAdapter.class.getDeclaredField("instance"),
                        CharonVpnAdapter.class.getDeclaredField("singleton"),
                        LocalBroadcastManager.class.getDeclaredField("mInstance")}) {
                    instance.setAccessible(true);
                    instance.set(null, null);
                }
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            AppStartTest.features(this, "vpn");
            beforeStart();
            super.onCreate();
            new AccountPreferencesStore(prefs, prefs, null).applyRegistrationResponse(new UserSettings());
        }

        /** What an earlier run of the app left behind, if anything. */
        protected void beforeStart() {
        }
    }

    private static String vpnState(SharedPreferences prefs) {
        return prefs.getString("wifi_security_vpn_state", "");
    }

    /**
     * Fetches the VPN config while the VPN is off, then waits for a fetch of WorkManager's that is
     * under way (the start's, or its retry). A fetch that finds the config new reconnects a
     * connected VPN, at any time; from now on none does.
     */
    private static void fetchConfig(Application app) throws Exception {
        VpnConfigSource configs = AppStartTest.graph("vpnConfigSource2Provider");
        configs.observeResult().toBlocking().value();
        assertTrue(AppStartTest.await(() -> {
            try {
                return WorkManager.getInstance(app).getWorkInfosByTag("GET_VPN_CONFIG_TAG_SCHEDULED.___initial_one_off")
                        .get().stream().noneMatch(work -> work.getState() == WorkInfo.State.RUNNING);
            } catch (InterruptedException | ExecutionException e) {
                throw new IllegalStateException(e);
            }
        }));
    }

    /**
     * The setup screen, with location granted on a Wi-Fi network, fetches the profile from the
     * server and connects through strongSwan's stand-ins, and the screen closes; turning the VPN
     * off disconnects it.
     */
    @Test
    public void setupOnWifiFetchesTheProfileAndConnects() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        try (VpnBackend backend = new VpnBackend(app, "gateway.vpn.test")) {
            fetchConfig(app);
            ActivityController<VpnSetupActivity> setup = Robolectric.buildActivity(VpnSetupActivity.class).setup();

            assertTrue(backend.runUntil(() -> "vpn_connected".equals(vpnState(prefs)) && setup.get().isFinishing()));
            assertTrue(backend.requests().contains("/api/client/vpn_profile"));

            // the switch's off position, as the VPN SDK is told it
            AttVpnManager.getInstance(app).setVpnEnabled(false);
            assertTrue(backend.runUntil(() -> "vpn_disabled".equals(vpnState(prefs))));
        }
    }

    /**
     * A start of the VPN service, on the main thread, while charon is still stopping the last
     * connection (held here by its daemon call) returns at once; once the stop ends, the VPN
     * connects again.
     */
    @Test
    public void restartDuringStopDoesNotWaitForCharon() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        try (VpnBackend backend = new VpnBackend(app, "gateway.vpn.test")) {
            fetchConfig(app);
            Robolectric.buildActivity(VpnSetupActivity.class).setup();
            assertTrue(backend.runUntil(() -> "vpn_connected".equals(vpnState(prefs))));
            Field field = CharonVpnAdapter.class.getDeclaredField("singleton");
            field.setAccessible(true);
            CharonVpnAdapter charon = (CharonVpnAdapter) field.get(null);
            VpnStateService states = charon.getVpnStateService();
            long connection = states.getConnectionID();

            // the daemon's teardown takes a while
            CountDownLatch held = new CountDownLatch(1);
            CountDownLatch release = new CountDownLatch(1);
            CountDownLatch stopped = new CountDownLatch(1);
            new Thread(() -> {
                synchronized (charon) {
                    held.countDown();
                    try {
                        release.await(30, TimeUnit.SECONDS);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                    stopped.countDown();
                }
            }).start();
            held.await();
            Robolectric.buildService(CharonVpnService.class,
                    new Intent(CharonVpnService.DISCONNECT_ACTION)).create().startCommand(0, 1);
            Field adapter = AttVpnAdapter.class.getDeclaredField("instance");
            Field thread = AttVpnAdapter.class.getDeclaredField("charonThread");
            adapter.setAccessible(true);
            thread.setAccessible(true);
            Thread charonThread = (Thread) thread.get(adapter.get(null));
            // until charon is inside its stop, waiting for the daemon
            for (int i = 0; i < 500 && !Arrays.toString(charonThread.getStackTrace()).contains("stopCharon"); i++) {
                Thread.sleep(10);
            }

            Intent start = new Intent(app, CharonVpnService.class).putExtra(CharonVpnService.PROFILE_BUNDLE, new Bundle());
            Robolectric.buildService(CharonVpnService.class, start).create().startCommand(0, 2);
            assertEquals("the start returned while charon was stopping", 1, stopped.getCount());
            release.countDown();

            assertTrue(backend.runUntil(() -> states.getConnectionID() == connection + 1
                    && states.getState() == VpnStateService.State.CONNECTED));
        }
    }
}
