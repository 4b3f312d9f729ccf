package com.peltara.plugin.settings.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.location.LocationManager;
import com.att.wifivpn.application.AppStartTest;
import com.peltara.DeviceAdminReceiver;
import com.peltara.messaging.LocalBackend;
import java.util.List;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppStartTest.FreshWorkManagerApplication.class)
public class SettingsSyncTest {
    private static final String DEVICE_SETTINGS = "PUT /api/settings/public/v1/device ";

    private final LocalBackend backend = new LocalBackend().answer("/api/settings/", 400, "");

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * A passcode change reaches the settings manager through the device admin receiver; every
     * setting is serialized and the device scope is PUT to device_settings. A refused upload is
     * only logged, and the next change is sent again.
     */
    @Test
    public void passcodeChangesAreSentAsDeviceSettings() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        passwordChanged(application);
        awaitRequests(DEVICE_SETTINGS, 1);

        backend.answer("/api/settings/", 200, "");
        passwordChanged(application);
        awaitRequests(DEVICE_SETTINGS, 2);

        List<String> sent = backend.requests(r -> r.startsWith(DEVICE_SETTINGS));
        JSONObject device = new JSONObject(LocalBackend.body(sent.get(sent.size() - 1)));
        assertEquals("off", device.getString("missing_device/device_admin").toLowerCase());
        assertTrue(device.has("missing_device/has_passcode"));
    }

    /**
     * The missing-device setting is sent enabled while GPS is on, and never as required.
     */
    @Test
    public void missingDeviceSettingIsSentEnabledWhileGpsIsOn() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        Shadows.shadowOf((LocationManager) application.getSystemService(Application.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        passwordChanged(application);
        awaitRequests(DEVICE_SETTINGS, 1);

        JSONObject device = new JSONObject(LocalBackend.body(backend.requests(r -> r.startsWith(DEVICE_SETTINGS)).get(0)));
        assertTrue(device.getBoolean("missing_device/enabled"));
        assertFalse(device.getBoolean("missing_device/lock_screen_photos_enabled"));
    }

    private static void passwordChanged(Application application) {
        application.sendBroadcast(new Intent("android.app.action.ACTION_PASSWORD_CHANGED")
                .setComponent(new ComponentName(application, DeviceAdminReceiver.class)));
        ShadowLooper.idleMainLooper();
    }

    private void awaitRequests(String request, int count) throws InterruptedException {
        assertEquals(backend.requests(r -> true).toString(), count, backend.await(r -> r.startsWith(request), count).size());
    }
}
