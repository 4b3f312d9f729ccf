package com.peltara.acquisition.network;

import android.content.SharedPreferences;

import com.peltara.acquisition.network.quota.LoadFactor;
import com.peltara.androidcommons.util.NamedThreadFactory;
import com.peltara.upload.network.Gate;
import com.peltara.upload.network.NetworkMonitor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.Closeable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * A daily allowance of upload bytes on one kind of network. The allowance is the load factor's
 * share of the quota. Uploads draw on it one chunk at a time: each time the network gate asks
 * whether its current network is still usable, one chunk is taken from the allowance. When no
 * chunk is left, the quota's gate closes until the next period starts. The usage survives
 * restarts in the given preferences.
 */
public class NetworkQuota implements NetworkMonitor, Closeable {
    private static final Logger log = LoggerFactory.getLogger(NetworkQuota.class);
    static final long PERIOD_MILLIS = TimeUnit.DAYS.toMillis(1);
    private static final long REFRESH_MINUTES = 15;

    private final long chunkBytes;
    private final long allowanceBytes;
    private final Gate gate;
    private final SharedPreferences prefs;
    private final String name;
    private final ScheduledExecutorService refresher;

    /**
     * @param chunkBytes  the bytes one upload chunk takes from the allowance
     * @param quotaBytes  the quota of the network per period
     * @param gate        open while a chunk is left in the allowance
     * @param prefs       keep the usage of the period
     * @param name        names the network kind, and keys its entries in {@code prefs}
     * @param loadFactor  the share of the quota acquisition may use
     */
    public NetworkQuota(long chunkBytes, long quotaBytes, Gate gate, SharedPreferences prefs,
                        String name, LoadFactor loadFactor) {
        this.chunkBytes = chunkBytes;
        this.allowanceBytes = loadFactor.of(quotaBytes);
        this.gate = gate;
        this.prefs = prefs;
        this.name = name;
        refresh();
        this.refresher = Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory(name + "QuotaThread"));
        this.refresher.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                refresh();
            }
        }, REFRESH_MINUTES, REFRESH_MINUTES, TimeUnit.MINUTES);
    }

    @Override
    public void addListener(Gate.Listener listener) {
        gate.addListener(listener);
    }

    /**
     * The network gate asks only the quota of the current network, once before each chunk.
     *
     * @return true if a chunk was left and is now taken from the allowance
     */
    @Override
    public synchronized boolean isSupported(int networkType) {
        startPeriodIfDue();
        long used = getUsedBytes();
        if (used + chunkBytes > allowanceBytes) {
            gate.close();
            return false;
        }
        used += chunkBytes;
        prefs.edit().putLong(usedKey(), used).apply();
        if (used + chunkBytes > allowanceBytes) {
            log.info("[Acquisition] {} quota used up for this period", name);
            gate.close();
        }
        return true;
    }

    @Override
    public void close() {
        refresher.shutdownNow();
    }

    /** Starts a new period when the current one is over, and sets the gate to the allowance left. */
    synchronized void refresh() {
        startPeriodIfDue();
        if (getUsedBytes() + chunkBytes > allowanceBytes) {
            gate.close();
        } else {
            gate.open();
        }
    }

    private void startPeriodIfDue() {
        long now = System.currentTimeMillis();
        long start = prefs.getLong(periodKey(), -1L);
        // A start in the future means the clock was set back; the period restarts then too.
        if (start < 0 || now - start >= PERIOD_MILLIS || start > now) {
            prefs.edit().putLong(periodKey(), now).putLong(usedKey(), 0L).apply();
        }
    }

    long getUsedBytes() {
        return prefs.getLong(usedKey(), 0L);
    }

    private String periodKey() {
        return name + ".period_start";
    }

    private String usedKey() {
        return name + ".used_bytes";
    }

    @Override
    public String toString() {
        return "NetworkQuota{" + name + ", allowance=" + allowanceBytes + '}';
    }
}
