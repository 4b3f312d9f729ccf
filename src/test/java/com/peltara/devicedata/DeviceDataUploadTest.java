package com.peltara.devicedata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.preference.PreferenceManager;
import android.provider.Settings;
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
@Config(application = DeviceDataUploadTest.ActivatedApplication.class)
public class DeviceDataUploadTest {
    private static final String METADATA = "PUT /api/metadata/public/v1/device ";

    /** The manifest's application for a user whose account was activated on an earlier run. */
    public static class ActivatedApplication extends AppStartTest.FreshWorkManagerApplication {
        @Override
        public void onCreate() {
            PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("UserActivated", true).commit();
            // A device has an Android id; Robolectric's starts empty.
            Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "5f2a9c81d04e7b36");
            super.onCreate();
        }
    }

    private final LocalBackend backend = new LocalBackend().answer("/", "");

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * For an activated account the start schedules the daily device data and metadata tasks; the
     * device data task builds its client info from the graph, and the metadata sync PUTs the
     * device's metadata to the device_metadata service.
     */
    @Test
    public void activatedStartSchedulesDeviceDataAndUploadsMetadata() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        assertNotNull(ScheduledTasks.awaitScheduled(application, "DeviceMetadataManager.SYNC_TASK"));
        // Run as WorkManagerWorker runs the scheduled work.
        assertEquals(com.peltara.task.scheduler.TaskResult.RESULT_SUCCESS,
                ScheduledTasks.run(application, "DeviceDataScheduler.SCHEDULED_TASK"));

        List<String> metadata = backend.await(r -> r.startsWith(METADATA), 1);
        assertTrue(backend.requests(r -> true).toString(), !metadata.isEmpty());
        JSONObject uploaded = new JSONObject(LocalBackend.body(metadata.get(0)));
        assertTrue(uploaded.toString(), uploaded.length() > 0);
    }
}
