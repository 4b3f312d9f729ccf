/*
 * Runs a quick root check on a two-thread pool, where each start() logs an event and queues a
 * QuickScanTask. The task first compares hashed configuration name/value pairs with a
 * TcpResultStore. Only if none match does it walk the catalog paths, hashing the absolute path of
 * every visited file and directory and checking it against the store. Whatever hashes it gathered,
 * possibly none, go to QuickRootDetectionPublisher.publish. stop() does nothing, so queued or
 * running scans run to completion.
 */
package com.peltara.rootdetection.quick;

import android.content.Context;

import com.peltara.androidcommons.util.NamedThreadFactory;
import com.peltara.clock.util.DigestUtil;
import com.peltara.components.Components;
import com.peltara.fsm.core.MonitorRule;
import com.peltara.analytics2.Component;
import com.peltara.analytics2.EventLogger;
import com.peltara.mounts.scan.FileVisitor;
import com.peltara.mounts.scan.FileWalker;
import com.peltara.newsroom.telemetry.PathCatalog;
import com.peltara.newsroom.telemetry.reporter.configuration.ConfigurationCollector;
import com.peltara.newsroom.telemetry.firmware.SymlinkSkippingCrawler;
import com.peltara.rootdetection2.RootDetector;
import com.peltara.rootdetection2.TcpResultStore;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class QuickRootDetector implements RootDetector {
    private static final String TAG = "a";
    private static final Logger logger = LoggerFactory.getLogger(QuickRootDetector.class);
    private final ExecutorService executor;
    private final QuickRootDetectionPublisher publisher;
    private final EventLogger eventLogger;

    static class QuickScanTask implements Runnable {
        private final QuickRootDetectionPublisher publisher;
        private final TcpResultStore resultStore;
        private final ConfigurationCollector collector;
        private final PathCatalog pathCatalog;

        QuickScanTask(QuickRootDetectionPublisher publisher) {
            this(publisher, new TcpResultStore(), new ConfigurationCollector(), new PathCatalog());
        }

        QuickScanTask(QuickRootDetectionPublisher publisher, TcpResultStore resultStore, ConfigurationCollector collector, PathCatalog pathCatalog) {
            this.publisher = publisher;
            this.resultStore = resultStore;
            this.collector = collector;
            this.pathCatalog = pathCatalog;
        }

        /**
         * Stops at the first matching pair, so the list gains at most one configuration hash; keys
         * and values are cast to String.
         */
        void scanManifestEntries(List<String> detection) {
            for (Map.Entry config : this.collector.collect().entrySet()) {
                String configAsHash = DigestUtil.hash((String) config.getKey()) + ":" + DigestUtil.hash((String) config.getValue());
                if (this.resultStore.findConfiguration(configAsHash) != null) {
                    detection.add(configAsHash);
                    return;
                }
            }
        }

        private void scanFileSystem(final List<String> detection) {
            // Directories and files go through the same check, so a matching directory counts as a
            // hit just like a matching file.
            FileWalker walker = new SymlinkSkippingCrawler(new FileVisitor() {
                @Override
                public void visitDirectory(File directory, Set<MonitorRule> monitorRules) throws IOException {
                    QuickScanTask.this.collectIfPresent(directory, detection);
                }

                @Override
                public void visitFile(File file, Set<MonitorRule> monitorRules) throws IOException {
                    QuickScanTask.this.collectIfPresent(file, detection);
                }
            });
            // Paths are walked in catalog order, and the loop stops after the first path that
            // produced a hit. The walk of that path is not cut short, so it can add several
            // hashes.
            for (String unpriviledgedPath : this.pathCatalog.getPaths()) {
                File startingPath = new File(unpriviledgedPath);
                QuickRootDetector.logger.debug("[root-detection] Crawling path: " + unpriviledgedPath);
                try {
                    walker.walk(startingPath);
                } catch (IOException e) {
                    QuickRootDetector.logger.error("[root-detection] Unexpected IOException while crawling", e);
                }
                if (!detection.isEmpty()) {
                    break;
                }
            }
        }

        @Override
        public void run() {
            List<String> detection = new ArrayList();
            scanManifestEntries(detection);
            // A configuration hit skips the file walk entirely.
            if (detection.isEmpty()) {
                scanFileSystem(detection);
            }
            // Always publishes, with an empty list when neither step found a match.
            this.publisher.publish(detection);
        }

        /**
         * An entry counts only if it exists now and the store knows its hashed absolute path.
         */
        private void collectIfPresent(File file, List<String> detection) {
            String filenameAsHash = DigestUtil.hash(file.getAbsolutePath());
            if (file.exists() && this.resultStore.findFile(filenameAsHash) != null) {
                detection.add(filenameAsHash);
            }
        }
    }

    public QuickRootDetector(Context context) {
        // Two threads let two quick scans run side by side when start() is called again before one
        // finishes; the publisher's synchronized publish keeps their broadcasts apart.
        this(Executors.newFixedThreadPool(2, new NamedThreadFactory(TAG)), new QuickRootDetectionPublisher(context), Components.getComponent(Component.class).getEventLogger());
    }

    @Override
    public void start() {
        // Every call queues a new scan; nothing stops runs from overlapping.
        this.eventLogger.trackEvent("quick.root.detection.investigate");
        this.executor.submit(new QuickScanTask(this.publisher));
    }

    @Override
    public void stop() {
    }

    QuickRootDetector(ExecutorService executor, QuickRootDetectionPublisher publisher, EventLogger eventLogger) {
        this.executor = executor;
        this.publisher = publisher;
        this.eventLogger = eventLogger;
    }
}
