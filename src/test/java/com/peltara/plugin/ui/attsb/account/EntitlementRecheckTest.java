package com.peltara.plugin.ui.attsb.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.att.wifivpn.application.AppStartTest;
import com.peltara.task.scheduler.AcronComponent;
import com.peltara.components.Components;
import com.peltara.restclient.keymaster.EndpointLookup;
import com.peltara.task.scheduler.TaskResult;
import com.peltara.task.scheduler.TaskScheduler;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppStartTest.FreshWorkManagerApplication.class)
public class EntitlementRecheckTest {

    /**
     * Once the provisioning state is settled at start, the entitlement check is scheduled; when the
     * scheduler runs the task, it fetches the entitlement from the entitler again and applies it,
     * and a failed fetch is tried again later.
     */
    @Test
    public void settledStartSchedulesThePeriodicEntitlementCheck() throws Exception {
        TaskScheduler scheduler = Components.getComponent(AcronComponent.class).taskSchedulerAccessor().get();
        for (int i = 0; i < 100 && scheduler.getLastScheduledTime(EntitlerAccountStateChecker.TASK_TAG) <= 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        AtomicInteger fetches = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/entitler/v1/public/features", exchange -> {
            byte[] body = ("{\"features\":[\"vpn\"],\"accountState\":{\"sku\":\"att_smartbusiness_basic\","
                    + "\"revision\":1,\"timestamp\":2,\"expiration\":3}}").getBytes(StandardCharsets.UTF_8);
            int status = fetches.incrementAndGet() == 1 ? 200 : 500;
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty(EndpointLookup.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            EntitlerAccountStateChecker task = (EntitlerAccountStateChecker)
                    new EntitlerAccountStateChecker.TaskFactory().createTaskExecutor(RuntimeEnvironment.getApplication());
            assertEquals(TaskResult.SUCCESS, task.execute(null));
            assertEquals(TaskResult.RESCHEDULE, task.execute(null));
            assertTrue(fetches.get() >= 2);
        } finally {
            System.clearProperty(EndpointLookup.BASE_URL_PROPERTY);
            server.stop(0);
        }
        assertTrue(scheduler.cancelIfPending(EntitlerAccountStateChecker.TASK_TAG));
    }
}
