package com.peltara.plugin.settings.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import com.att.wifivpn.application.AppStartTest;
import com.peltara.DeviceAdminReceiver;
import com.peltara.restclient.keymaster.EndpointLookup;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppStartTest.FreshWorkManagerApplication.class)
public class SettingsSyncTest {
    private static final String DEVICE_SETTINGS = "PUT /api/settings/public/v1/device";

    private final List<String> requests = new CopyOnWriteArrayList<>();
    private final List<String> bodies = new CopyOnWriteArrayList<>();
    private volatile int status = 400;
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/settings/", exchange -> {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            bodies.add(read(exchange.getRequestBody()));
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
        System.setProperty(EndpointLookup.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void tearDown() {
        System.clearProperty(EndpointLookup.BASE_URL_PROPERTY);
        server.stop(0);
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

        status = 200;
        passwordChanged(application);
        awaitRequests(DEVICE_SETTINGS, 2);

        JSONObject device = new JSONObject(bodies.get(requests.lastIndexOf(DEVICE_SETTINGS)));
        assertEquals("off", device.getString("missing_device/device_admin").toLowerCase());
        assertTrue(device.has("missing_device/has_passcode"));
    }

    private static void passwordChanged(Application application) {
        application.sendBroadcast(new Intent("android.app.action.ACTION_PASSWORD_CHANGED")
                .setComponent(new ComponentName(application, DeviceAdminReceiver.class)));
        ShadowLooper.idleMainLooper();
    }

    private void awaitRequests(String request, int count) throws InterruptedException {
        for (int i = 0; i < 100 && requests.stream().filter(request::equals).count() < count; i++) {
            Thread.sleep(100);
        }
        assertEquals(requests.toString(), count, requests.stream().filter(request::equals).count());
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
