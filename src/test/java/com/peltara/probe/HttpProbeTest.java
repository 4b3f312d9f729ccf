package com.peltara.probe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.peltara.networksecurity.network.ProxyResolver;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Probes an HTTP endpoint served on this machine (the endpoint address is the test's setting).
 */
@RunWith(RobolectricTestRunner.class)
public class HttpProbeTest {
    private static final String BODY = "<a href=\"https://one\"></a><a href=\"https://two\"></a>";

    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/probe", exchange -> {
            byte[] body = BODY.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.createContext("/missing", exchange -> {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private URL url(String path) throws Exception {
        InetSocketAddress address = server.getAddress();
        return new URL("http", address.getHostString(), address.getPort(), path);
    }

    @Test
    public void probeReadsStatusHashAndLinksOfTheBody() throws Exception {
        ConnectionResult result = new HttpProbe(url("/probe"), null, new ProxyResolver()).probe(5000);

        assertEquals(200, result.getResponseCode());
        assertEquals(BODY, result.getResponseBody());
        assertEquals(2, result.getHttpsLinkCount());
        assertEquals(new CertificateUtil().computeHash(BODY.getBytes(StandardCharsets.UTF_8)), result.getContentHash());
        assertEquals(64, result.getContentHash().length());
    }

    @Test
    public void errorStatusKeepsTheCodeAndLeavesNoBody() throws Exception {
        ConnectionResult result = new HttpProbe(url("/missing"), null, new ProxyResolver()).probe(5000);

        assertEquals(404, result.getResponseCode());
        assertEquals("", result.getResponseBody());
        assertEquals("", result.getContentHash());
    }
}
