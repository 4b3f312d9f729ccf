package com.peltara.plugin.attsn.vpn.internal.receiver;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import com.att.wifivpn.application.AppStartTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppUpdateReconnectTest.VpnAccountApplication.class)
public class AppUpdateReconnectTest {

    private static final String CONNECTED_DATE = "wifi_security_vpn_connected_date";

    /** An account whose stored features include "vpn", with a VPN connection from before the update. */
    public static class VpnAccountApplication extends AppStartTest.FreshWorkManagerApplication {
        @Override
        public void onCreate() {
            AppStartTest.features(this, "vpn");
            PreferenceManager.getDefaultSharedPreferences(this).edit().putLong(CONNECTED_DATE, 1L).commit();
            super.onCreate();
        }
    }

    /**
     * After an app update the receiver remakes the VPN connection for a member of the "vpn" group:
     * the stored state is cleared before the profile is fetched again.
     */
    @Test
    public void appUpdateRemakesTheVpnConnectionOfAVpnAccount() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new AppUpdateReceiver().onReceive(app, new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        assertTrue(AppStartTest.await(() -> !prefs.contains(CONNECTED_DATE)));
    }
}
