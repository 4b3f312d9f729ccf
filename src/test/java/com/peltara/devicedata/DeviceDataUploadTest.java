package com.peltara.devicedata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.preference.PreferenceManager;
import android.provider.Settings;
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
@Config(application = DeviceDataUploadTest.ActivatedApplication.class)
public class DeviceDataUploadTest {
    private static final String METADATA = "PUT /api/metadata/public/v1/device";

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

    private final List<String> requests = new CopyOnWriteArrayList<>();
    private final List<String> bodies = new CopyOnWriteArrayList<>();
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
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
     * For an activated account the start schedules the daily device data and metadata tasks; the
     * device data task builds its client info from the graph, and the metadata sync PUTs the
     * device's metadata to the device_metadata service.
     */
    @Test
    public void activatedStartSchedulesDeviceDataAndUploadsMetadata() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        WorkSpec deviceData = awaitWork(application, "DeviceDataScheduler.SCHEDULED_TASK");
        assertNotNull(awaitWork(application, "DeviceMetadataManager.SYNC_TASK"));

        // What WorkManagerWorker does with the work's input.
        TaskExecutorLoader loader = new TaskExecutorLoader(application);
        ExecutorService worker = Executors.newSingleThreadExecutor();
        assertEquals(com.peltara.task.scheduler.TaskResult.RESULT_SUCCESS, worker.submit(() ->
                loader.loadExecutor(deviceData.input.getString("task_executor_factory_class"))
                        .execute(new TaskRequest("DeviceDataScheduler.SCHEDULED_TASK", loader.toTaskExtra(deviceData.input)))).get());
        worker.shutdown();

        for (int i = 0; i < 100 && !requests.contains(METADATA); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(requests.toString(), requests.contains(METADATA));
        JSONObject metadata = new JSONObject(bodies.get(requests.indexOf(METADATA)));
        assertTrue(metadata.toString(), metadata.length() > 0);
    }

    private static WorkSpec awaitWork(Application application, String tag) throws Exception {
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(application);
        ExecutorService database = Executors.newSingleThreadExecutor();
        WorkSpec spec = null;
        for (int i = 0; i < 100 && spec == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            spec = database.submit(() -> {
                for (WorkSpec.WorkInfoPojo work : workManager.getWorkDatabase().workSpecDao().getWorkStatusPojoForTag(tag)) {
                    return workManager.getWorkDatabase().workSpecDao().getWorkSpec(work.getId());
                }
                return null;
            }).get();
        }
        database.shutdown();
        return spec;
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
