/*
 * Turns scan results into manifests of matches against a TcpResultStore. start() registers one
 * ScanListener on the ScanController and starts a scan. Each listener callback logs an event and
 * queues a task on the executor for the libraries, configuration pairs or files it received. Every
 * task hashes each item, asks its own TcpResultStore for a key, and groups the matched items and
 * their hashed names under that key in ManifestEntries. It then passes the finished map to one
 * ManifestPublisher method. stop() queues ManifestPublisher.stop() behind the queued tasks and
 * stops the scan controller.
 */
package com.peltara.rootdetection.investigation;

import android.content.Context;

import com.peltara.androidcommons.util.NamedThreadFactory;
import com.peltara.bluffdale.messages.security.ConfigurationProperty;
import com.peltara.bluffdale.messages.security.File;
import com.peltara.bluffdale.messages.security.Library;
import com.peltara.clock.util.DigestUtil;
import com.peltara.components.Components;
import com.peltara.analytics2.Component;
import com.peltara.analytics2.EventLogger;
import com.peltara.newsroom.telemetry.reporter.configuration.ConfigurationData;
import com.peltara.newsroom.telemetry.firmware.FileEntry;
import com.peltara.newsroom.telemetry.ignore.filter.LoadedLibrary;
import com.peltara.rootdetection2.RootDetector;
import com.peltara.rootdetection2.TcpResultStore;
import com.peltara.scanner.ScanComponent;
import com.peltara.scanner.ScanController;
import com.peltara.scanner.ScanListener;
import org.slf4j.LoggerFactory;
import okio.ByteString;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Each scan callback becomes a separate task. With the single-thread executor from the public
 * constructor, these tasks and the queued publisher stop run one at a time, in the order they were
 * submitted.
 */
public class InvestigationRootDetector implements RootDetector {
    private static final String TAG = "b";
    private final ScanController manifestCollector;
    private final ExecutorService executor;
    private final ManifestPublisher manifestPublisher;
    private final EventLogger eventLogger;
    /**
     * Set by the first start() so the listener is added to the scan controller only once; it is
     * read and written with no locking around it.
     */
    private boolean started;

    /**
     * Matches scanned files three ways: by hashed path as a file, by hashed path as a path, and by
     * hashed path plus hashed content digest. One file can therefore land under up to three keys.
     */
    static class FileSystemInvestigationTask implements Runnable {
        private final ManifestPublisher publisher;
        /**
         * Built fresh for each task and handed whole to the publisher at the end of run(); its
         * keys are whatever the TcpResultStore lookups return.
         */
        Map<Long, ManifestEntries<File>> entriesByKey = new HashMap();
        private final Collection<FileEntry> files;
        private final TcpResultStore resultStore;

        FileSystemInvestigationTask(ManifestPublisher publisher, Collection<FileEntry> files, EventLogger eventLogger) {
            this(publisher, files, new TcpResultStore());
        }

        FileSystemInvestigationTask(ManifestPublisher publisher, Collection<FileEntry> files, TcpResultStore resultStore) {
            this.publisher = publisher;
            this.files = files;
            this.resultStore = resultStore;
        }

        /**
         * A null key means no match, and the item is dropped; otherwise the entries for that key
         * are created on first use. Example: two files whose lookups both return 7 end up in one
         * entry holding both names and both File messages.
         */
        void addFile(Long key, String name, File file) {
            if (key != null) {
                ManifestEntries<File> entries = (ManifestEntries) this.entriesByKey.get(key);
                if (entries == null) {
                    entries = new ManifestEntries();
                    this.entriesByKey.put(key, entries);
                }
                entries.addName(name);
                entries.addItem(file);
            }
        }

        @Override
        public void run() {
            for (FileEntry fileEntry : this.files) {
                String filename = DigestUtil.hash(fileEntry.getPath());
                // The content-match key joins the hashed path and the hashed digest text with a
                // colon, so the same content at a different path gives a different key.
                String filenameAndDigest = filename + ":" + DigestUtil.hash(bytesToText(fileEntry.getSha256Digest()));
                File file = FileEntry.toMessage(fileEntry);
                // Both lookups use the same hashed path; when they return the same key, the name
                // set keeps that name only once.
                addFile(this.resultStore.findFile(filename), filename, file);
                addFile(this.resultStore.findPath(filename), filename, file);
                addFile(this.resultStore.findFileWithDigest(filenameAndDigest), filenameAndDigest, file);
            }
            // Published even when nothing matched, in which case the map is empty.
            this.publisher.publishFileSystemManifest(this.entriesByKey);
        }

        /**
         * Returns an empty string for a null digest instead of failing.
         */
        private String bytesToText(byte[] bytes) {
            if (bytes == null) {
                return "";
            }
            ByteString bd = ByteString.of(bytes);
            String s = bd.toString();
            // keep only the text between the fixed five-character prefix and the closing character
            return s.substring(5, s.length() - 1);
        }
    }

    /**
     * Matches each configuration by hashing its name and value separately and joining them as
     * hash(name) + ":" + hash(value).
     */
    static class ConfigManifestTask implements Runnable {
        private final Collection<ConfigurationData> configs;
        private final ManifestPublisher publisher;
        private final TcpResultStore resultStore;
        Map<Long, ManifestEntries<ConfigurationProperty>> entriesByKey = new HashMap();

        ConfigManifestTask(ManifestPublisher publisher, Collection<ConfigurationData> configs, EventLogger eventLogger) {
            this(publisher, configs, new TcpResultStore());
        }

        ConfigManifestTask(ManifestPublisher publisher, Collection<ConfigurationData> configs, TcpResultStore resultStore) {
            this.publisher = publisher;
            this.configs = configs;
            this.resultStore = resultStore;
        }

        void addProperty(Long key, String name, ConfigurationProperty property) {
            if (key != null) {
                ManifestEntries<ConfigurationProperty> entries = (ManifestEntries) this.entriesByKey.get(key);
                if (entries == null) {
                    entries = new ManifestEntries();
                    this.entriesByKey.put(key, entries);
                }
                entries.addName(name);
                entries.addItem(property);
            }
        }

        @Override
        public void run() {
            for (ConfigurationData config : this.configs) {
                String filename = DigestUtil.hash(config.getName()) + ":" + DigestUtil.hash(config.getValue());
                // The configuration is converted to a ConfigurationProperty even when the lookup
                // misses; addProperty then drops it.
                addProperty(this.resultStore.findConfiguration(filename), filename, ConfigurationData.toProperty(config));
            }
            // Publishes the whole map once per task, empty if no pair matched.
            this.publisher.publishConfigManifest(this.entriesByKey);
        }
    }

    /**
     * Matches each loaded library only by the hash of its path, with one lookup per library.
     */
    static class LibraryManifestTask implements Runnable {
        private final ManifestPublisher publisher;
        private final Collection<LoadedLibrary> libraries;
        Map<Long, ManifestEntries<Library>> entriesByKey = new HashMap();
        private final TcpResultStore resultStore;

        LibraryManifestTask(ManifestPublisher publisher, Collection<LoadedLibrary> libraries, EventLogger eventLogger) {
            this(publisher, libraries, new TcpResultStore());
        }

        LibraryManifestTask(ManifestPublisher publisher, Collection<LoadedLibrary> libraries, TcpResultStore resultStore) {
            this.publisher = publisher;
            this.libraries = libraries;
            this.resultStore = resultStore;
        }

        void addLibrary(Long key, String name, Library library) {
            if (key != null) {
                ManifestEntries<Library> entries = (ManifestEntries) this.entriesByKey.get(key);
                if (entries == null) {
                    entries = new ManifestEntries();
                    this.entriesByKey.put(key, entries);
                }
                entries.addName(name);
                entries.addItem(library);
            }
        }

        @Override
        public void run() {
            for (LoadedLibrary library : this.libraries) {
                String name = DigestUtil.hash(library.getPath());
                addLibrary(this.resultStore.findLibrary(name), name, LoadedLibrary.toLibrary(library));
            }
            this.publisher.publishLibraryManifest(this.entriesByKey);
        }
    }

    /**
     * Collects, for one store key, the hashed names that matched and the messages behind them.
     * Both are sets, so a repeated name collapses to one, and repeated items collapse as far as
     * their equals() allows.
     */
    static class ManifestEntries<T> {
        Set<String> names = new HashSet();
        Set<T> items = new HashSet();

        ManifestEntries() {
        }

        void addName(String name) {
            this.names.add(name);
        }

        void addItem(T entry) {
            this.items.add(entry);
        }
    }

    /**
     * Uses a single-thread executor, so manifest tasks from different callbacks never run at the
     * same time.
     */
    public InvestigationRootDetector(Context context) {
        this(Executors.newSingleThreadExecutor(new NamedThreadFactory(TAG)), new ManifestPublisher(context), Components.getComponent(ScanComponent.class).getScanController(), Components.getComponent(Component.class).getEventLogger());
    }

    @Override
    public void stop() {
        // Submitted rather than called directly, so the publisher stops only after the tasks
        // already queued have published their manifests; the scan controller, by contrast, is
        // stopped right away.
        this.executor.submit(new Runnable() {
            @Override
            public void run() {
                InvestigationRootDetector.this.manifestPublisher.stop();
            }
        });
        this.manifestCollector.stop();
    }

    @Override
    public void start() {
        // The listener is attached only on the first call; later calls go straight to startScan,
        // so each new scan reports to the same single listener.
        if (!this.started) {
            ScanListener listener = new ScanListener() {
                @Override
                public void onThreatsFound(Collection<LoadedLibrary> libraries) {
                    InvestigationRootDetector.this.eventLogger.trackEvent("manifest.root.detection.library-manifest.investigate");
                    // onThreatsFound delivers loaded libraries, so it feeds the library manifest;
                    // the callback returns as soon as the task is queued.
                    InvestigationRootDetector.this.executor.submit(new LibraryManifestTask(InvestigationRootDetector.this.manifestPublisher, libraries, InvestigationRootDetector.this.eventLogger));
                }

                @Override
                public void onAppsFound(Collection<ConfigurationData> configurations) {
                    InvestigationRootDetector.this.eventLogger.trackEvent("manifest.root.detection.config-manifest.investigate");
                    // onAppsFound delivers configuration pairs, which feed the config manifest.
                    InvestigationRootDetector.this.executor.submit(new ConfigManifestTask(InvestigationRootDetector.this.manifestPublisher, configurations, InvestigationRootDetector.this.eventLogger));
                }

                @Override
                public void onFilesFound(Collection<FileEntry> files) {
                    InvestigationRootDetector.this.eventLogger.trackEvent("manifest.root.detection.file-system.investigate");
                    InvestigationRootDetector.this.executor.submit(new FileSystemInvestigationTask(InvestigationRootDetector.this.manifestPublisher, files, InvestigationRootDetector.this.eventLogger));
                }

                // Scan lifecycle events are ignored; manifests are published per result batch, not
                // per scan.
                @Override
                public void onScanStarted() {
                }

                @Override
                public void onScanFinished() {
                }

                @Override
                public void onScanCancelled() {
                }
            };
            this.manifestCollector.addListener(listener);
            this.started = true;
        }
        // Called on every start(), including repeated ones, so each call asks for a new scan.
        this.manifestCollector.startScan();
    }

    /**
     * Lets the executor, publisher, controller and logger be supplied directly; the public
     * constructor builds them from the Context and Components.
     */
    InvestigationRootDetector(ExecutorService executor, ManifestPublisher manifestPublisher, ScanController manifestCollector, EventLogger eventLogger) {
        LoggerFactory.getLogger(InvestigationRootDetector.class);
        this.started = false;
        this.executor = executor;
        this.manifestPublisher = manifestPublisher;
        this.manifestCollector = manifestCollector;
        this.eventLogger = eventLogger;
    }
}
