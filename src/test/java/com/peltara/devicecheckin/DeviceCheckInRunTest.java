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
import androidx.work.impl.model.WorkSpec;
import com.att.wifivpn.application.AppStartTest;
import com.peltara.messaging.LocalBackend;
import com.peltara.workmanagercore.internal.ScheduledTasks;
import java.util.List;
import org.json.JSONObject;
import org.junit.After;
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

    private final LocalBackend backend = new LocalBackend().answer("/api/location/", "");

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * The start schedules the daily check-in; when WorkManager runs it, the location check-in
     * controller asks for a fix and posts it to the location service as a device check-in.
     */
    @Test
    public void scheduledCheckInPostsTheDeviceLocation() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        WorkSpec checkIn = ScheduledTasks.awaitScheduled(application, TASK);
        assertNotNull(checkIn);
        // The start listeners run the location check-in controller, which listens for check-ins once
        // it has registered its shutdown receiver.
        Intent shutdown = new Intent(Intent.ACTION_SHUTDOWN);
        assertTrue(AppStartTest.await(() -> shadowOf(application).hasReceiverForIntent(shutdown)));
        assertEquals(86400000L, checkIn.intervalDuration);

        ScheduledTasks.run(application, TASK);

        LocationManager locationManager = application.getSystemService(LocationManager.class);
        // Fixes come every few seconds, each newer and sharper than the last, as a GPS gives them.
        for (int i = 0; i < 100 && bodies().isEmpty(); i++) {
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
        assertTrue(bodies().toString(), !bodies().isEmpty());
        JSONObject posted = new JSONObject(LocalBackend.body(bodies().get(0)));
        assertTrue(posted.toString(), posted.toString().contains("device_checkin"));
        assertTrue(posted.toString(), posted.toString().contains("47.61"));
    }

    private List<String> bodies() {
        return backend.requests(r -> r.contains(" /api/location/"));
    }
}
