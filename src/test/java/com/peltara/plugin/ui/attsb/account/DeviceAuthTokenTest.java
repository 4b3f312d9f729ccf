package com.peltara.plugin.ui.attsb.account;

import static org.junit.Assert.assertEquals;

import com.att.wifivpn.application.AppStartTest;
import com.peltara.restclient.keymaster.EndpointLookup;
import com.peltara.task.scheduler.TaskResult;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(application = DeviceAuthTokenTest.RegisteredApplication.class)
public class DeviceAuthTokenTest {

    /** The manifest's application on a device whose registration stored its device token. */
    public static class RegisteredApplication extends AppStartTest.FreshWorkManagerApplication {
        @Override
        public void onCreate() {
            getSharedPreferences("token_store", MODE_PRIVATE).edit().putString("master_token", "dm-1").apply();
            super.onCreate();
        }
    }

    /**
     * An authenticated call of a registered device (the entitlement check) first trades the device
     * token for the service's token at the keymaster, then sends that token with the call.
     */
    @Test
    public void authenticatedCallsCarryTheServiceTokenTheDeviceTokenBought() throws Exception {
        List<String> seen = new CopyOnWriteArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ds-keymaster/api/auth/public/v1/device_token_m", exchange -> {
            seen.add("keymaster " + exchange.getRequestHeaders().getFirst("Auth-Token"));
            answer(exchange, "{\"service_tokens\":{\"entitler\":\"svc-1\"}}");
        });
        server.createContext("/api/entitler/v1/public/features", exchange -> {
            seen.add("entitler " + exchange.getRequestHeaders().getFirst("Auth-Token"));
            answer(exchange, "{\"features\":[\"vpn\"],\"accountState\":{\"sku\":\"att_smartbusiness_basic\","
                    + "\"revision\":1,\"timestamp\":2,\"expiration\":3}}");
        });
        server.start();
        System.setProperty(EndpointLookup.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            TaskResult result = new EntitlerAccountStateChecker.TaskFactory()
                    .createTaskExecutor(RuntimeEnvironment.getApplication()).execute(null);
            assertEquals(TaskResult.SUCCESS, result);
            assertEquals(List.of("keymaster dm-1", "entitler svc-1"), seen);
        } finally {
            System.clearProperty(EndpointLookup.BASE_URL_PROPERTY);
            server.stop(0);
        }
    }

    private static void answer(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
