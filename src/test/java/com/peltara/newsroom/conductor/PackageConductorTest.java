package com.peltara.newsroom.conductor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.att.wifivpn.application.AppStartTest;
import com.peltara.acquisition.DeviceChecksums;
import com.peltara.appssecurity.security.InstalledApps;
import com.peltara.newsroom.RefreshCallback;
import com.peltara.newsroom.fingerprint.FingerprintPackageInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppStartTest.FreshWorkManagerApplication.class, shadows = DeviceChecksums.class)
public class PackageConductorTest {

    private static final URI FLASHLIGHT = URI.create("package://com.example.flashlight");
    private static final URI NOTES = URI.create("package://com.example.notes");
    private static final URI GONE = URI.create("package://com.example.gone");

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Against the profiles stored last time (as the newsroom stores them), a refresh stores again
     * only the app whose APK changed, keeps the unchanged one, and drops the one no longer
     * installed.
     */
    @Test
    public void refreshStoresChangedAppsAndDropsGoneOnes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        InstalledApps.install(app, folder.getRoot(), "com.example.flashlight", "Flashlight");
        InstalledApps.install(app, folder.getRoot(), "com.example.notes", "Notes");
        PackageConductor conductor = new PackageConductor(app);

        Recorder first = refresh(conductor, new HashMap<>());
        assertTrue(first.puts.containsKey(FLASHLIGHT) && first.puts.containsKey(NOTES));
        assertEquals("Notes", first.puts.get(NOTES).appName());
        Map<URI, FingerprintPackageInfo> stored = new HashMap<>();
        for (Map.Entry<URI, FingerprintPackageInfo> e : first.puts.entrySet()) {
            stored.put(e.getKey(), PackageConductor.decode(PackageConductor.encode(e.getValue())));
        }
        stored.put(GONE, stored.get(NOTES));
        byte[] oldSha1 = stored.get(FLASHLIGHT).sha1();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(new File(folder.getRoot(), "com.example.flashlight.apk")))) {
            out.putNextEntry(new ZipEntry("classes.dex"));
            out.write(new byte[] {'d', 'e', 'x', '\n', '0', '3', '9', 0});
        }

        Recorder second = refresh(conductor, stored);

        assertTrue(second.puts.containsKey(FLASHLIGHT));
        assertFalse(java.util.Arrays.equals(oldSha1, second.puts.get(FLASHLIGHT).sha1()));
        assertEquals(new File(folder.getRoot(), "com.example.flashlight.apk").getPath(), second.puts.get(FLASHLIGHT).getPath());
        assertFalse(second.puts.containsKey(NOTES));
        assertEquals(java.util.Collections.singletonList(GONE), second.removed);
        assertArrayEquals(first.puts.get(NOTES).sha1(), stored.get(NOTES).sha1());
        conductor.close();
    }

    private static Recorder refresh(PackageConductor conductor, Map<URI, FingerprintPackageInfo> stored) throws Exception {
        Recorder recorder = new Recorder();
        conductor.refresh(stored, recorder);
        assertTrue(recorder.completed.await(30, TimeUnit.SECONDS));
        return recorder;
    }

    private static final class Recorder implements RefreshCallback<FingerprintPackageInfo> {
        final Map<URI, FingerprintPackageInfo> puts = new HashMap<>();
        final List<URI> removed = new ArrayList<>();
        final CountDownLatch completed = new CountDownLatch(1);

        @Override
        public void put(URI uri, FingerprintPackageInfo entry) {
            puts.put(uri, entry);
        }

        @Override
        public void remove(URI uri) {
            removed.add(uri);
        }

        @Override
        public void complete(String scheme) {
            assertEquals(PackageConductor.SCHEME, scheme);
            completed.countDown();
        }
    }
}
