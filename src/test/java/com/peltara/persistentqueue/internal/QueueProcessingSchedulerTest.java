package com.peltara.persistentqueue.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.peltara.persistentqueue.internal.converter.impl.QueueSettings;
import com.peltara.persistentqueue.internal.listener.PersistentQueueEventListenerMap;
import com.peltara.persistentqueue.internal.request.PersistentRequest;
import com.peltara.persistentqueue.internal.storage.PersistentQueueStore;
import com.peltara.restclient.LocalRestClients;
import com.peltara.restclient.LookoutRestRequest;
import com.peltara.restclient.RestClient;
import com.peltara.restclient.keymaster.EndpointLookup;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stored requests are sent through a real client to a local server: oldest first, a failed send
 * or a 5xx answer stays at the head of its queue and blocks the rest, and is dropped on its last
 * allowed attempt.
 */
@RunWith(RobolectricTestRunner.class)
public class QueueProcessingSchedulerTest {
    private HttpServer server;
    /** Values of the n query parameter that the server answered, in arrival order. */
    private final List<String> answered = Collections.synchronizedList(new ArrayList<>());
    /** Values of n for which the server drops the connection instead of answering. */
    private final Set<String> failing = ConcurrentHashMap.newKeySet();
    /** Values of n handed to the queue's callback, in order. */
    private final List<String> delivered = new ArrayList<>();

    private final QueueSettings serializer = new QueueSettings(new Gson());
    private PersistentQueueStore store;
    private QueueProcessingScheduler.QueueProcessor processor;
    private String queue;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            if (LocalRestClients.turnedAway(exchange)) {
                return;
            }
            String n = exchange.getRequestURI().getQuery().replace("n=", "");
            if (failing.contains(n)) {
                throw new IllegalStateException("drop connection for " + n);
            }
            answered.add(n);
            byte[] answer = "{}".getBytes("UTF-8");
            exchange.sendResponseHeaders(n.startsWith("err") ? 500 : 200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        System.setProperty(EndpointLookup.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());

        queue = "uploads-" + System.nanoTime();
        RestClient client = LocalRestClients.nonRetrying(RuntimeEnvironment.getApplication());
        store = new PersistentQueueStore(RuntimeEnvironment.getApplication(), serializer, () -> false);
        PersistentQueueEventListenerMap listeners = new PersistentQueueEventListenerMap();
        listeners.addListener(queue, (req, resp) -> delivered.add(req.getQueryParams().get("n")));
        processor = new QueueProcessingScheduler.QueueProcessor(store, serializer, () -> client, listeners);
    }

    @After
    public void tearDown() {
        System.clearProperty(EndpointLookup.BASE_URL_PROPERTY);
        server.stop(0);
    }

    private void enqueue(String... ids) {
        for (String id : ids) {
            LookoutRestRequest request = new LookoutRestRequest.ServiceRequestBuilder("entitlement")
                    .queryParams(Collections.singletonMap("n", id)).build();
            store.add(new PersistentRequest(null, queue, serializer.serialize(request), 0));
        }
    }

    @Test
    public void queuedRequestsAreSentOldestFirstAndAServerErrorStaysAtTheHead() {
        enqueue("1", "err2", "3");

        processor.process(queue);

        assertEquals(Arrays.asList("1", "err2"), answered);
        assertEquals(Collections.singletonList("1"), delivered);
        assertEquals(1, store.getFirstForQueue(queue).getNumberOfAttempts());
        assertEquals(2, store.sizeOfQueue(queue));
    }

    @Test
    public void failedSendStaysAtTheHeadAndBlocksLaterRequestsUntilItGoesThrough() {
        enqueue("1", "2");
        failing.add("1");

        processor.process(queue);

        assertEquals(Collections.emptyList(), answered);
        PersistentRequest head = store.getFirstForQueue(queue);
        assertEquals(1, head.getNumberOfAttempts());
        assertEquals(2, store.sizeOfQueue(queue));

        failing.clear();
        processor.process(queue);

        assertEquals(Arrays.asList("1", "2"), answered);
        assertEquals(Arrays.asList("1", "2"), delivered);
        assertNull(store.getFirstForQueue(queue));
    }

    @Test
    public void requestIsDroppedOnItsLastAllowedFailureAndTheNextOneIsSent() {
        enqueue("1", "2");
        failing.add("1");

        for (int run = 1; run < QueueProcessingScheduler.MAX_ATTEMPTS; run++) {
            processor.process(queue);
        }
        assertEquals(QueueProcessingScheduler.MAX_ATTEMPTS - 1, store.getFirstForQueue(queue).getNumberOfAttempts());
        assertEquals(Collections.emptyList(), answered);

        processor.process(queue);

        assertEquals(Collections.singletonList("2"), answered);
        assertEquals(Collections.singletonList("2"), delivered);
        assertEquals(0, store.sizeOfQueue(queue));
    }
}
