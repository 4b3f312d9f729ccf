package com.peltara.plugin.network.internal.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import com.att.wifivpn.application.AppStartTest;
import com.peltara.restclient.keymaster.EndpointLookup;
import com.peltara.workmanagercore.internal.WorkManagerWorker;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppStartTest.FreshWorkManagerApplication.class)
public class MitmConfigRescheduleTest {

    private HttpServer server;

    @After
    public void stop() {
        System.clearProperty(EndpointLookup.BASE_URL_PROPERTY);
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * The MITM config request, run by WorkManager, fetches the config from the local server and
     * enqueues the next request for the config's TTL.
     */
    @Test
    public void configRequestSchedulesTheNextOneForItsTtl() throws Exception {
        byte[] config = "{\"version\":\"7\",\"ttl\":3600,\"endpoints\":[]}".getBytes(StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ds-mitm-config/mitm/mitm-config.json", exchange -> {
            exchange.sendResponseHeaders(200, config.length);
            exchange.getResponseBody().write(config);
            exchange.close();
        });
        server.start();
        System.setProperty(EndpointLookup.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());

        WorkManagerImpl workManager = WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication());
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(WorkManagerWorker.class)
                .addTag(MitmConfigRequestScheduler.TASK_TAG)
                .setInputData(new Data.Builder().putString("task_executor_factory_class",
                        MitmConfigRequestScheduler.TaskFactory.class.getName()).build())
                .build();
        workManager.enqueueUniqueWork(MitmConfigRequestScheduler.TASK_TAG, ExistingWorkPolicy.REPLACE, request);

        ExecutorService database = Executors.newSingleThreadExecutor();
        Callable<WorkSpec> next = () -> {
            for (WorkSpec.WorkInfoPojo work : workManager.getWorkDatabase().workSpecDao()
                    .getWorkStatusPojoForTag(MitmConfigRequestScheduler.TASK_TAG)) {
                WorkSpec spec = workManager.getWorkDatabase().workSpecDao().getWorkSpec(work.getId());
                if (!spec.id.equals(request.getStringId()) && spec.state == WorkInfo.State.ENQUEUED
                        && spec.initialDelay == TimeUnit.HOURS.toMillis(1)) {
                    return spec;
                }
            }
            return null;
        };
        WorkSpec scheduled = null;
        for (int i = 0; i < 100 && scheduled == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            scheduled = database.submit(next).get();
        }
        database.shutdown();
        assertNotNull(scheduled);
        assertEquals(TimeUnit.HOURS.toMillis(1), scheduled.initialDelay);
    }
}
