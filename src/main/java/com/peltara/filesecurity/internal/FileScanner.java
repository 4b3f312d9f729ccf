/*
 * Decides for each file whether it needs a security scan and sends typed files to the
 * SecurityService pipeline, limiting scans to a count per 24-hour window. scanDirectory walks a
 * tree and hands each file to scanFile. scanFile renews the window, then skips cached paths and
 * refused scans. Otherwise it detects the media type. A typed file is opened as a FileResource,
 * tagged with a PathIdTable id and submitted. An untyped file is only length-checked and may be
 * cached. The finally block sends a result code for each tracked attempt to the ScanTracker.
 */
package com.peltara.filesecurity.internal;

import android.content.Context;

import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.AnalyticsEvent;
import com.peltara.appssecurity.security.ScanScope;
import com.peltara.appssecurity.security.SecurityService;
import com.peltara.buffer.IoUtils;
import com.peltara.fsm.core.MonitorRule;
import com.peltara.mounts.scan.FileVisitor;
import com.peltara.mounts.scan.FileWalker;
import com.peltara.scan.asset.EvaluationException;
import com.peltara.scan.asset.ScanPipeline;
import com.peltara.scan.filter.FileResource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.scan.util.LogSanitizer;

import org.apache.tika.mime.MediaType;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.Set;

/**
 * Scans single files and whole directories, subject to a daily rate limit.
 */
public class FileScanner {
    private static final Logger logger = LoggerFactory.getLogger(FileScanner.class);

    private final Context context;
    private final Analytics eventReporter;
    /**
     * Gives each submitted path a numeric id that becomes the resource offset; the same table is
     * set as the resource's resolver so that id can be turned back into the path.
     */
    private final PathIdTable pathIds;
    private final ScanTracker scanTracker;

    /**
     * Counts calls to isRateLimited in the current window: each request that passes the cache
     * check adds one, including requests that are then refused.
     */
    int scanCountInWindow = 0;
    /**
     * Starts at 0, so the first resetRateWindowIfExpired call always opens a fresh window at the
     * current time.
     */
    long windowStartMillis = 0;
    /**
     * Checked before the rate limit, so a cached path returns without using any of the window's
     * budget.
     */
    ScanCache scanCache = new ScanCache();
    TypeDetector typeDetector = new TypeDetector();

    public FileScanner(Context context, Analytics eventReporter, PathIdTable pathIds,
                       ScanTracker scanTracker) {
        this.context = context;
        this.eventReporter = eventReporter;
        this.pathIds = pathIds;
        this.scanTracker = scanTracker;
    }

    /**
     * Scan a directory and submit every file to {@link #scanFile(String)}
     *
     * @param dirPath the path of a directory to check
     * @throws IOException if the directory is unable to be enumerated
     */
    public void scanDirectory(String dirPath) throws IOException {
        // Directories are ignored and each file is passed by canonical path; scanFile catches its
        // own failures, but an IOException from getCanonicalPath leaves visitFile.
        FileVisitor scanVisitor = new FileVisitor() {
            @Override
            public void visitDirectory(File file, Set<MonitorRule> rules) throws IOException { }

            @Override
            public void visitFile(File file, Set<MonitorRule> rules) throws IOException {
                scanFile(file.getCanonicalPath());
            }
        };

        FileWalker walker = new FileWalker(scanVisitor);
        walker.walk(new File(dirPath));
    }

    /**
     * Scans the specified file
     *
     * @param path the path of the file to scan
     */
    public void scanFile(String path) {
        FileResource iScannableFile = null;
        ScanTracker.ScanEvent scanTrackerToken = null;
        // Result code reported to the scan tracker once the scan ends.
        int typeResult = 0;

        logger.debug("[file-security] scan file: {}", path);
        // Runs before the cache and limit checks, so a count left over from an expired window
        // cannot refuse this scan.
        resetRateWindowIfExpired();

        String sanitizedForLogging = LogSanitizer.sanitizeUri(path);

        // This return comes before a tracker event is created, so a cached skip is never reported
        // to the ScanTracker.
        if (scanCache.contains(path)) {
            logger.info("[file-security] Skipping cached typed file: {}", sanitizedForLogging);
            return;
        }

        // The count is raised before it is compared: at 29998 the next call makes 29999 and scans,
        // and the call after that makes 30000 and is refused, so at most 29999 scans pass per
        // window.
        if (isRateLimited()) {
            logger.info("[file-security] skipping scan due to rate limit, file: {}",
                    sanitizedForLogging);
            return;
        }

        // Result codes sent to the tracker: 0 for a directory or an unexpected exception, -1
        // unreadable, 1 typed with no resource or untyped with an accepted length, 2 submitted, -3
        // untyped with a rejected length, -2 IOException.
        try {
            SecurityService sm = SecurityService.getInstance();
            ScanPipeline pipeline = sm.getScanPipeline();
            File file = new File(path);
            // The token is created before the directory and readability checks, so those early
            // returns still reach recordStatus in the finally block.
            scanTrackerToken = scanTracker.createEvent(file);

            if (file.isDirectory()) {
                logger.info("[file-security] scanPath path is a directory: {}",
                        sanitizedForLogging);
                return;
            }

            if (!file.canRead()) {
                logger.debug("[file-security] scanPath path did not exist or not readable: {}",
                        sanitizedForLogging);
                typeResult = -1;
                return;
            }

            // The pipeline is fetched again from SecurityService on each scan and handed to the
            // detector before each detect call.
            typeDetector.setPipeline(pipeline);
            MediaType mediaType = typeDetector.detect(file);

            // OCTET_STREAM is treated as "no recognised type"; any other type is opened through
            // the pipeline's resource factory.
            if (!mediaType.equals(MediaType.OCTET_STREAM)) {
                iScannableFile = (FileResource)
                        sm.getResourceFactory(pipeline).openTypedResource(path, mediaType);
                // Recorded before the null check, so the tracker also receives the null resource
                // when none could be opened.
                scanTracker.recordTyped(scanTrackerToken, iScannableFile);

                if (iScannableFile == null) {
                    typeResult = 1;
                    return;
                }

                // getId assigns a new id the first time a path is seen and returns the same id on
                // later calls.
                iScannableFile.setOffset(pathIds.getId(path));
                iScannableFile.setResolver(pathIds);
                // If this throws anything other than the EvaluationException handled inside,
                // typeResult stays 0 and the generic catch logs it.
                submitToScanner(iScannableFile);
                typeResult = 2;
            } else {
                // A file with an accepted length gets 1 and is cached, so later calls stop at the
                // cache check; a rejected length gets -3 and is checked again on the next request.
                typeResult = typeDetector.acceptsLength(file.length()) ? 1 : -3;

                /* Only files that pass the length check are cached. */
                if (typeResult == 1) {
                    scanCache.add(path);
                }

                // The untyped file is wrapped only to record it with the tracker; it is never
                // submitted and is closed in finally.
                iScannableFile = new FileResource(file, mediaType);
                scanTracker.recordTyped(scanTrackerToken, iScannableFile);
                logger.debug("[file-security] scanPath file ignored due to MediaType" +
                                " OCTET_STREAM: {}", path);
            }
        } catch (IOException e) {
            logger.debug("[file-security] Failed to create IScannableFile: " +
                    sanitizedForLogging, e);
            typeResult = -2;
        } catch (Exception e) {
            logger.error("[file-security] Failed to scan: " + sanitizedForLogging, e);
        } finally {
            // Closes whichever resource was opened on any path out of the try; the token is still
            // null if the failure came before createEvent.
            IoUtils.closeQuietly(new Closeable[]{iScannableFile});
            scanTracker.recordStatus(typeResult, scanTrackerToken);
        }
    }

    protected void submitToScanner(FileResource iScannableFile) {
        try {
            // EvaluationException is logged and not rethrown; other exceptions reach the caller,
            // which for scanFile is its generic catch.
            SecurityService.getInstance().scan(context, iScannableFile, ScanScope.SINGLE_FILE_SCAN);
        } catch (EvaluationException e) {
            logger.warn("[file-security] Failed to scan: " +
                    LogSanitizer.sanitizeUri(iScannableFile.getUri()), e);
        }
    }

    protected boolean isRateLimited() {
        // Example with the limit of 30000: a count of 29999 becomes 30000 here and returns true.
        scanCountInWindow += 1;
        return scanCountInWindow >= getRateLimit();
    }

    protected void resetRateWindowIfExpired() {
        final long MS_PER_DAY = 86400000L;

        // When the expired window reached the limit, a low-priority FsmScanRateLimit event with
        // that window's count is tracked before the count is cleared.
        if (System.currentTimeMillis() - windowStartMillis > MS_PER_DAY) {
            if (scanCountInWindow >= getRateLimit()) {
                AnalyticsEvent.AnalyticsEventBuilder eventBuilder = AnalyticsEvent.builder();
                eventBuilder.setPriority(AnalyticsEvent.Priority.LOW);
                eventBuilder.setName("FsmScanRateLimit");
                eventBuilder.addProperty("DayCount", scanCountInWindow);
                eventReporter.track(eventBuilder.build());
            }

            windowStartMillis = System.currentTimeMillis();
            scanCountInWindow = 0;
        }
    }

    /**
     * Protected so a subclass can use a different per-window limit; both isRateLimited and the
     * analytics check read it.
     */
    protected int getRateLimit() {
        return 30000;
    }

    public void markScanned(String path) {
        scanCache.markScanned(path);
    }
}
