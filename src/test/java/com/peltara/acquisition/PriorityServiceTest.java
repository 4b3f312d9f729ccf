package com.peltara.acquisition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.att.wifivpn.application.AppStartTest;
import com.peltara.acquisition.presence.db.InstalledPackageStore;
import com.peltara.acquisition.publish.PackageChangeArbiter;
import com.peltara.acquisition.publish.PublishPolicy;
import com.peltara.binacq_priority.Priorities;
import com.peltara.binacq_priority.Priority;
import com.peltara.bluffdale.messages.types.BinaryManifest;
import com.peltara.newsroom.fingerprint.FingerprintPackageInfo;
import com.peltara.restclient.LocalRestClients;
import com.peltara.restclient.RestClient;
import com.peltara.restclient.keymaster.EndpointLookup;
import com.peltara.upload.backup.NoOpBackupSink;
import com.peltara.upload.network.Gate;
import com.squareup.wire.Wire;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.zip.GZIPInputStream;

import okio.ByteString;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The priority request of a published batch of package profiles, and what the tracker is given.
 */
@RunWith(RobolectricTestRunner.class)
public class PriorityServiceTest {
    private static final String SHA1_A = "aa00000000000000000000000000000000000001";
    private static final String SHA1_B = "bb00000000000000000000000000000000000002";

    private final List<byte[]> requests = Collections.synchronizedList(new ArrayList<byte[]>());
    private volatile int status = 200;
    private HttpServer server;
    private AcquisitionTracker tracker;
    private InstalledPackageStore store;
    private PriorityService.ProfilePublisher publisher;

    @Before
    public void setUp() throws Exception {
        byte[] reply = new Priorities.Builder().priorities(Collections.singletonList(
                new Priority(ByteString.decodeHex(SHA1_A), 7, "token-a"))).build().toByteArray();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            if (LocalRestClients.turnedAway(exchange)) {
                return;
            }
            InputStream in = exchange.getRequestBody();
            if ("gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
                in = new GZIPInputStream(in);
            }
            requests.add(in.readAllBytes());
            exchange.sendResponseHeaders(status, status == 200 ? reply.length : -1);
            if (status == 200) {
                exchange.getResponseBody().write(reply);
            }
            exchange.close();
        });
        server.start();
        System.setProperty(EndpointLookup.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        Context context = RuntimeEnvironment.getApplication();
        RestClient client = LocalRestClients.nonRetrying(context);
        tracker = new AcquisitionTracker(new Gate("schedule"), new NoOpBackupSink());
        store = new InstalledPackageStore(context, "PriorityServiceTest");
        store.clear();
        publisher = new PriorityService.ProfilePublisher(new PriorityClient(() -> client), tracker,
                new PackageChangeArbiter(store));
    }

    @After
    public void tearDown() {
        System.clearProperty(EndpointLookup.BASE_URL_PROPERTY);
        server.stop(0);
    }

    /**
     * A package without a checksum is not asked about; of the others, the one the service names is
     * tracked with its token and the other is not.
     */
    @Test
    public void namedBinaryIsTrackedAndPackagesWithoutChecksumAreLeftOut() throws Exception {
        publisher.publish(batch());

        BinaryManifest manifest = new Wire().parseFrom(requests.get(0), BinaryManifest.class);
        assertEquals(2, manifest.android_package_profiles.size());
        assertEquals(SHA1_A, manifest.android_package_profiles.get(0).sha1.hex());
        assertEquals(SHA1_B, manifest.android_package_profiles.get(1).sha1.hex());
        assertEquals(1, tracker.getTrackedBinaries().size());
        assertEquals("/data/app/a.apk", tracker.getTrackedBinaries().iterator().next().getPath());
        PrioritizedBinary next = (PrioritizedBinary) tracker.next();
        assertEquals(SHA1_A, next.getBinary().getSha1());
        assertEquals(7, next.getPriority());
    }

    /** A refused request leaves the tracker as it was, and the batch is still recorded as published. */
    @Test
    public void refusedRequestLeavesTheTrackerAlone() throws Exception {
        status = 500;

        publisher.publish(batch());

        assertEquals(1, requests.size());
        assertTrue(tracker.getTrackedBinaries().isEmpty());
        assertEquals(3, store.getPackages().size());
    }

    /**
     * A batch that arrives while the last one is being published starts a new round; a later batch
     * that may not replace it still cancels that round's job, so each batch is published once, in order.
     */
    @Test
    public void batchesArrivingDuringPublicationArePublishedOnceInOrder() throws Exception {
        List<String> published = Collections.synchronizedList(new ArrayList<String>());
        CountDownLatch publishing = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        ThreadPoolExecutor executor = (ThreadPoolExecutor) Executors.newFixedThreadPool(1);
        SmoothPublisher<String> smoother = new SmoothPublisher<>(new PublishPolicy<String>() {
            @Override
            public void publish(String object) {
                published.add(object);
                publishing.countDown();
                try {
                    release.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }

            @Override
            public boolean suppresses(String pending, String next) {
                return false;
            }

            @Override
            public void startSmoothing() {
            }
        }, executor, Executors.newSingleThreadScheduledExecutor(), 10, 2000, 10_000);

        smoother.publish("a");
        publishing.await();
        smoother.publish("b");
        release.countDown();
        AppStartTest.await(() -> executor.getCompletedTaskCount() == 1);
        smoother.publish("c");
        AppStartTest.await(() -> executor.getCompletedTaskCount() == 3);
        assertEquals(Arrays.asList("a", "b", "c"), published);
    }

    private static Map<URI, FingerprintPackageInfo> batch() {
        Map<URI, FingerprintPackageInfo> batch = new HashMap<>();
        batch.put(URI.create("package://a"), new FingerprintPackageInfo("/data/app/a.apk", 10L,
                ByteString.decodeHex(SHA1_A).toByteArray(), "A", null, null, null));
        batch.put(URI.create("package://b"), new FingerprintPackageInfo("/data/app/b.apk", 20L,
                ByteString.decodeHex(SHA1_B).toByteArray(), "B", null, null, null));
        batch.put(URI.create("package://c"), new FingerprintPackageInfo("/data/app/c.apk", 30L, null, "C", null, null, null));
        return batch;
    }
}
