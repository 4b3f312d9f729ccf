package com.peltara.acquisition.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.peltara.acquisition.network.quota.LoadFactor;
import com.peltara.upload.network.Gate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A quota hands out its load factor's share of the quota chunk by chunk, and opens again in the
 * next period.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkQuotaTest {
    private static final long CHUNK = 1000L;

    private final Gate gate = new Gate("quota");
    private SharedPreferences prefs;
    private NetworkQuota quota;

    @Before
    public void setUp() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("NetworkQuotaTest", 0);
        // Half of 6000 bytes: three chunks.
        quota = new NetworkQuota(CHUNK, 6000L, gate, prefs, "wifi", new LoadFactor(0.5D));
    }

    @After
    public void tearDown() {
        quota.close();
    }

    @Test
    public void gateClosesWhenTheLastChunkIsTaken() {
        assertTrue(gate.isOpen());
        assertTrue(quota.isSupported(1));
        assertTrue(quota.isSupported(1));
        assertTrue(gate.isOpen());

        assertTrue(quota.isSupported(1));
        assertFalse(gate.isOpen());
        assertFalse(quota.isSupported(1));
        assertEquals(3 * CHUNK, quota.getUsedBytes());
    }

    @Test
    public void usageSurvivesARestartAndEndsWithThePeriod() {
        quota.isSupported(1);
        quota.isSupported(1);
        quota.isSupported(1);
        quota.close();

        Gate restarted = new Gate("restarted");
        quota = new NetworkQuota(CHUNK, 6000L, restarted, prefs, "wifi", new LoadFactor(0.5D));
        assertFalse(restarted.isOpen());

        long start = prefs.getLong("wifi.period_start", 0L);
        prefs.edit().putLong("wifi.period_start", start - NetworkQuota.PERIOD_MILLIS).apply();
        quota.refresh();

        assertTrue(restarted.isOpen());
        assertEquals(0L, quota.getUsedBytes());
    }
}
