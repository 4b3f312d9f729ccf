/*
 * Scans the entries that ProcReader returns through getCmdline, keeps absolute, non-excluded paths
 * whose detected media type is hashable, and reconciles them with the previously stored library
 * map. refresh queues a RefreshTask on the task executor. The task builds fresh profiles (stat
 * plus SHA-256 for regular files) for unseen entries, or for all entries when the QuotaEnforcer is
 * over its limit, and refreshes timestamps for known ones. It then either marks leftover stored
 * entries as no longer loaded or removes them. All results go to the RefreshCallback, followed by
 * complete and a trim of the tracked storage.
 */
package com.peltara.newsroom.telemetry.ignore.filter;

import android.content.Context;

import com.peltara.androidcommons.util.DateUtils;
import com.peltara.androidcommons.util.LogRedactor;
import com.peltara.androidcommons.util.NamedThreadFactory;
import com.peltara.app.AppComponent;
import com.peltara.bluffdale.messages.security.Library;
import com.peltara.components.Components;
import com.peltara.clock.util.DigestUtil;
import com.peltara.mime.MimeTypes;
import com.peltara.newsroom.RefreshCallback;
import com.peltara.newsroom.cache.StorageLimits;
import com.peltara.newsroom.store.Refresher;
import com.peltara.newsroom.store.Serializer;
import com.peltara.newsroom.telemetry.ignore.filter.ProcessInfo.MapEntry;
import com.peltara.newsroom.support.LinkStatReader;
import com.peltara.newsroom.support.LoggingTaskExecutor;
import com.peltara.newsroom.support.QuotaEnforcer;
import com.peltara.newsroom.support.TaskExecutor;
import com.peltara.os.ErrnoException;
import com.peltara.os.struct.Stat;
import com.peltara.ota.OtaModule;
import com.peltara.ota.OtaRepository;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.Predicate;
import org.apache.commons.lang3.StringUtils;

/**
 * Reads the libraries loaded by this process, does some filtering and then passes them over to
 * the refresh callback.
 */
public class LibraryRefresher implements Refresher<LoadedLibrary> {

    private final static Logger logger = LoggerFactory.getLogger(LibraryRefresher.class);
    private static final String threadName = LibraryRefresher.class.getName();
    private static final String scheduledThreadName = "Scheduled" + threadName;
    /**
     * Starts empty and nothing in this class adds to it, so the public constructor excludes no
     * paths.
     */
    private static final Set<String> defaultExclusions = new HashSet<String>();

    /**
     * Builds the store key with the five-argument URI constructor, which quotes illegal characters
     * and rejects a path that does not begin with a slash when a scheme is given; the task's
     * filter already drops such paths.
     */
    static URI libraryUri(String path) throws URISyntaxException {
        return new URI("libraries", "", path, null, null);
    }

    /**
     * Checked only by refresh and refreshOne; setting it does not cancel a task that was already
     * submitted.
     */
    private boolean closed = false;

    private final LibraryFilter fileHasher;
    private final Set<String> excludedPaths;
    private final TaskExecutor executor;
    private final ProcReader procReader;
    private final LogRedactor fileUtils;
    private final OtaRepository mimeDetector;
    private final QuotaEnforcer libraryTracker;

    /**
     * Wires production defaults: single-thread plain and scheduled executors named after this
     * class, services from the component registry, and a QuotaEnforcer built from device info and
     * the given storage limits.
     */
    public LibraryRefresher(StorageLimits storageLimits, Context context) {
        this(defaultExclusions,
                Executors.newSingleThreadExecutor(new NamedThreadFactory(threadName)), Executors
                        .newSingleThreadScheduledExecutor(new NamedThreadFactory(
                                scheduledThreadName)),
                Components.getComponent(AppComponent.class).getLogRedactor(), new ProcReader(),
                Components.getComponent(OtaModule.class).getDeviceData(), new QuotaEnforcer(
                        Components.getComponent(AppComponent.class).getDeviceInfo(), storageLimits),
                new LibraryPathFilter(context));

    }

    /**
     * Returns at once; the work runs on the executor and reports through callback. Each task gets
     * its own LinkStatReader and FileHasher. With the public constructor the executor has one
     * thread, so tasks run one after another. The map is handed over uncopied, and the task
     * removes keys from it.
     */
    @Override
    public void refresh(Map<URI, LoadedLibrary> map, RefreshCallback<LoadedLibrary> callback) {
        if (isClosed())
            return;
        executor.submit(new RefreshTask(excludedPaths, map, callback, fileUtils,
                new LinkStatReader(), procReader, new FileHasher(), mimeDetector, libraryTracker,
                fileHasher));
    }

    @Override
    public void close() throws IOException {
        closed = true;
    }

    @Override
    public void refreshOne(Map<URI, LoadedLibrary> map, RefreshCallback<LoadedLibrary> callback) {
        if (isClosed())
            return;
        // TODO: Implement individual file hash refresh
        logger.warn("LIBRARIES_SCHEME single URI refresh not supported yet");
    }

    /**
     * Wraps the plain and scheduled executors in a LoggingTaskExecutor that logs through this
     * class's logger; the other collaborators are stored as given.
     */
    LibraryRefresher(Set<String> excluded, ExecutorService executor,
            ScheduledExecutorService scheduledExecutor, LogRedactor fileUtils,
            ProcReader procReader, OtaRepository mimeDetector, QuotaEnforcer libraryTracker,
            LibraryFilter fileHasher) {
        excludedPaths = excluded;
        this.executor = new LoggingTaskExecutor(logger, executor, scheduledExecutor);
        this.fileUtils = fileUtils;
        this.procReader = procReader;
        this.mimeDetector = mimeDetector;
        this.libraryTracker = libraryTracker;
        this.fileHasher = fileHasher;
    }

    public boolean isClosed() {
        return closed;
    }

    static class RefreshTask implements Runnable {

        /**
         * Media types whose files are kept; a file detected as any other type is dropped before it
         * is profiled.
         */
        private final static List<org.apache.tika.mime.MediaType> hashableMimeTypes = Arrays.asList(
                MimeTypes.javaArchive, MimeTypes.dalvikVm, MimeTypes.elfSharedObject,
                MimeTypes.elfExecutable, MimeTypes.elfUnknown);

        static List getHashableMimeTypes() {
            return hashableMimeTypes;
        }

        private final Set<String> excludedPaths;
        private final Map<URI, LoadedLibrary> loadedLibraries;
        private final RefreshCallback<LoadedLibrary> callback;
        private final LogRedactor fileUtils;
        private final LinkStatReader profileBuilder;
        private final ProcReader procReader;
        private final FileHasher fileHasher;
        private final OtaRepository mimeDetector;
        private final QuotaEnforcer libraryTracker;
        private final LibraryFilter statsReporter;
        /**
         * URIs of app libraries added as new in the current run. processFiles uses them to skip
         * later matching entries, and removeMissingEntries uses them to drop older stored versions
         * before clearing the list.
         */
        private final ArrayList<URI> newUris = new ArrayList<URI>();

        public RefreshTask(Set<String> excluded, Map<URI, LoadedLibrary> loadedLibraries,
                RefreshCallback<LoadedLibrary> callback, LogRedactor fileUtils,
                LinkStatReader profileBuilder, ProcReader procReader, FileHasher fileHasher,
                OtaRepository mimeDetector, QuotaEnforcer libraryTracker,
                LibraryFilter statsReporter) {
            super();

            // Copies the exclusions so later changes to the caller's set do not affect a task that
            // is already queued.
            this.excludedPaths = new HashSet<String>(excluded);

            // Kept as given: processEntry removes keys from the caller's map.
            this.loadedLibraries = loadedLibraries;
            this.callback = callback;
            this.fileUtils = fileUtils;
            this.profileBuilder = profileBuilder;
            this.procReader = procReader;
            this.fileHasher = fileHasher;
            this.mimeDetector = mimeDetector;
            this.libraryTracker = libraryTracker;
            this.statsReporter = statsReporter;
        }

        /**
         * Order matters: processEntry removes every seen URI from loadedLibraries, so after
         * processFiles the map holds only entries not seen this run. removeMissingEntries must run
         * next, while newUris is still filled, and refreshEntries then handles whatever is left.
         * The over-limit flag is read once so both steps take the same branch.
         */
        @Override
        public void run() {

            ProcessInfo info;
            try {
                info = procReader.read();
            } catch (ProcParseException e) {
                logger.error("Proc parsing error", e);
                // A parse failure aborts the whole run: nothing is put or removed, and complete is
                // never called.
                throw new RuntimeException(e);
            }

            // Copied into an ArrayList because the filter removes elements in place.
            final List<MapEntry> entries = new ArrayList<MapEntry>(info.getCmdline());

            filterLibraryFiles(entries);
            // When over the limit, every entry gets a fresh profile, and leftovers are removed
            // instead of kept as not loaded.
            final boolean overLimit = libraryTracker.isOverLimit();

            processFiles(entries, overLimit);
            removeMissingEntries();
            refreshEntries(overLimit);
            callback.complete("libraries");
            // Trimming runs after complete, once all puts and removes of this run have reached the
            // callback.
            libraryTracker.trimToLimit();
        }

        /**
         * Removes, in place, each entry the predicate rejects; CollectionUtils.filter returns
         * whether anything was removed, which run ignores. Example: a relative path like lib.so, a
         * path listed in excludedPaths, or a file detected as plain text is dropped, while an
         * absolute path detected as an ELF shared object is kept.
         */
        protected boolean filterLibraryFiles(final List<MapEntry> entries) {
            return CollectionUtils.filter(entries, new Predicate<MapEntry>() {

                @Override
                public boolean evaluate(MapEntry entry) {
                    if (entry == null || entry.path == null) {
                        return false;
                    }

                    // Dropping relative paths here also keeps libraryUri from failing on them
                    // later.
                    if (!entry.path.startsWith(File.separator)) {
                        return false;
                    }

                    // Exact string match, so the same file written differently, for example with a
                    // trailing separator, is not excluded.
                    if (excludedPaths.contains(entry.path)) {
                        return false;
                    }

                    org.apache.tika.mime.MediaType mimeType = mimeDetector.detectMimeType(entry.path);
                    if (!getHashableMimeTypes().contains(mimeType)) {
                        logger.debug("Do not include file = {} of type = {} in library manifest",
                                entry.path, mimeType);
                        return false;
                    }

                    return true;
                }
            });

        }

        /**
         * Builds a new profile whose first and last observed times are the same current timestamp.
         * If the stat fails, the profile still holds the path, the timestamps and the loaded flag,
         * but no file attributes or digest. A hashing IOException only drops the digest, while a
         * missing SHA-256 algorithm becomes an IOException that fails the whole entry.
         */
        private LoadedLibrary buildProfile(String path) throws IOException {
            Stat stat;

            try {
                stat = statFile(path);
            } catch (ErrnoException e) {
                // 13 is EACCES
                if (e.getErrno() != 13) {
                    // Permission denial is logged at debug level with the raw path; any other
                    // errno warns with the path redacted.
                    logger.warn("Failure while constructing loaded library profile: {}, {}",
                            e.getMessage(), fileUtils.redactPaths(path));
                } else {
                    logger.debug(
                            "Failure while constructing loaded library profile: lstat permission denied: {}",
                            path);
                }

                stat = null;
            }

            LoadedLibrary.LoadedLibraryBuilder builder = new LoadedLibrary.LoadedLibraryBuilder();
            builder.setPath(path);
            String now = DateUtils.formatIso8601WithColonOffset(new Date());
            builder.setFirstObserved(now);
            builder.setLastObserved(now);
            builder.setCurrentlyLoaded(true);

            if (stat != null) {
                builder.setSize(stat.getSize());
                builder.setMode(stat.getMode());
                builder.setUid(stat.getUid());
                builder.setGid(stat.getGid());
                builder.setAtime(stat.getAtime());
                builder.setMtime(stat.getMtime());
                builder.setCtime(stat.getCtime());

                // only regular files (S_IFMT == S_IFREG) are hashed
                if ((stat.getMode() & 0xf000) == 32768) {
                    // Example: mode 0100644 (0x81A4) masked with 0xf000 gives 0x8000 = 32768, so
                    // the file is hashed; a symbolic link, 0120777, gives 0xA000 and is recorded
                    // without a digest.
                    File file = new File(path);
                    try {
                        builder.setSha256Digest(fileHasher.hash(file));
                    } catch (IOException e) {
                        logger.warn(
                                "Failure while constructing loaded library profile: Could not hash: {}",
                                fileUtils.redactPaths(path));
                    } catch (NoSuchAlgorithmException e) {
                        // Rethrown as IOException so processEntry logs it and skips putting this
                        // entry.
                        throw new IOException(
                                "Failure while constructing loaded library profile: ", e);
                    }
                }
            }

            return builder.build3();
        }

        /**
         * Overridable hook; by default it delegates to the LinkStatReader the task was given.
         */
        protected Stat statFile(String path) throws ErrnoException {
            return profileBuilder.lstat(path);
        }

        /**
         * Entries that can't become a URI are skipped with an error log. An entry is also skipped
         * when statsReporter matches its URI against an app library already added as new in this
         * run, so only the first such match is profiled.
         */
        private void processFiles(List<MapEntry> entries, boolean overLimit) {
            for (MapEntry entry : entries) {
                URI uri;
                try {
                    uri = libraryUri(entry.path);
                } catch (URISyntaxException e) {
                    logger.error("Unexpected encoding exception: {}", e);
                    continue;
                }
                if (statsReporter.matchesAny(uri, newUris))
                    continue;
                processEntry(entry, overLimit, uri);
            }
        }

        private void processEntry(MapEntry entry, boolean overLimit, URI uri) {
            // Removing the key marks this library as seen; whatever stays in the map after the
            // loop was not seen in this run.
            LoadedLibrary loadedLib = loadedLibraries.remove(uri);
            try {
                // A fresh profile is built for unseen libraries and, when over the limit, for
                // every library; only these freshly profiled app libraries go into newUris. A
                // known library under the limit keeps its stored attributes and first-observed
                // time.
                if (overLimit || loadedLib == null) {
                    putEntry(uri, entry.path);
                    if (statsReporter.isAppLibrary(uri))
                        newUris.add(uri);
                } else {
                    putLoadedEntry(uri, loadedLib);
                }
            } catch (IOException e) {
                logger.error("Unexpected IOException", e);
            }
        }

        /**
         * For each stored library not seen this run, if statsReporter says it is the same library
         * as a newly added app library, it is removed from both the callback and the map, so
         * refreshEntries won't re-put it as no longer loaded. Iterates over a copy of the keys
         * because the map changes inside the loop.
         */
        protected void removeMissingEntries() {
            ArrayList<URI> keys = new ArrayList<URI>(loadedLibraries.keySet());
            for (URI uri : keys) {
                for (URI newUri : newUris) {
                    if (statsReporter.isSameLibrary(newUri, uri)) {
                        callback.remove(uri);
                        loadedLibraries.remove(uri);
                    }
                }
            }
            newUris.clear();
        }

        /**
         * Leftovers were not seen in this run: over the limit they are deleted from the store;
         * otherwise they are kept with currently_loaded false and their stored timestamps.
         */
        private void refreshEntries(boolean overLimit) {
            if (overLimit) {
                removeStaleEntries();
            } else {
                updateExistingEntries();
            }
        }

        private void updateExistingEntries() {
            logger.info("Updating {} previously existing entries with new loaded state",
                    loadedLibraries.size());
            // Iterates the live key set without changing the map, so no copy is needed here.
            for (URI uri : loadedLibraries.keySet()) {
                final LoadedLibrary loadedLibrary = loadedLibraries.get(uri);
                if (loadedLibrary != null) {
                    try {
                        callback.put(uri, buildLibrary(loadedLibrary, false));
                    } catch (IOException e) {
                        logger.error("Unexpected IOException", e);
                    }
                }
            }
        }

        private void removeStaleEntries() {
            logger.info("Removing {} previously existing entries which are not currently loaded",
                    loadedLibraries.size());
            // Only the callback is told; loadedLibraries itself keeps these keys.
            for (URI uri : loadedLibraries.keySet()) {
                callback.remove(uri);
            }
        }

        protected void putLoadedEntry(URI uri, LoadedLibrary loadedLibrary)
                throws Serializer.SerializationException {
            callback.put(uri, buildLibrary(loadedLibrary, true));
        }

        protected void putEntry(URI uri, String path) throws IOException {
            callback.put(uri, buildProfile(path));
        }

        /**
         * Copies file attributes, install name and version from the stored library. Example: an
         * entry with first_observed T1 and last_observed T2 becomes, when loaded, first T1 and
         * last now (or first now too if T1 is empty); when not loaded it keeps T1 and T2
         * unchanged.
         */
        private LoadedLibrary buildLibrary(LoadedLibrary loadedLibrary, boolean currentlyLoaded) {
            Library.Builder builder = new Library.Builder()
                    .file_attributes(loadedLibrary.getFileAttributes())
                    .install_name(loadedLibrary.getInstallName())
                    .version(loadedLibrary.getVersion()).currently_loaded(currentlyLoaded);

            if (currentlyLoaded) {
                String now = DateUtils.formatIso8601WithColonOffset(new Date());
                if (StringUtils.isEmpty(loadedLibrary.getFirstObserved())) {
                    builder.first_observed(now);
                } else {
                    builder.first_observed(loadedLibrary.getFirstObserved());
                }
                builder.last_observed(now);
            } else {
                builder.first_observed(loadedLibrary.getFirstObserved());
                builder.last_observed(loadedLibrary.getLastObserved());
            }

            return new LoadedLibrary(builder.build());
        }

    }

    /**
     * Thin wrapper over DigestUtil.sha256; its result goes to setSha256Digest, which accepts only
     * 32 bytes.
     */
    static class FileHasher {
        byte[] hash(File file) throws NoSuchAlgorithmException, IOException {
            return DigestUtil.sha256(file);
        }
    }
}
