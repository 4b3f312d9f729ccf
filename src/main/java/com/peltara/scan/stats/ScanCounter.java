/*
 * Counts assets as the scan reports them. onAssetStart adds the size of each AbstractStreamItem to
 * resourceSize. For each ScannableResource it also increments count and adds the archive size to
 * archiveSize, so an asset of both types updates all three fields. Every other callback does
 * nothing.
 */
package com.peltara.scan.stats;

import com.peltara.scan.asset.AbstractStreamItem;
import com.peltara.scan.asset.Asset;
import com.peltara.scan.asset.Emitter;
import com.peltara.scan.asset.InputStreamItem;
import com.peltara.scan.asset.ScanListener;
import com.peltara.scan.asset.ScanStage;
import com.peltara.apk.ScannableResource;
import com.peltara.apk.stats.ScanStatsListener;

/**
 * Scan listener to count various things as they go by.
 */
public class ScanCounter implements ScanListener {

    public ScanCounter(ScanStatsListener collector) {}

    @Override
    public void onAssetStart(Asset asset, Emitter emitter) {
        // Keep track of the resources encountered.
        if (asset instanceof AbstractStreamItem) {
            AbstractStreamItem resource = (AbstractStreamItem) asset;
            resourceSize += resource.getSize();
        }

        if (asset instanceof ScannableResource) {
            count++;

            ScannableResource resource = (ScannableResource) asset;
            archiveSize += resource.getArchiveSize();
        }
    }

    @Override
    public void onScanStart(Emitter emitter) {
        System.currentTimeMillis();
    }

    @Override
    public void onStepStart(ScanStage stage, Asset asset, Emitter emitter) {
        // no-op

    }

    @Override
    public void onStepProgress(ScanStage stage, Emitter emitter, Asset asset, int progress, int total) {
        // no-op
    }

    @Override
    public void onStepEnd(ScanStage stage, Asset asset, Emitter emitter) {
        // no-op
    }

    @Override
    public void onAssetEnd(Asset asset, Emitter emitter) {
        // no-op
    }

    @Override
    public void onScanEnd(Emitter emitter) {
        // no-op
    }

    /**
     * Sizes are summed in long fields. count is an int that starts at zero.
     */
    private int count;
    private long resourceSize = 0;
    private long archiveSize = 0;
}
