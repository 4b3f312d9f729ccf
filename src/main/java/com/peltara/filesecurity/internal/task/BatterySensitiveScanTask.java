/*
 * Holds a queue of pending paths and, when run, scans the directory of each one through
 * FileScanner. If the request asks for it, the task runs only while the device is charging or full
 * and above 25%. Paths are visited shallowest first. Each run keeps a list of directory prefixes
 * it has scanned, so a path whose directory is already covered is dropped without another walk.
 * Concurrent runs are refused through tryStart, and a run stops early when its thread is
 * interrupted.
 */
package com.peltara.filesecurity.internal.task;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.peltara.androidcommons.util.FileHelper;
import com.peltara.app.AppComponent;
import com.peltara.components.Components;
import com.peltara.filesecurity.internal.FileScanner;
import com.peltara.fsm.core.PathCodec;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.task.scheduler.TaskExecutor;
import com.peltara.task.scheduler.TaskRequest;

import java.io.IOException;
import java.util.Collection;
import java.util.Comparator;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * Scans the directories of pending paths, optionally only while the battery is charging.
 */
class BatterySensitiveScanTask extends ScanTask {

    /**
     * Orders by separator count, then by string order: "/a/b" (two separators) comes before
     * "/a/b/c" (three), and equal depths fall back to compareTo, so identical strings compare as 0
     * and collapse in a set.
     */
    static class PathDepthComparator implements Comparator<String> {
        @Override
        public int compare(String a, String b) {
            int retval = FileHelper.separatorCount(a) - FileHelper.separatorCount(b);

            if (retval == 0) {
                retval = a.compareTo(b);
            }

            return retval;
        }
    }


    private static Logger logger = LoggerFactory.getLogger(BatterySensitiveScanTask.class);

    /**
     * Shallowest first, so a directory is scanned before deeper paths it may cover; the skip-list
     * set lets addPaths and remove run during iteration without ConcurrentModificationException.
     */
    protected final ConcurrentSkipListSet<String> pendingPaths =
            new ConcurrentSkipListSet<String>(new PathDepthComparator());
    private final FileScanner scanner;

    BatterySensitiveScanTask(FileScanner scanner) {
        this.scanner = scanner;
    }

    /**
     * Whether the battery is charging or full and above 25%.
     */
    private boolean hasEnoughBattery() {
        // getBatteryPercent returns -1 when there is no intent, the device is not charging or
        // full, or the scale is invalid, so all of these fail; exactly 25 fails too.
        int batteryPercent = getBatteryPercent();
        return (batteryPercent > 25);
    }

    /** Try to scan every pending path; return success if nothing aborted */
    private TaskExecutor.Status scanPendingPaths() {
        // Holds only the directories scanned in this run; a later run starts empty and may scan
        // the same directory again.
        SortedSet<String> scannedDirs = new TreeSet<String>();

        for (String path : pendingPaths) {
            // Cancelling returns at once, leaving this and every later path in pendingPaths for
            // the next run.
            if (isCancelled()) {
                return TaskExecutor.Status.CANCELLED;
            }

            String dir = PathCodec.toDirectoryPrefix(path);

            // Paths are removed when their directory is scanned, when a directory scanned in this
            // run covers them, or when scanning fails.
            if (isCoveredBy(scannedDirs, dir)) {
                logger.debug("Removing path since it was scanned already: " + path);
                pendingPaths.remove(path);
            } else {
                try {
                    scanner.scanDirectory(dir);
                    scannedDirs.add(dir);
                    pendingPaths.remove(path);
                } catch (IOException e) {
                    logger.error("Unable to scan directory: " + e);
                    // A directory that fails to scan is still dropped from the queue, so it is not
                    // retried unless added again.
                    pendingPaths.remove(path);
                }
            }
        }

        return TaskExecutor.Status.SUCCESS;
    }

    @Override
    public void addPaths(Collection<String> paths) {
        pendingPaths.addAll(paths);
    }

    protected int getBatteryPercent() {
        Context context = Components.getComponent(AppComponent.class).context();
        // With a null receiver, registerReceiver only returns the current sticky battery intent
        // and registers nothing.
        Intent intent = context.registerReceiver(null, new IntentFilter(
                Intent.ACTION_BATTERY_CHANGED));

        if (intent == null) {
            logger.warn("battery intent is null");
            return -1;
        }

        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);

        if ((status != BatteryManager.BATTERY_STATUS_CHARGING)
                && (status != BatteryManager.BATTERY_STATUS_FULL)) {
            return -1;
        }

        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        int retval = -1;

        if (scale > 0) {
            // Example: level 40 with scale 100 gives 40; level 50 with scale 200 gives 25, which
            // hasEnoughBattery rejects.
            retval = level * 100 / scale;
        }

        return retval;
    }

    protected boolean isCancelled() {
        return Thread.currentThread().isInterrupted();
    }

    @Override
    public TaskExecutor.Status execute(TaskRequest request) {

        // The battery check applies only when the request extra is true; a missing extra defaults
        // to false and skips it.
        if (request.getExtra().getBoolean("fsm_scanner_task_battery_required", false)
                && !hasEnoughBattery()) {

            logger.debug("Unable to perform task since battery is not charging or full enough: "
                    + request.getTag());

            return TaskExecutor.Status.CONDITIONS_NOT_VALID;
        }

        // tryStart stops a second execution while one is running; finish is called once the scan
        // loop returns.
        if (!tryStart()) {
            logger.debug("Task already running; exiting: " + request.getTag());
            return TaskExecutor.Status.ALREADY_RUNNING;
        }

        TaskExecutor.Status status = scanPendingPaths();
        finish();

        return status;
    }

    static boolean isCoveredBy(SortedSet<String> dirs, String dir) {
        // headSet(dir) holds every entry that sorts before dir, and any string that is a proper
        // prefix of dir sorts before it, so each scanned prefix of dir is found here; e.g. with
        // "/a/" scanned, "/a/b/" is covered.
        for (String scannedDir : dirs.headSet(dir)) {
            if (dir.startsWith(scannedDir)) {
                return true;
            }
        }

        return false;
    }
}
