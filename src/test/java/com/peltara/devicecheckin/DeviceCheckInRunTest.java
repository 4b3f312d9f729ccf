package com.peltara.devicecheckin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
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

@RunWith(RobolectricTestRunner.class)
@Config(application = DeviceCheckInRunTest.LocatedApplication.class)
public class DeviceCheckInRunTest {
    private static final String TASK = "DeviceCheckInScheduler.SCHEDULED_TASK";

    /**
     * The manifest's application on a device whose user granted location, and whose GPS had a fix
     * a moment before the start.
     */
    public static class LocatedApplication extends AppStartTest.FreshWorkManagerApplication {
        @Override
        public void onCreate() {
            shadowOf(this).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(47.61);
            fix.setLongitude(-122.33);
            fix.setAccuracy(20f);
            fix.setTime(System.currentTimeMillis());
            shadowOf(getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
            super.onCreate();
        }
    }

    private final LocalBackend backend = new LocalBackend().answer("/api/location/", "");

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * The start schedules the daily check-in; WorkManager's first run of it, which comes as soon as
     * it is scheduled, reaches the location check-in controller, which posts the recent fix to the
     * location service as a device check-in at once.
     */
    @Test
    public void startsFirstCheckInPostsTheDeviceLocation() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        WorkSpec checkIn = ScheduledTasks.awaitScheduled(application, TASK);
        assertNotNull(checkIn);
        assertEquals(86400000L, checkIn.intervalDuration);

        assertTrue(AppStartTest.await(() -> !bodies().isEmpty()));
        JSONObject posted = new JSONObject(LocalBackend.body(bodies().get(0)));
        assertTrue(posted.toString(), posted.toString().contains("device_checkin"));
        assertTrue(posted.toString(), posted.toString().contains("47.61"));
    }

    private List<String> bodies() {
        return backend.requests(r -> r.contains(" /api/location/"));
    }
}
