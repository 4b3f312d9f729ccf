package com.att.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.peltara.plugin.attsn.vpn.internal.receiver.AppUpdateReceiver;
import com.peltara.plugin.ui.attsn.vpn.internal.setup.WifiVpnSetupTest;
import com.peltara.vpn.VpnBackend;
import com.peltara.vpn.api.VpnResult;
import com.peltara.vpn.sdk.client.VpnSdkClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = VpnRestoreTest.VpnWasOnApplication.class)
public class VpnRestoreTest {

    /** The app starts again (after a reboot or an update) on a device whose VPN was set up and on. */
    public static class VpnWasOnApplication extends WifiVpnSetupTest.VpnAccountApplication {
        @Override
        protected void beforeStart() {
            VpnSdkClient sdk = new VpnSdkClient(this);
            try {
                assertEquals(VpnResult.OK, sdk.setUpProfile(VpnBackend.profileRequest("gateway.before.test")));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            sdk.setTunDevice(true);
            assertEquals(VpnResult.OK, sdk.enableVpn());
            // that process and its services are gone
            shadowOf(this).clearStartedServices();
        }
    }

    private static String vpnState(SharedPreferences prefs) {
        return prefs.getString("wifi_security_vpn_state", "");
    }

    /** BOOT_COMPLETED brings the VPN that was on back up. */
    @Test
    public void bootRestoresTheVpnThatWasOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        try (VpnBackend backend = new VpnBackend(app, "gateway.after.test")) {
            new BootReciever().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));

            assertTrue(backend.runUntil(() -> "vpn_connected".equals(vpnState(prefs))));
        }
    }

    /** After an update the VPN that was on is connected again with a freshly fetched profile. */
    @Test
    public void appUpdateReconnectsTheVpnThatWasOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        try (VpnBackend backend = new VpnBackend(app, "gateway.after.test")) {
            new AppUpdateReceiver().onReceive(app, new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));

            assertTrue(backend.runUntil(() -> "vpn_connected".equals(vpnState(prefs))));
            assertTrue(backend.requests().contains("/api/client/vpn_profile"));
        }
    }
}
