package com.peltara.devicecheckin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import com.att.wifivpn.application.AppStartTest;
import com.peltara.restclient.keymaster.EndpointLookup;
import com.peltara.task.scheduler.TaskRequest;
import com.peltara.workmanagercore.internal.factory.TaskExecutorLoader;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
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
@Config(application = DeviceCheckInRunTest.LocatedApplication.class)
public class DeviceCheckInRunTest {
    private static final String TASK = "DeviceCheckInScheduler.SCHEDULED_TASK";

    /** The manifest's application on a device whose user granted location. */
    public static class LocatedApplication extends AppStartTest.FreshWorkManagerApplication {
        @Override
        public void onCreate() {
            shadowOf(this).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            super.onCreate();
        }
    }

    private final List<String> bodies = new CopyOnWriteArrayList<>();
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/location/", exchange -> {
            bodies.add(read(exchange.getRequestBody()));
            exchange.sendResponseHeaders(200, -1);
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
     * The start schedules the daily check-in; when WorkManager runs it, the location check-in
     * controller asks for a fix and posts it to the location service as a device check-in.
     */
    @Test
    public void scheduledCheckInPostsTheDeviceLocation() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(application);
        ExecutorService database = Executors.newSingleThreadExecutor();
        WorkSpec checkIn = null;
        for (int i = 0; i < 100 && checkIn == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            checkIn = database.submit(() -> {
                for (WorkSpec.WorkInfoPojo work : workManager.getWorkDatabase().workSpecDao().getWorkStatusPojoForTag(TASK)) {
                    return workManager.getWorkDatabase().workSpecDao().getWorkSpec(work.getId());
                }
                return null;
            }).get();
        }
        database.shutdown();
        assertNotNull(checkIn);
        // The controller listens for check-ins once it has registered its shutdown receiver.
        Intent shutdown = new Intent(Intent.ACTION_SHUTDOWN);
        for (int i = 0; i < 100 && !shadowOf(application).hasReceiverForIntent(shutdown); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(86400000L, checkIn.intervalDuration);

        // What WorkManagerWorker does with the work's input.
        TaskExecutorLoader loader = new TaskExecutorLoader(application);
        WorkSpec work = checkIn;
        ExecutorService worker = Executors.newSingleThreadExecutor();
        worker.submit(() -> loader.loadExecutor(work.input.getString("task_executor_factory_class"))
                .execute(new TaskRequest(TASK, loader.toTaskExtra(work.input)))).get();
        worker.shutdown();

        LocationManager locationManager = application.getSystemService(LocationManager.class);
        // Fixes come every few seconds, each newer and sharper than the last, as a GPS gives them.
        for (int i = 0; i < 100 && bodies.isEmpty(); i++) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(47.61);
            fix.setLongitude(-122.33);
            fix.setAccuracy(25f - i * 0.2f);
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos() + i * 6000000000L);
            shadowOf(locationManager).simulateLocation(fix);
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        assertTrue(bodies.toString(), !bodies.isEmpty());
        JSONObject posted = new JSONObject(bodies.get(0));
        assertTrue(posted.toString(), posted.toString().contains("device_checkin"));
        assertTrue(posted.toString(), posted.toString().contains("47.61"));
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
