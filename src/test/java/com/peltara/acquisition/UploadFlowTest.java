package com.peltara.acquisition;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;

import com.peltara.acquisition.network.NetworkQuota;
import com.peltara.acquisition.network.quota.LoadFactor;
import com.peltara.binacq.sink.Chunks;
import com.peltara.restclient.RestClient;
import com.peltara.restclient.LocalRestClients;
import com.peltara.restclient.keymaster.EndpointLookup;
import com.peltara.upload.backup.BackupRequest;
import com.peltara.upload.backup.BackupSink;
import com.peltara.upload.network.Gate;
import com.peltara.upload.network.NetworkGate;
import com.squareup.wire.Wire;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.zip.GZIPInputStream;

import okio.ByteString;

/**
 * A binary the priority service asks for is queued by the tracker and uploaded in chunks to a
 * local binacq_sink server by the upload loop.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadFlowTest {
    private static final int SIZE = 2 * UploadPublisher.CHUNK_BYTES + 4464;

    private HttpServer server;
    private final List<byte[]> bodies = Collections.synchronizedList(new ArrayList<byte[]>());
    private final List<String> paths = Collections.synchronizedList(new ArrayList<String>());
    private volatile int status = 200;

    private final Gate scheduleGate = new Gate("schedule");
    private final RecordingSink sink = new RecordingSink();
    private AcquisitionTracker tracker;
    private UploadCoordinator.UploadLoop loop;
    private NetworkQuota quota;
    private byte[] content;
    private String sha1;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            if (LocalRestClients.turnedAway(exchange)) {
                return;
            }
            InputStream in = exchange.getRequestBody();
            if ("gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
                in = new GZIPInputStream(in);
            }
            paths.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            bodies.add(in.readAllBytes());
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
        System.setProperty(EndpointLookup.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());

        Context context = RuntimeEnvironment.getApplication();
        RestClient client = LocalRestClients.nonRetrying(context);
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        int type = cm.getActiveNetworkInfo().getType();

        Gate quotaGate = new Gate("quota");
        quota = new NetworkQuota(UploadPublisher.CHUNK_BYTES, 10L * SIZE, quotaGate,
                context.getSharedPreferences("UploadFlowTest", 0), "test", new LoadFactor(1.0D));
        NetworkGate networkGate = new NetworkGate(new Gate("network"), Collections.singletonMap(type, quota));
        networkGate.switchNetworkType(type);

        tracker = new AcquisitionTracker(scheduleGate, sink);
        loop = new UploadCoordinator.UploadLoop(new Gate("upload"), tracker,
                new UploadPublisher(() -> client, networkGate, cm), duration -> { });

        content = new byte[SIZE];
        new Random(7).nextBytes(content);
        File file = File.createTempFile("binary", ".apk");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content);
        }
        sha1 = ByteString.of(MessageDigest.getInstance("SHA-1").digest(content)).hex();
        tracker.updatePriorities(Collections.singletonList(
                new PrioritizedBinary(new InstalledBinary(sha1, SIZE, file.getPath()), 5, "token-1")));
    }

    @After
    public void tearDown() {
        System.clearProperty(EndpointLookup.BASE_URL_PROPERTY);
        if (quota != null) {
            quota.close();
        }
        server.stop(0);
    }

    @Test
    public void requestedBinaryIsBackedUpAndUploadedInChunks() throws Exception {
        assertTrue(scheduleGate.isOpen());
        assertEquals(1, sink.backedUp.size());

        loop.uploadNext();

        assertEquals(3, bodies.size());
        ByteArrayOutputStream received = new ByteArrayOutputStream();
        Wire wire = new Wire();
        for (int i = 0; i < bodies.size(); i++) {
            assertEquals("POST /ds-binacq_sink/api/binacq_sink/public/v1/", paths.get(i));
            Chunks.Chunk chunk = wire.parseFrom(bodies.get(i), Chunks.class).chunks.get(0);
            assertEquals(sha1, chunk.sha1.hex());
            assertEquals(Long.valueOf(SIZE), chunk.binarysize);
            assertEquals(Long.valueOf((long) i * UploadPublisher.CHUNK_BYTES), chunk.offset);
            assertEquals("token-1", chunk.token.utf8());
            received.write(chunk.data.toByteArray());
        }
        assertArrayEquals(content, received.toByteArray());
        // Nothing else is queued, so the upload loop is held at the schedule gate.
        assertFalse(scheduleGate.isOpen());
    }

    @Test
    public void refusedTargetIsDroppedAndItsBackupPurged() throws Exception {
        status = 403;

        loop.uploadNext();

        assertEquals(1, bodies.size());
        assertEquals(Collections.singletonList(sha1), sink.purged);
        assertFalse(tracker.isRequested(sha1));
        assertFalse(scheduleGate.isOpen());
    }

    @Test
    public void failedChunkReschedulesTheTarget() throws Exception {
        status = 500;

        loop.uploadNext();

        assertTrue(scheduleGate.isOpen());
        UploadTarget again = tracker.next();
        assertEquals(sha1, again.getBinary().getSha1());
        assertTrue(sink.purged.isEmpty());
    }

    @Test
    public void usedUpQuotaStopsTheUploadAndClosesItsGate() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        int type = cm.getActiveNetworkInfo().getType();
        Gate smallGate = new Gate("small");
        NetworkQuota twoChunks = new NetworkQuota(UploadPublisher.CHUNK_BYTES, 2L * UploadPublisher.CHUNK_BYTES,
                smallGate, context.getSharedPreferences("UploadFlowTestSmall", 0), "small", new LoadFactor(1.0D));
        NetworkGate networkGate = new NetworkGate(new Gate("network"), Collections.singletonMap(type, twoChunks));
        networkGate.switchNetworkType(type);
        RestClient client = LocalRestClients.nonRetrying(context);
        UploadPublisher publisher = new UploadPublisher(() -> client, networkGate, cm);

        UploadTarget target = tracker.next();
        assertSame(Uploader.UploadResult.RESCHEDULE_TARGET, publisher.upload(target));

        assertEquals(2, bodies.size());
        assertFalse(smallGate.isOpen());
        twoChunks.close();
    }

    private static class RecordingSink implements BackupSink {
        final List<BinaryFile> backedUp = new ArrayList<>();
        final Collection<String> purged = new ArrayList<>();

        @Override
        public void declareBackups(BackupRequest backupRequest) {
        }

        @Override
        public void purgeBackupsOf(Collection<String> sha1s) {
            purged.addAll(sha1s);
        }

        @Override
        public void createBackupsFor(Collection<BinaryFile> binaries, BackupRequest backupRequest) {
            backedUp.addAll(binaries);
        }

        @Override
        public void scheduleSweep() {
        }

        @Override
        public void close() {
        }
    }
}
