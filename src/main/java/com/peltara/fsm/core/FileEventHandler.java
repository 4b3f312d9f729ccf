/*
 * Keeps the FileStateRegistry, the runner's watch table and the rule listeners in step with
 * incoming file events. dispatchEvent tests an event's flags in a fixed order and runs one handler
 * per flag set, so a single event may trigger several. Moves take two steps: flag 64 stores the
 * source path under the event cookie, and flag 128 looks it up by cookie and renames the registry
 * and the store. Directory events lead to crawlPath, which walks the tree with crawlListener, and
 * that listener calls crawlPath again for each readable subdirectory. The crawling set keeps a
 * path from being crawled again while its own walk is running.
 */
package com.peltara.fsm.core;

import com.peltara.mounts.ScanTargetSink;
import com.peltara.mounts.scan.FileWalker;
import com.peltara.fsm.tasks.IntPairTask;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Main reactive portion of FSM.
 *
 * Whenever a relevant filesystem event occurs, this class is responsible for updating
 * the file state, and notifying listeners about the activity.
 */
public class FileEventHandler {
    private static final Logger logger = LoggerFactory.getLogger(FileEventHandler.class);
    private final FsmRunner store;
    private final FileStateRegistry registry;
    /**
     * Walker callback shared by every crawl; it reports visited files to the runner and to each
     * rule's listener.
     */
    private CrawlListener crawlListener;
    /** Paths whose crawl is running; a walk meets its own start path, which must not start it again. */
    private final Set<String> crawling = new HashSet<String>();

    protected FileEventHandler(FsmRunner runner, FileStateRegistry registry) {
        store = runner;
        this.registry = registry;

        createCrawlListener(runner);
    }

    private void createCrawlListener(final FsmRunner runner) {
        crawlListener = new CrawlListener(runner) {
            @Override
            public void visitDirectory(final File file,
                                       final Set<MonitorRule> rules) throws IOException {

                // Readable subdirectories are crawled through crawlPath, whose crawling set stops
                // a directory being walked again during its own walk.
                if (file.canRead()) {
                    crawlPath(file.getAbsolutePath(), rules);
                }
            }

            @Override
            public void visitFile(final File file, final Set<MonitorRule> rules) throws IOException {
                if (file.canRead()) {
                    NotifyLevel combinedLevel = MonitorRule.combinedNotifyLevel(rules);

                    // Only when some matching rule's level contains flag 1 is the file itself
                    // passed to crawlPath as well.
                    if (combinedLevel.contains(1)) {
                        crawlPath(file.getAbsolutePath(), rules);
                    }

                    String path = file.getPath();
                    // The runner is told of each readable file, and every rule with a listener
                    // gets the file as a target.
                    runner.fileVisited(path);

                    for (MonitorRule rule : rules) {
                        final ScanTargetSink listener = rule.getListener();

                        if (listener != null) {
                            listener.addTarget(path);
                        }
                    }
                }
            }
        };
    }

    /**
     * Drops the watches and the state of a removed path and of everything under it.
     */
    protected void handleRemovedDirectory(FileEvent event) {
        // The watch is removed even when the registry has no state for this path.
        store.removeWatch(event.getPath());

        FileState state = registry.getByPath(event.getPath());

        if (state != null) {
            registry.removeEntry(state);

            // Descendants are dropped only when the path itself had a state; otherwise only the
            // watch-table tree removal below applies.
            List<FileState> affectedEntries = registry.listUnder(event.getPath());

            for (FileState deletedState : affectedEntries) {
                store.removeWatch(deletedState.getPath());
                registry.removeEntry(deletedState);
            }
        }

        if (event.isDirectory()) {
            store.getWatchTable().removeTree(event.getPath());
        }
    }

    protected void handleCreate(FileEvent event, Set<MonitorRule> rules) {
        // A leftover entry is logged and dropped, so later tracking of this path starts from a
        // fresh state.
        if (registry.containsPath(event.getPath())) {
            FileState state = registry.getByPath(event.getPath());

            if (registry.isMoving(state)) {
                logger.warn(
                        "A create event happened on an FSM object that moved outside our watch: "
                                + event);
            } else {
                logger.warn("A create event happened on an FSM object in our table: " + event);
            }

            registry.removeEntry(state);
        }

        if (event.isDirectory()) {
            crawlPath(event.getPath(), rules);
        }
    }

    public void resolveChildPath(FileEvent event, Set<MonitorRule> rules) {
        // An unknown descriptor gives null and the event is dropped; otherwise e.g. dir "/x" and
        // name "a.txt" give "/x/a.txt", and a null name leaves the directory path itself.
        String dir = store.getWatchTable().getPath(event.getWatchDescriptor());
        if (dir != null) {
            String child = event.getName();
            child = (child == null) ? "" : "/" + child;

            event.setPath(dir + child);
            // Dispatch uses the rules the store holds for the descriptor, not the rules passed in.
            dispatchEvent(event, store.getRules(event.getWatchDescriptor()));
        }
    }

    /* Update our cache and resolve from and to paths. */
    protected void handleMoveComplete(FileEvent event) {
        // The cookie was stored by trackNewPath; a completed move with no matching source is
        // ignored.
        FileState state = registry.getByCookie(event.getCookie());
        if (state == null) {
            return;
        }

        String oldPath = state.getPath();
        String newPath = event.getPath();

        // forget clears the cookie and, for an unwatched state, also its path entry, so
        // renamePrefix moves the state itself only when it holds a watch id, while descendants
        // move either way.
        registry.forget(state);
        Map<String, String> movedStates = registry.renamePrefix(oldPath, newPath);

        if (event.isDirectory()) {
            store.getWatchTable().rename(oldPath, newPath);
        }

        for (Map.Entry<String, String> entry : movedStates.entrySet()) {
            store.movePath(entry.getKey(), entry.getValue());
        }

        // Descendants are moved in the store first and the moved path itself last.
        store.movePath(oldPath, newPath);
    }

    protected void handleDelete(FileEvent event) {
        FileState state = registry.getByPath(event.getPath());
        if (state != null) {
            registry.removeEntry(state);
        }

        store.getWatchTable().remove(event.getPath());
    }

    protected void dispatchEvent(FileEvent event, Set<MonitorRule> rules) {
        // Flags are tested in this order and not as alternatives, so one event may run several
        // handlers.
        if (event.hasFlag(40960)) {
            handleDelete(event);
        }

        if (event.hasFlag(64)) {
            trackNewPath(event);
        }

        if (event.hasFlag(128)) {
            handleMoveComplete(event);
        }

        if (event.hasFlag(4)) {
            handleWriteEvent(event, rules);
        }

        if (event.hasFlag(8)) {
            handleAttributeChange(event);
        }

        if (event.hasFlag(16)) {
            String path = event.getPath();

            if (rules != null) {
                for (MonitorRule rule : rules) {
                    final ScanTargetSink listener = rule.getListener();

                    if ((listener != null)
                            && rule.getNotifyLevel().contains(16)) {

                        rule.getListener().markSkipped(event.getPath());
                    }
                }
            }
        }

        if (event.hasFlag(1)) {
            String path = event.getPath();

            if (rules != null) {
                for (MonitorRule rule : rules) {
                    final ScanTargetSink listener = rule.getListener();

                    if ((listener != null)
                            && rule.getNotifyLevel().contains(1)) {

                        rule.getListener().removeTarget(path);
                    }
                }
            }
        }

        if (event.hasFlag(32)) {
            File file = new File(event.getPath());
            boolean isDir = file.isDirectory();

            // For a directory this return also skips the flag 512/1024 and flag 256 handlers
            // below.
            if (isDir) {
                if (rules != null) {
                    for (MonitorRule rule : rules) {
                        final ScanTargetSink listener = rule.getListener();

                        if ((listener != null)
                                && rule.getNotifyLevel().contains(32)) {

                            rule.getListener().markVisited(event.getPath());
                        }
                    }
                }
                return;
            }

            if (rules != null) {
                for (MonitorRule rule : rules) {
                    final ScanTargetSink listener = rule.getListener();

                    if ((listener != null)
                            && rule.getNotifyLevel().contains(32)) {

                        rule.getListener().markDone(event.getPath());
                    }
                }
            }
        }

        // Listeners are marked failed first, then the path and everything under it are dropped
        // from the registry and watches.
        if (event.hasFlag(512) || event.hasFlag(1024)) {
            if (rules != null) {
                for (MonitorRule rule : rules) {
                    ScanTargetSink listener = rule.getListener();

                    if ((listener != null)
                            && (rule.getNotifyLevel().contains(512)
                            || rule.getNotifyLevel().contains(1024))) {

                        rule.getListener().markFailed(event.getPath());
                    }
                }
            }

            handleRemovedDirectory(event);
        }

        if (event.hasFlag(256)) {
            handleCreate(event, rules);
        }
    }

    /* Remember the source path of a move under its cookie. */
    protected void trackNewPath(FileEvent event) {
        // A second source path under a cookie that is already in use replaces the earlier one in
        // the registry.
        registry.moveFrom(event.getPath(), event.getCookie());
    }

    /* Refresh a tracked path, or start tracking it and schedule its task. */
    protected void handleFileCreated(FileEvent event) {
        String path = event.getPath();
        // Tracked means the state holds a watch id; a tracked path only has its timestamp
        // refreshed and no new task is scheduled.
        FileState state = registry.getTrackedByPath(path);
        if (state != null) {
            state.setLastEventTime(System.currentTimeMillis());
        } else {
            state = registry.getOrCreate(path);

            state.setStatus(0);
            state.setMask(event.getMask());

            // The new state's watch id and the event's descriptor go into an IntPairTask that the
            // store runs after the state's delay.
            IntPairTask task = new IntPairTask(store,
                    state.getWatchId(),
                    event.getWatchDescriptor());

            store.schedule(task, state.getDelay());
        }
    }

    /* Crawl a directory or track a file, then notify listeners of the change. */
    protected void handleWriteEvent(FileEvent event, Set<MonitorRule> rules) {
        String path = event.getPath();

        if (event.isDirectory()) {
            // A directory is crawled only if the store has not recorded a finished crawl for it.
            if (!store.wasCrawled(path)) {
                crawlPath(path, rules);
            }
        } else {
            handleFileCreated(event);
        }

        if (rules != null) {
            for (MonitorRule rule : rules) {
                if (rule.getNotifyLevel().contains(4)) {
                    final ScanTargetSink listener = rule.getListener();

                    if ((listener != null)
                            && rule.getNotifyLevel().contains(4)) {

                        // Each rule whose level contains flag 4 passes the path to its listener's
                        // addIgnored.
                        rule.getListener().addIgnored(path);
                    }
                }
            }
        }

        // The store is told of every write, whether or not a crawl or task was started.
        store.pathModified(path);
    }

    protected void handleAttributeChange(FileEvent event) {
        if (event.isDirectory()) {
            return;
        }

        handleFileCreated(event);
    }

    protected void crawlPath(String path, Set<MonitorRule> rules) {
        // add returns false when this path is already being crawled, which ends the recursion from
        // a walk revisiting its start.
        if (!crawling.add(path)) {
            return;
        }
        File f = new File(path);

        if (rules != null) {
            for (MonitorRule rule : rules) {
                ScanTargetSink listener = rule.getListener();

                if ((listener != null)
                        && rule.getNotifyLevel().contains(256)) {

                    // Listeners get addRecursive before the readability check, so they hear of
                    // unreadable directories too.
                    listener.addRecursive(path);
                }
            }
        }

        // An unreadable path is released from the set and never reported to crawlFinished.
        if (!f.canRead()) {
            crawling.remove(path);
            return;
        }

        FileWalker walker = new FileWalker(crawlListener, rules);
        try {
            walker.walk(f);
        } catch (IOException e) {
            logger.warn("Error crawling " + path, e);
        } finally {
            crawling.remove(path);
        }

        // Reached after any walk that started, including one that ended in an IOException.
        store.crawlFinished(path);
    }
}
