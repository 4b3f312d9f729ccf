package com.att.vpnsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.att.vpn.VpnTrackingService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.logging.VpnPreferences;

@RunWith(RobolectricTestRunner.class)
public class AttVpnManagerTest {

    private Application app;
    private AttVpnManager manager;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        manager = freshManager(app);
    }

    /** The manager is a process singleton holding the first Context: each test starts a fresh one. */
    public static AttVpnManager freshManager(Context context) throws Exception {
        Field instance = AttVpnManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        return AttVpnManager.getInstance(context);
    }

    /** The manager keeps a certificate profile for the gateway. */
    public static void saveProfile(AttVpnManager manager) {
        VpnProfile profile = new VpnProfile();
        profile.setProfileName("Secure VPN");
        profile.setUsername("gateway.vpn.test");
        profile.setProtocol(IkeAuthMethod.IKEV2_CERT);
        profile.setCertificate(new byte[] {1, 2, 3});
        profile.setPassword("secret");
        manager.saveProfile(profile);
    }

    @Test
    public void vpnTurnsOnThroughTrackingServiceAndOffThroughStopBroadcast() {
        saveProfile(manager);

        assertEquals(VpnResultCode.SUCCESS, manager.setVpnEnabled(true));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(VpnTrackingService.class.getName(), started.getComponent().getClassName());
        assertTrue(VpnPreferences.getVpnEnabled(app));

        List<String> broadcasts = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent.getAction());
            }
        }, new IntentFilter("com.att.android.vpn.stopattvpn"));

        assertEquals(VpnResultCode.SUCCESS, manager.setVpnEnabled(false));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, broadcasts.size());
        assertFalse(VpnPreferences.getVpnEnabled(app));
    }

    @Test
    public void vpnDoesNotStartWithoutAStoredProfile() {
        assertEquals(VpnResultCode.CONNECTION_PROFILE_NOT_SET, manager.setVpnEnabled(true));
        assertNull(shadowOf(app).getNextStartedService());
    }
}
