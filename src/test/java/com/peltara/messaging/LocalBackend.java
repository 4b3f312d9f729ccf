package com.peltara.messaging;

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
import java.util.function.Predicate;

import org.robolectric.shadows.ShadowLooper;

/**
 * For tests: a local server that the base URL setting points every registry endpoint at. It
 * records each request as "METHOD path body" and answers a path with the body given for it, or
 * 404.
 */
public final class LocalBackend {
    private final HttpServer server;
    private final List<String> requests = new ArrayList<>();
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final Map<String, Integer> failures = new ConcurrentHashMap<>();

    public LocalBackend() {
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.createContext("/", exchange -> {
            String body;
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                body = out.toString(StandardCharsets.UTF_8);
            }
            String path = exchange.getRequestURI().getPath();
            synchronized (requests) {
                requests.add(exchange.getRequestMethod() + " " + path + " " + body);
            }
            String answer = answers.get(path);
            if (answer == null) {
                exchange.sendResponseHeaders(failures.getOrDefault(path, 404), -1);
                exchange.close();
                return;
            }
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        System.setProperty(EndpointLookup.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
    }

    public void answer(String path, String body) {
        answers.put(path, body);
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

    public void stop() {
        System.clearProperty(EndpointLookup.BASE_URL_PROPERTY);
        server.stop(0);
    }
}
