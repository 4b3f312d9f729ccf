/*
 * Scans a fixed catalog of filesystem roots and reports each file whose metadata differs from a
 * previously known entry. refreshAll hands the roots, the caller's seed map and the sink to a
 * RefreshTask on the executor. The task walks each root with a symlink-aware crawler whose
 * FirmwareCrawlListener lstats every visited path, builds a FileEntry (with a SHA-256 digest for
 * regular files) and puts it in the sink when it is new or changed. The listener removes each
 * visited key from the seed map, so the keys left over are deleted from the sink before the task
 * completes the sink and records counts.
 */
package com.peltara.newsroom.telemetry.firmware;

import com.peltara.androidcommons.util.FileHelper;
import com.peltara.androidcommons.util.LogRedactor;
import com.peltara.androidcommons.util.NamedThreadFactory;
import com.peltara.app.AppComponent;
import com.peltara.clock.util.DigestUtil;
import com.peltara.components.Components;
import com.peltara.fsm.core.MonitorRule;
import com.peltara.mounts.scan.FileVisitor;
import com.peltara.newsroom.ResultSink;
import com.peltara.newsroom.api.MetricsTracker;
import com.peltara.newsroom.api.MetricsTrackerFactory;
import com.peltara.newsroom.api.ProvisioningStateAnnouncementType;
import com.peltara.newsroom.support.LinkStatReader;
import com.peltara.newsroom.support.LoggingTaskExecutor;
import com.peltara.newsroom.support.TaskExecutor;
import com.peltara.newsroom.telemetry.PathCatalog;
import com.peltara.os.ErrnoException;
import com.peltara.os.struct.Stat;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class FirmwareInvestigator implements ProvisioningStateAnnouncementType<FileEntry> {
    private static final Logger LOG = LoggerFactory.getLogger(FirmwareInvestigator.class);
    /**
     * Thread name for the plain executor; the next constant names the scheduled one.
     */
    private static final String CLASS_TAG = FirmwareInvestigator.class.getName();
    private static final String SCHEDULED_TAG = "Scheduled" + FirmwareInvestigator.class.getName();

    private final PathCatalog paths;
    private final TaskExecutor executor;
    private final MetricsTrackerFactory scheduler;
    private final LogRedactor redactor;
    private final LinkStatReader store;
    /**
     * Cleared by close and never set back, so after close both refresh methods return without
     * doing any work.
     */
    private boolean running = true;

    public FirmwareInvestigator(MetricsTrackerFactory scheduler) {
        this(
                new PathCatalog(),
                Executors.newSingleThreadExecutor(new NamedThreadFactory(CLASS_TAG)),
                Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory(SCHEDULED_TAG)),
                scheduler,
                Components.getComponent(AppComponent.class).getLogRedactor(),
                new LinkStatReader()
        );
    }

    @Override
    public void refreshAll(Map<URI, FileEntry> seedEntries,
                       ResultSink<FileEntry> resultSink) {

        if (isClosed()) {
            // When closed, each catalog path is logged redacted and nothing is submitted, so the
            // sink receives neither puts, removals nor complete.
            for (String path : paths.getPaths()) {
                LOG.warn("The FirmwareInvestigator has already closed," +
                        " refusing to investigate: {}", redactor.redactPaths(path));

            }
            return;
        }

        // One tracker per full refresh; RefreshTask records its counts into it and finishes it.
        MetricsTracker tracker =  scheduler.create("FirmwareInvestigatorRefreshAll");
        // The crawl runs on the executor, so this returns before it starts; seedEntries is passed
        // on as is, and entries are removed from it as their paths are visited.
        executor.submit(new RefreshTask(
                paths.getPaths(),
                tracker,
                seedEntries,
                resultSink,
                redactor,
                store,
                new FileHasher()
        ));
    }

    @Override
    public void close() throws IOException {
        // The flag is cleared before the executor is closed, so a refreshAll arriving during
        // shutdown is turned away instead of being submitted.
        running = false;
        FileHelper.closeQuietly(executor);
    }

    @Override
    public void refresh(Map<URI, FileEntry> seedEntries,
                        ResultSink<FileEntry> resultSink) {

        if (isClosed()) {
            return;
        }

        // Single-URI refresh stops at this warning; the sink is not touched.
        LOG.warn("FIRMWARE_SCHEME single URI refresh not supported yet");
    }

    FirmwareInvestigator(PathCatalog paths,
                         ExecutorService executorService,
                         ScheduledExecutorService scheduledExecutorService,
                         MetricsTrackerFactory scheduler,
                         LogRedactor redactor,
                         LinkStatReader store) {
        this.paths = paths;
        // Both executors are wrapped together; every refreshAll goes through this wrapper.
        executor = new LoggingTaskExecutor(LOG, executorService, scheduledExecutorService);
        this.scheduler = scheduler;
        this.redactor = redactor;
        this.store = store;
    }

    /**
     * Worker thread for a full refresh
     */
    static class RefreshTask implements Runnable {
        private final List<String> paths;
        private final MetricsTracker metrics;
        /**
         * Shared with the listener, which removes each visited URI, so after the crawl only
         * entries not found on disk remain.
         */
        private final Map<URI, FileEntry> existingEntries;
        private final ResultSink<FileEntry> resultSink;
        private final LogRedactor redactor;
        private final LinkStatReader statFetcher;
        private final FileHasher hasher;

        public RefreshTask(List<String> paths,
                           MetricsTracker metrics,
                           Map<URI, FileEntry> existingEntries,
                           ResultSink<FileEntry> resultSink,
                           LogRedactor redactor, LinkStatReader statFetcher, FileHasher hasher) {
            this.paths = paths;
            this.metrics = metrics;
            this.existingEntries = existingEntries;
            this.resultSink = resultSink;
            this.redactor = redactor;
            this.statFetcher = statFetcher;
            this.hasher = hasher;
        }

        @Override
        public void run() {
            // Recorded before crawling, because the crawl shrinks the map.
            metrics.record("Existing", existingEntries.size());

            FirmwareCrawlListener listener = new FirmwareCrawlListener(
                    existingEntries,
                    resultSink,
                    redactor,
                    statFetcher,
                    hasher);
            // The crawler reports a symlink itself and then continues with its canonical target
            // unless that target was already visited.
            SymlinkSkippingCrawler crawler = new SymlinkSkippingCrawler(listener);

            // Every root is walked with the same listener, so its counts accumulate across roots.
            for (String path : paths) {
                File location = new File(path);
                LOG.debug("Crawling path: " + path);

                try {
                    crawler.walk(location);
                } catch (IOException e) {
                    LOG.error("Unexpected IOException while crawling", e);
                } catch (Throwable e) {
                    LOG.error("Unexpected Unknown Exception while crawling", e);
                }
            }

            LOG.info("Found {} entries", listener.getFileCount());
            LOG.info("Removing {} previously existing entries", existingEntries.size());

            // Keys left here were not visited in any root: with seeds for /a and /b and only /a
            // found, /b remains and is removed from the sink.
            for (URI path : existingEntries.keySet()) {
                resultSink.remove(path);
                LOG.debug("Removed previously existing: {}",
                        FirmwareInvestigator.toPath(path));
            }

            metrics.record("Discovered", listener.getFileCount());
            // Same size as logged above, since nothing alters the map after the crawl.
            metrics.record("Removed", existingEntries.size());
            metrics.record("Stored", listener.getStoredCount());
            metrics.record("Hashed Bytes", listener.getHashedBytes());

            // Called after every crawl, even when some roots threw.
            resultSink.complete("firmware");
            metrics.finish();
        }
    }

    /**
     * Visitor instance which walks the file system
     */
    static public class FirmwareCrawlListener implements FileVisitor {
        private final Map<URI, FileEntry> existingEntries;
        private final ResultSink<FileEntry> resultSink;
        private final LogRedactor redactor;
        private final LinkStatReader statFetcher;
        private final FileHasher hasher;

        /**
         * Total number of entries visited, cumulative
         */
        private int fileCount;

        /**
         * Total number of entries stored, cumulative
         */
        private int storedCount;

        /**
         * Total number of bytes hashed
         */
        private long hashedBytes;

        /**
         * Construct a crawl listener
         *
         * @param existingEntries Previous state of firmware files
         * @param resultSink Destination for file discovery results
         * @param redactor Log redaction adaptor
         * @param statFetcher lstat adaptor
         * @param hasher calculate file hash
         */
        public FirmwareCrawlListener(Map<URI, FileEntry> existingEntries,
                                     ResultSink<FileEntry> resultSink,
                                     LogRedactor redactor,
                                     LinkStatReader statFetcher,
                                     FileHasher hasher) {
            this.existingEntries = existingEntries;
            this.resultSink = resultSink;
            this.redactor = redactor;
            this.statFetcher = statFetcher;
            this.hasher = hasher;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void visitDirectory(File directory, Set<MonitorRule> rules) {
            // Directories go through the file path, so they are counted, compared and stored too;
            // their mode is not a regular file, so they are never hashed.
            visitFile(directory, rules);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void visitFile(File file, Set<MonitorRule> rules) {
            // Counted before any early return, so paths that fail encoding or no longer exist
            // still count as discovered.
            fileCount++;
            String path = file.getAbsolutePath();
            URI encodedPath;

            try {
                encodedPath = toFirmwareUri(path);
            } catch (URISyntaxException e) {
                LOG.error("Unexpected encoding exception: {}", e);
                return;
            }

            // A vanished path returns before its seed entry is removed, so the entry stays in
            // existingEntries and RefreshTask later removes it from the sink.
            if (!file.exists()) {
                LOG.debug("path={} does not exists", path);
                return;
            }

            LOG.trace("Inspecting: {}", path);
            // Removing the seed marks the path as seen, whether or not it is re-emitted below.
            FileEntry existing = existingEntries.remove(encodedPath);
            Stat stat = null;

            // On EACCES stat stays null and processing continues toward a path-only entry; any
            // other errno drops the file, and since its seed was already removed it is neither
            // updated nor deleted from the sink.
            try {
                stat = statPath(path);
            } catch (ErrnoException e) {
                // 13 is EACCES
                if (e.getErrno() == 13) {
                    LOG.debug("lstat permission denied: {}", path);

                } else {
                    LOG.warn("{}, {}", e.getMessage(), redactor.redactPaths(path));
                    return;
                }
            }

            // An unchanged file is neither put nor counted as stored.
            if (!isChanged(path, stat, existing)) {
                return;
            }

            try {
                // storedCount rises only when put succeeds; a failed put is logged and the file
                // stays unreported.
                resultSink.put(encodedPath, buildEntry(path, stat));
                storedCount++;
            } catch (IOException e) {
                LOG.error("Unexpected IOException", e);
            }
        }

        int getStoredCount() {
            return storedCount;
        }

        int getFileCount() {
            return fileCount;
        }

        /**
         * Delegates to the injected reader; a subclass overriding this changes the stat source for
         * every visit.
         */
        protected Stat statPath(String path) throws ErrnoException {
            return statFetcher.lstat(path);
        }

        private FileEntry buildEntry(String path, Stat stat) throws IOException {

            // stat is null only after a permission-denied lstat, so the entry carries the path
            // alone.
            if (stat == null) {
                FileEntry.Builder builder = FileEntry.newBuilder();
                builder.setPath(path);

                return builder.build();

            } else {

                FileEntry.Builder builder = FileEntry.newBuilder();
                builder.setPath(path);
                builder.setSize(stat.getSize());
                builder.setMode(stat.getMode());
                builder.setUid(stat.getUid());
                builder.setGid(stat.getGid());
                builder.setAtime(stat.getAtime());
                builder.setMtime(stat.getMtime());
                builder.setCtime(stat.getCtime());

                // Only regular files (S_IFMT mask 0xf000, S_IFREG 0x8000) are hashed
                if ((stat.getMode() & 0xf000) == 32768) {
                    File file = new File(path);

                    try {
                        builder.setSha256Digest(hasher.hash(file));
                        // Added only after a successful hash, using the stat size rather than a
                        // count of bytes actually read.
                        hashedBytes += stat.getSize();

                    } catch (IOException e) {
                        // A hash failure still returns the entry, stored with its metadata but no
                        // digest.
                        LOG.warn("Could not hash: {}", redactor.redactPaths(path));
                    } catch (NoSuchAlgorithmException e) {
                        // Rethrown as IOException, which visitFile catches, so the entry is not
                        // stored at all.
                        throw new IOException("Unexpected NoSuchAlgorithmException with SHA256", e);
                    }
                }

                return builder.build();
            }
        }

        long getHashedBytes() {
            return hashedBytes;
        }

        /**
         * Check whether the file entry has changed, and should be emitted
         */
        private boolean isChanged(String path, Stat current, FileEntry previous) {
            // With no seed entry the file is new and always emitted.
            if (previous == null) {
                return true;
            }

            // A key mismatch is logged but still treated as a change, so the fresh entry replaces
            // it.
            if (!previous.getPath().equals(path)) {
                LOG.error("Existing path mismatch: {}, {}",
                        redactor.redactPaths(previous.getPath()),
                        redactor.redactPaths(path));
                return true;
            }

            // A file that was only read since the last scan has a newer atime and otherwise equal
            // fields, so it is skipped.
            if (current != null) {

                // atime is not compared
                if (equalsNullSafe(previous.getSize(), current.getSize()) &&
                    equalsNullSafe(previous.getMode(), current.getMode()) &&
                    equalsNullSafe(previous.getUid(), current.getUid()) &&
                    equalsNullSafe(previous.getGid(), current.getGid()) &&
                    equalsNullSafe(previous.getMtime(), current.getMtime()) &&
                    equalsNullSafe(previous.getCtime(), current.getCtime())) {

                    LOG.trace("Existing unchanged, skipping: {}", path);
                    return false;
                }

            } else {

                // Without stat, the file counts as unchanged only when the seed also lacked every
                // stat field, i.e. it was stored path-only before; a seed with metadata is
                // replaced by a path-only entry.
                if (previous.getSize() == null &&
                    previous.getMode() == null &&
                    previous.getUid() == null &&
                    previous.getGid() == null &&
                    previous.getAtime() == null &&
                    previous.getMtime() == null &&
                    previous.getCtime() == null) {

                    LOG.trace("Stat empty, skipping: {}", path);
                    return false;
                }
            }

            LOG.debug("Existing has changed: {}", path);
            return true;
        }

        /**
         * Perform a null-safe equality check
         *
         * @param one First test object, may be null
         * @param another Second test object, may be null
         * @return True if the two objects are both non-null and they are equal, or if both are
         *         null, or false otherwise
         */
        boolean equalsNullSafe(Object one, Object another) {
            // Reference equality also covers the case where both are null.
            if (one == another) {
                return true;
            }

            if (one == null || another == null) {
                return false;
            }

            return one.equals(another);
        }
    }

    /**
     * Return whether the investigator is closed
     *
     * @return true if closed, false otherwise.
     */
    boolean isClosed() {
        // Reads the flag that close clears.
        return !running;
    }

    /**
     * Strip a URI-encoded firmware path
     *
     * @param uri An encoded firmware path
     * @return A file system path
     */
    static String toPath(URI uri) {
        return uri.getSchemeSpecificPart().substring(2);
    }

    /**
     * Encode a firmware path as a URI
     */
    static URI toFirmwareUri(String path) throws URISyntaxException {
        return new URI("firmware", "", path, null, null);
    }

    /**
     * Method object to compute a file hash
     */
    static class FileHasher {
        /**
         * Compute an SHA-256 digest for a file.
         *
         * @param file The file to hash
         * @return a SHA-256 digest byte array
         * @throws IOException Passes through any underlying IO exception
         * @throws NoSuchAlgorithmException If the runtime does not support SHA-256
         */
        byte[] hash(File file) throws IOException, NoSuchAlgorithmException {
            // Reads the whole file for each call; the listener calls this only for regular files.
            return DigestUtil.sha256(file);
        }
    }
}
