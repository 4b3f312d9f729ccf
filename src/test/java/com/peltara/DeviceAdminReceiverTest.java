package com.peltara;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import com.att.wifivpn.application.AppStartTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppStartTest.FreshWorkManagerApplication.class)
public class DeviceAdminReceiverTest {
    private static final String STATE_KEY = "device_admin_permission_state_key";

    /**
     * The manifest's device admin receiver is injected from the app graph: enabling stores the
     * granted state, a disable request asks the listeners (none warns) and disabling stores it revoked.
     */
    @Test
    public void adminBroadcastsReachTheGraphsListeners() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(application);
        // The device admin policy stores the state it finds as the app starts (on the IO scheduler).
        AppStartTest.await(() -> preferences.contains(STATE_KEY));
        assertFalse(preferences.getBoolean(STATE_KEY, true));

        send(application, "android.app.action.DEVICE_ADMIN_ENABLED");
        assertTrue(preferences.getBoolean(STATE_KEY, false));

        DeviceAdminReceiver receiver = new DeviceAdminReceiver();
        receiver.onReceive(application, new Intent("android.app.action.DEVICE_ADMIN_DISABLE_REQUESTED"));
        assertNull(receiver.getResultExtras(false));

        send(application, "android.app.action.DEVICE_ADMIN_DISABLED");
        assertFalse(preferences.getBoolean(STATE_KEY, true));
    }

    private static void send(Application application, String action) {
        application.sendBroadcast(new Intent(action)
                .setComponent(new ComponentName(application, DeviceAdminReceiver.class)));
        ShadowLooper.idleMainLooper();
    }
}
