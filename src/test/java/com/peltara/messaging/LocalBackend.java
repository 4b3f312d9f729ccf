package com.peltara.messaging;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.att.wifivpn.application.AppStartTest;
import com.peltara.restclient.keymaster.EndpointLookup;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.zip.GZIPInputStream;

import org.robolectric.shadows.ShadowLooper;

/**
 * For tests: a local server that the base URL setting points every registry endpoint at. It
 * records each request as "METHOD path body" (a gzipped body unzipped) and answers a path with the status and body given
 * for it (a path ending in "/" answers every path under it), or 404.
 */
public final class LocalBackend {
    private final HttpServer server;
    private final List<String> requests = new ArrayList<>();
    private final Map<String, Object[]> answers = new ConcurrentHashMap<>();
    private final Map<String, Integer> failures = new ConcurrentHashMap<>();
    private final Map<String, Function<String, String>> computed = new ConcurrentHashMap<>();

    /**
     * The manifest's application on an install whose account is activated, with its backend
     * started before it; a test may give more settings and answers before the start.
     */
    public static class ActivatedApplication extends AppStartTest.FreshWorkManagerApplication {
        public static LocalBackend backend;

        @Override
        public void onCreate() {
            backend = new LocalBackend();
            SharedPreferences.Editor settings = PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("UserActivated", true);
            beforeStart(backend, settings);
            settings.commit();
            super.onCreate();
        }

        protected void beforeStart(LocalBackend backend, SharedPreferences.Editor settings) {
        }
    }

    public LocalBackend() {
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.createContext("/", exchange -> {
            String body;
            try (InputStream in = "gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))
                    ? new GZIPInputStream(exchange.getRequestBody()) : exchange.getRequestBody()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                body = out.toString(StandardCharsets.UTF_8);
            }
            String path = exchange.getRequestURI().getPath();
            synchronized (requests) {
                requests.add(exchange.getRequestMethod() + " " + path + " " + body);
            }
            Function<String, String> compute = computed.get(path);
            Object[] answer = compute == null ? answers.get(path)
                    : new Object[] {200, compute.apply(body).getBytes(StandardCharsets.UTF_8)};
            for (String under = path; answer == null && under.lastIndexOf('/', under.length() - 2) >= 0; ) {
                under = under.substring(0, under.lastIndexOf('/', under.length() - 2) + 1);
                answer = answers.get(under);
            }
            if (answer == null) {
                exchange.sendResponseHeaders(failures.getOrDefault(path, 404), -1);
                exchange.close();
                return;
            }
            byte[] bytes = (byte[]) answer[1];
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders((Integer) answer[0], bytes.length > 0 ? bytes.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        System.setProperty(EndpointLookup.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
    }

    public LocalBackend answer(String path, String body) {
        return answer(path, 200, body);
    }

    public LocalBackend answer(String path, int status, String body) {
        return answer(path, status, body.getBytes(StandardCharsets.UTF_8));
    }

    public LocalBackend answer(String path, int status, byte[] body) {
        answers.put(path, new Object[] {status, body});
        return this;
    }

    /** Answers that path alone (not the paths under it) with a body computed from the request's body. */
    public LocalBackend answer(String path, Function<String, String> answer) {
        computed.put(path, answer);
        return this;
    }

    /** Answers a path with the given error status and no body, until it is given an answer. */
    public void fail(String path, int status) {
        answers.remove(path);
        failures.put(path, status);
    }

    /** The requests so far that the filter accepts. */
    public List<String> requests(Predicate<String> filter) {
        List<String> matching = new ArrayList<>();
        synchronized (requests) {
            for (String request : requests) {
                if (filter.test(request)) {
                    matching.add(request);
                }
            }
        }
        return matching;
    }

    /** Waits up to ten seconds, running the main looper, for a count of matching requests. */
    public List<String> await(Predicate<String> filter, int count) throws InterruptedException {
        for (int i = 0; i < 100 && requests(filter).size() < count; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        return requests(filter);
    }

    /** The body of a recorded request. */
    public static String body(String request) {
        return request.substring(request.indexOf(' ', request.indexOf(' ') + 1) + 1);
    }

    public void stop() {
        System.clearProperty(EndpointLookup.BASE_URL_PROPERTY);
        server.stop(0);
    }
}
