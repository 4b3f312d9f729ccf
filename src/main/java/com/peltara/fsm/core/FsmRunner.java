package com.peltara.fsm.core;

import android.content.Context;
import android.os.FileObserver;

import com.peltara.fsm.tasks.AddPathsTask;
import com.peltara.fsm.tasks.InitializeFsmTask;
import com.peltara.fsm.tasks.SetTask;
import com.peltara.fsm.tasks.StateTask;
import com.peltara.mounts.MountsScanListener;
import com.peltara.mounts.ScanTargetSink;
import com.peltara.mounts.scan.FileVisitor;
import com.peltara.mounts.scan.FileWalker;
import com.peltara.ota.RecursionMode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The file system monitor: watches the directories the monitor rules name (with
 * {@link FileObserver}), turns their events into tasks and runs every task on one thread, so the
 * registry, the watch table and the rules are only touched from that thread.
 */
public class FsmRunner {
    private static final Logger LOG = LoggerFactory.getLogger(FsmRunner.class);

    /** The events asked of each watched directory. */
    private static final int WATCH_MASK = FileObserver.ALL_EVENTS;

    private final Context context;
    private final MountsScanListener listener;
    private final WatchTable watchTable = new WatchTable();
    private final Map<Integer, FileObserver> observers = new HashMap<Integer, FileObserver>();
    private final Map<Integer, Set<MonitorRule>> rulesByWatch = new HashMap<Integer, Set<MonitorRule>>();
    private final Set<String> crawled = new HashSet<String>();
    private FileStateRegistry registry = new FileStateRegistry();
    private FileEventHandler handler = new FileEventHandler(this, registry);
    private ScheduledExecutorService executor;
    private int nextWatchDescriptor = 1;

    public FsmRunner(Context context, MountsScanListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public synchronized void start() {
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newSingleThreadScheduledExecutor();
        }
    }

    public synchronized void start(List<MonitorRule> rules) {
        start();
        schedule(new InitializeFsmTask(this, rules), 0);
    }

    public void update(List<MonitorRule> rules) {
        schedule(new AddPathsTask(this, rules), 0);
    }

    /**
     * @param immediate drop the tasks still queued instead of letting them run
     */
    public synchronized void stop(boolean immediate) {
        if (executor != null) {
            if (immediate) {
                executor.shutdownNow();
            } else if (!executor.isShutdown()) {
                // the observers are stopped on the runner's thread, after the tasks still queued
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        stopWatching();
                    }
                });
                executor.shutdown();
                return;
            }
        }
        stopWatching();
    }

    /**
     * Runs the task on the runner's thread after the delay; nothing runs once the runner stopped.
     */
    public synchronized void schedule(Runnable task, long delayMillis) {
        if (task == null || executor == null || executor.isShutdown()) {
            return;
        }
        executor.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }

    public WatchTable getWatchTable() {
        return watchTable;
    }

    public Set<MonitorRule> getRules(int watchDescriptor) {
        return rulesByWatch.get(watchDescriptor);
    }

    /** Starts over with the given rules. */
    public void initialize(List<MonitorRule> rules) {
        reset();
        if (rules != null) {
            addPaths(rules);
        }
    }

    /** Drops every watch and all that is known of the watched paths. */
    public void reset() {
        stopWatching();
        rulesByWatch.clear();
        watchTable.clear();
        crawled.clear();
        registry = new FileStateRegistry();
        handler = new FileEventHandler(this, registry);
    }

    /**
     * Watches the base path of each rule, and with full recursion every directory under it.
     * Files met on the way are reported as visited.
     */
    public void addPaths(List<MonitorRule> rules) {
        for (final MonitorRule rule : rules) {
            File base = new File(rule.getBasePath());
            if (!base.isDirectory() || !base.canRead()) {
                LOG.debug("Not watching {}: not a readable directory", rule.getBasePath());
                continue;
            }
            final Set<MonitorRule> ruleSet = Collections.singleton(rule);
            addWatch(base.getAbsolutePath(), rule);
            if (rule.getDepth() != RecursionMode.FULL_RECURSION) {
                continue;
            }
            FileWalker walker = new FileWalker(new FileVisitor() {
                @Override
                public void visitFile(File file, Set<MonitorRule> rules) {
                    fileVisited(file.getPath());
                    ScanTargetSink sink = rule.getListener();
                    if (sink != null) {
                        sink.addTarget(file.getPath());
                    }
                }

                @Override
                public void visitDirectory(File file, Set<MonitorRule> rules) {
                    addWatch(file.getAbsolutePath(), rule);
                }
            });
            try {
                walker.walk(base);
            } catch (IOException e) {
                LOG.warn("Error walking " + rule.getBasePath(), e);
            }
            crawlFinished(base.getAbsolutePath());
        }
    }

    private void addWatch(String path, MonitorRule rule) {
        Integer existing = watchTable.getWatchDescriptor(path);
        if (existing != null) {
            Set<MonitorRule> rules = rulesByWatch.get(existing);
            if (rules != null) {
                rules.add(rule);
                return;
            }
        }
        final int wd = existing != null ? existing : nextWatchDescriptor++;
        FileObserver observer = new FileObserver(new File(path), WATCH_MASK) {
            @Override
            public void onEvent(int event, String name) {
                schedule(new StateTask(FsmRunner.this, new FileEvent(wd, event, 0, name)), 0);
            }
        };
        watchTable.add(path, wd);
        watchTable.noteDescriptor(wd);
        Set<MonitorRule> rules = new LinkedHashSet<MonitorRule>();
        rules.add(rule);
        rulesByWatch.put(wd, rules);
        observers.put(wd, observer);
        observer.startWatching();
    }

    /** Handles one event of a watched directory. */
    public void handleEvent(FileEvent event) {
        handler.resolveChildPath(event, getRules(event.getWatchDescriptor()));
    }

    /**
     * A changed file has been quiet for its delay: its rules' listeners get it as a target, and it
     * is handed on to the runner's listener as a set of its own.
     *
     * @param watchId the id the registry gave the file
     * @param watchDescriptor the watch of the directory the change came from
     */
    public void applyRange(int watchId, int watchDescriptor) {
        FileState state = registry.getByWatchId(watchId);
        if (state == null) {
            return;
        }
        long quiet = System.currentTimeMillis() - state.getLastEventTime();
        if (quiet < state.getDelay()) {
            // changed again meanwhile: look again when the delay has passed since that change
            schedule(new com.peltara.fsm.tasks.IntPairTask(this, watchId, watchDescriptor), state.getDelay() - quiet);
            return;
        }
        Set<MonitorRule> rules = getRules(watchDescriptor);
        if (rules != null) {
            for (MonitorRule rule : rules) {
                ScanTargetSink sink = rule.getListener();
                if (sink != null) {
                    sink.addTarget(state.getPath());
                }
            }
        }
        schedule(new SetTask(this, new TagSet(Collections.singleton(state.getPath()))), 0);
        registry.removeEntry(state);
    }

    /** Hands a set of paths to the listener. */
    public void applySet(Set<String> paths) {
        listener.addPaths(paths);
    }

    public void fileVisited(String path) {
        listener.addPath(path);
    }

    public void movePath(String from, String to) {
        listener.renamePath(from, to);
    }

    /** Stops watching the directory. */
    public void removeWatch(String path) {
        Integer wd = watchTable.getWatchDescriptor(path);
        if (wd != null) {
            FileObserver observer = observers.remove(wd);
            if (observer != null) {
                observer.stopWatching();
            }
            rulesByWatch.remove(wd);
        }
        crawled.remove(path);
        listener.removePath(path);
    }

    public boolean wasCrawled(String path) {
        return crawled.contains(path);
    }

    /** A changed directory is crawled again the next time it is written to. */
    public void pathModified(String path) {
        crawled.remove(path);
    }

    public void crawlFinished(String path) {
        crawled.add(path);
    }

    private void stopWatching() {
        for (FileObserver observer : observers.values()) {
            observer.stopWatching();
        }
        observers.clear();
    }
}
