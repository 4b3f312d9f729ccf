package com.peltara.rootdetection.quick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.peltara.analytics2.Component;
import com.peltara.clock.util.DigestUtil;
import com.peltara.components.Components;
import com.peltara.newsroom.telemetry.PathCatalog;
import com.peltara.newsroom.telemetry.reporter.configuration.ConfigurationCollector;
import com.peltara.rootdetection2.ListenerRegistry;
import com.peltara.rootdetection2.TcpResultStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The quick root check on made-up devices: the catalogue of hashed root files and properties (held
 * by the native library, absent here) and the device's paths and properties are given by the test.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickScanTaskTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static String hash(File file) {
        return DigestUtil.hash(file.getAbsolutePath());
    }

    private static String hash(String name, String value) {
        return DigestUtil.hash(name) + ":" + DigestUtil.hash(value);
    }

    private static List<String> scan(final List<String> catalogue, final Map<String, String> properties,
            final File... roots) {
        final List<String> published = new ArrayList<>();
        QuickRootDetectionPublisher publisher = new QuickRootDetectionPublisher(new ListenerRegistry(),
                Components.getComponent(Component.class).getEventLogger()) {
            @Override
            synchronized void publish(List<String> detection) {
                published.addAll(detection);
            }
        };
        TcpResultStore store = new TcpResultStore() {
            @Override
            public Long findFile(String hash) {
                return catalogue.contains(hash) ? 7L : null;
            }

            @Override
            public Long findConfiguration(String hash) {
                return catalogue.contains(hash) ? 8L : null;
            }
        };
        ConfigurationCollector collector = new ConfigurationCollector() {
            @Override
            public Map<String, String> collect() {
                return properties;
            }
        };
        PathCatalog paths = new PathCatalog() {
            @Override
            public List<String> getPaths() {
                List<String> result = new ArrayList<>();
                for (File root : roots) {
                    result.add(root.getPath());
                }
                return result;
            }
        };
        new QuickRootDetector.QuickScanTask(publisher, store, collector, paths).run();
        return published;
    }

    @Test
    public void listedFileCountsOnlyWhileItExistsAndTheCrawlStopsAtTheFirstRootWithAHit() throws Exception {
        File sbin = folder.newFolder("sbin").getCanonicalFile();
        File su = new File(sbin, "su");
        File xbin = new File(folder.newFolder("system").getCanonicalFile(), "xbin");
        File su2 = new File(xbin, "su");
        assertTrue(su.createNewFile() && xbin.mkdir() && su2.createNewFile());
        List<String> catalogue = Arrays.asList(hash(su), hash(su2));
        Map<String, String> properties = Collections.singletonMap("ro.build.tags", "release-keys");

        assertEquals(Collections.singletonList(hash(su)), scan(catalogue, properties, sbin, xbin.getParentFile()));
        assertTrue(su.delete());
        assertEquals(Collections.singletonList(hash(su2)), scan(catalogue, properties, sbin, xbin.getParentFile()));
        assertTrue(su2.delete());
        assertTrue(scan(catalogue, properties, sbin, xbin.getParentFile()).isEmpty());
    }

    @Test
    public void firstListedPropertyIsReportedAloneWithoutCrawling() throws Exception {
        File sbin = folder.newFolder("sbin").getCanonicalFile();
        File su = new File(sbin, "su");
        assertTrue(su.createNewFile());
        Map<String, String> properties = new LinkedHashMap<>();
        properties.put("ro.build.type", "user");
        properties.put("ro.build.tags", "test-keys");
        properties.put("ro.debuggable", "1");
        List<String> catalogue = Arrays.asList(hash(su), hash("ro.build.tags", "test-keys"), hash("ro.debuggable", "1"));

        assertEquals(Collections.singletonList(hash("ro.build.tags", "test-keys")), scan(catalogue, properties, sbin));
    }
}
