package com.peltara.restclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.peltara.restclient.keymaster.EndpointLookup;
import com.peltara.restclient.loadshed.LoadShedException;
import com.sun.net.httpserver.HttpServer;


import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Sends requests for registry endpoints to a local server through the base URL setting.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // without the app's start, whose features call the same server
public class RestClientImplTest {
    private HttpServer server;
    private final AtomicReference<String> lastUri = new AtomicReference<>();
    private final AtomicReference<String> lastBody = new AtomicReference<>();
    private final AtomicInteger hits = new AtomicInteger();
    private volatile int status = 200;
    private RestClient client;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            if (LocalRestClients.turnedAway(exchange)) {
                return;
            }
            hits.incrementAndGet();
            lastUri.set(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            lastBody.set(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] answer = "{\"ok\":true}".getBytes(StandardCharsets.UTF_8);
            if (status == 503) {
                exchange.getResponseHeaders().add("Retry-After", "60");
            }
            exchange.sendResponseHeaders(status, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        System.setProperty(EndpointLookup.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        client = LocalRestClients.nonRetrying(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        System.clearProperty(EndpointLookup.BASE_URL_PROPERTY);
        server.stop(0);
    }

    @Test
    public void serviceRequestReachesTheEndpointPathOnTheConfiguredHost() throws Exception {
        LookoutRestRequest request = new LookoutRestRequest.ServiceRequestBuilder("entitlement")
                .queryParams(Collections.singletonMap("v", "1")).build();

        RestResponse response = client.execute(request);

        assertEquals(200, response.getStatusCode());
        assertEquals("{\"ok\":true}", new String(response.getBody(), StandardCharsets.UTF_8));
        assertEquals("GET /api/entitler/v1/public/features?v=1", lastUri.get());
    }

    @Test
    public void urlEncodedParamsAreSentAsTheFormBody() throws Exception {
        LookoutRestRequest request = new LookoutRestRequest.RequestBuilder("attsn_sp_token", HttpMethod.POST,
                ContentType.URL_ENCODED).params(Collections.singletonMap("grant_type", "refresh_token")).build();

        client.execute(request);

        assertEquals("POST /oauth/v4/token", lastUri.get());
        assertEquals("grant_type=refresh_token", lastBody.get());
    }

    @Test
    public void unavailableServiceIsLoadShedUntilItsRetryTime() throws Exception {
        status = 503;
        LookoutRestRequest request = new LookoutRestRequest.ServiceRequestBuilder("entitlement").build();
        try {
            client.execute(request);
            fail("503 must load shed");
        } catch (LoadShedException expected) {
            assertTrue(expected.getPolicy().getRemainingMillis() > 0);
        }

        status = 200;
        try {
            client.execute(request);
            fail("the service is still load shed");
        } catch (LoadShedException expected) {
            assertEquals(1, hits.get());
        }
    }

    @Test(expected = RestException.class)
    public void unknownServiceIsRefused() throws Exception {
        client.execute(new LookoutRestRequest.ServiceRequestBuilder("no_such_service").build());
    }
}
