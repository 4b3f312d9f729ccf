package com.peltara.acquisition.publish;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.peltara.acquisition.presence.db.InstalledPackageStore;
import com.peltara.newsroom.fingerprint.FingerprintPackageInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A newer batch replaces the pending one only when no pending package would go unpublished.
 */
@RunWith(RobolectricTestRunner.class)
public class PackageChangeArbiterTest {
    private static final URI APP_A = URI.create("package:///com.example.a");
    private static final URI APP_B = URI.create("package:///com.example.b");

    private PackageChangeArbiter arbiter;

    @Before
    public void setUp() {
        arbiter = new PackageChangeArbiter(new InstalledPackageStore(RuntimeEnvironment.getApplication(), "test"));
        arbiter.clear();
    }

    @Test
    public void batchCoveringThePendingPackagesReplacesIt() {
        Map<URI, FingerprintPackageInfo> next = batch(APP_A, 1);
        next.putAll(batch(APP_B, 2));

        assertTrue(arbiter.arbitrate(batch(APP_A, 1), next));
    }

    @Test
    public void changedOrMissingPackageKeepsThePendingBatch() {
        assertFalse(arbiter.arbitrate(batch(APP_A, 1), batch(APP_A, 9)));
        assertFalse(arbiter.arbitrate(batch(APP_A, 1), batch(APP_B, 2)));
    }

    @Test
    public void packagePublishedInThisRoundNeedNotBeRepeated() {
        arbiter.record(batch(APP_A, 1));
        assertTrue(arbiter.arbitrate(batch(APP_A, 1), batch(APP_B, 2)));

        arbiter.clear();
        assertFalse(arbiter.arbitrate(batch(APP_A, 1), batch(APP_B, 2)));
    }

    private static Map<URI, FingerprintPackageInfo> batch(URI uri, int sha1Seed) {
        byte[] sha1 = new byte[20];
        sha1[0] = (byte) sha1Seed;
        FingerprintPackageInfo info = new FingerprintPackageInfo("/data/app/" + uri.getPath() + ".apk", 100L, sha1, "app",
                null, null, Collections.emptyList());
        Map<URI, FingerprintPackageInfo> map = new HashMap<>();
        map.put(uri, info);
        return map;
    }
}
