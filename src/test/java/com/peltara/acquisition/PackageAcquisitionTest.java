package com.peltara.acquisition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;

import com.peltara.appssecurity.security.InstalledApps;
import com.peltara.binacq.sink.Chunks;
import com.peltara.binacq_priority.Priorities;
import com.peltara.binacq_priority.Priority;
import com.peltara.bluffdale.messages.presence.AndroidPackageProfile;
import com.peltara.bluffdale.messages.types.BinaryManifest;
import com.peltara.newsroom.cache.SqliteNewsroomStore;
import com.peltara.ota.policy.OtaPolicyServer;
import com.peltara.restclient.keymaster.EndpointLookup;
import com.peltara.task.scheduler.TaskResult;
import com.peltara.workmanagercore.internal.QueuedWork;
import com.peltara.workmanagercore.internal.ScheduledTasks;
import com.squareup.wire.Wire;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.GZIPInputStream;

import okio.ByteString;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
@Config(application = OtaPolicyServer.FreshProcessApplication.class, shadows = {QueuedWork.class, DeviceChecksums.class})
public class PackageAcquisitionTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final List<byte[]> manifests = Collections.synchronizedList(new ArrayList<byte[]>());
    private final List<byte[]> chunks = Collections.synchronizedList(new ArrayList<byte[]>());
    private HttpServer server;

    @After
    public void tearDown() {
        System.clearProperty(EndpointLookup.BASE_URL_PROPERTY);
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * Each app scan refreshes the Newsroom's package scheme: the installed apps are fingerprinted
     * and their profiles handed to the binary acquisition, which holds a batch to smooth its
     * requests. When the next scan finds one of the apps gone, the held batch is sent at once: the
     * priority service is asked about both APKs, and the one it asks for is uploaded to the sink
     * on Wi-Fi.
     */
    @Test
    public void scannedAppsAreAskedAboutAndTheRequestedApkIsUploaded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (OtaPolicyServer policy = new OtaPolicyServer(app, OtaPolicyServer.LATEST)) {
            assertEquals(TaskResult.SUCCESS, OtaPolicyServer.installPolicy(app));
        }
        InstalledApps.install(app, folder.getRoot(), "com.example.flashlight", "Flashlight");
        InstalledApps.install(app, folder.getRoot(), "com.example.notes", "Notes");
        String flashlight = sha1(new File(folder.getRoot(), "com.example.flashlight.apk"));
        String notes = sha1(new File(folder.getRoot(), "com.example.notes.apk"));
        startServer(flashlight);
        // The device charges on Wi-Fi.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));

        // A scan that comes before the acquisition is up refreshes nothing; the next one does.
        URI notesUri = URI.create("package://com.example.notes");
        SqliteNewsroomStore newsroom = new SqliteNewsroomStore(app);
        for (int scan = 0; scan < 3 && !newsroom.loadUnder("package").containsKey(notesUri); scan++) {
            fullScan(app);
            for (int i = 0; i < 100 && !newsroom.loadUnder("package").containsKey(notesUri); i++) {
                Thread.sleep(100);
            }
        }
        assertTrue(newsroom.loadUnder("package").containsKey(notesUri));
        assertTrue(manifests.isEmpty());

        shadowOf(app.getPackageManager()).removePackage("com.example.notes");
        fullScan(app);
        for (int i = 0; i < 300 && chunks.isEmpty(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }

        Set<String> asked = new HashSet<>();
        for (AndroidPackageProfile profile : new Wire().parseFrom(manifests.get(0), BinaryManifest.class).android_package_profiles) {
            asked.add(profile.sha1.hex());
        }
        assertTrue(asked.contains(flashlight) && asked.contains(notes));
        Chunks.Chunk chunk = new Wire().parseFrom(chunks.get(0), Chunks.class).chunks.get(0);
        assertEquals(flashlight, chunk.sha1.hex());
        assertEquals("token-9", chunk.token.utf8());
        assertEquals(new File(folder.getRoot(), "com.example.flashlight.apk").length(), (long) chunk.binarysize);
        assertEquals(0L, (long) chunk.offset);
    }

    /** Runs the scheduled full scan, and waits for its scan thread to end. */
    private static void fullScan(Application app) throws Exception {
        assertEquals(TaskResult.SUCCESS, ScheduledTasks.run(app, "security_full_scan"));
        for (int i = 0; i < 300 && Thread.getAllStackTraces().keySet().stream()
                .anyMatch(thread -> "Scan".equals(thread.getName()) && thread.isAlive()); i++) {
            Thread.sleep(100);
        }
    }

    /** Answers the priority request by asking for the given binary, and takes every chunk. */
    private void startServer(String requested) throws Exception {
        byte[] priorities = new Priorities.Builder().priorities(Collections.singletonList(
                new Priority(ByteString.decodeHex(requested), 9, "token-9"))).build().toByteArray();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            if ("gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
                in = new GZIPInputStream(in);
            }
            byte[] body = in.readAllBytes();
            String path = exchange.getRequestURI().getPath();
            byte[] reply = null;
            if (path.startsWith("/ds-binacq_priority/")) {
                manifests.add(body);
                reply = priorities;
            } else if (path.startsWith("/ds-binacq_sink/")) {
                chunks.add(body);
            }
            exchange.sendResponseHeaders(reply == null && !path.startsWith("/ds-binacq_sink/") ? 404 : 200,
                    reply == null ? -1 : reply.length);
            if (reply != null) {
                exchange.getResponseBody().write(reply);
            }
            exchange.close();
        });
        server.start();
        System.setProperty(EndpointLookup.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
    }

    private static String sha1(File file) throws Exception {
        return ByteString.of(MessageDigest.getInstance("SHA-1").digest(Files.readAllBytes(file.toPath()))).hex();
    }
}
