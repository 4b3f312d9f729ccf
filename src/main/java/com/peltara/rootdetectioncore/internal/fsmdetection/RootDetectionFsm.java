/*
 * Receives callbacks from a FileSecurityController and turns some of them into scheduling the
 * root-detection collection task. start marks the instance as started and registers monitor rules,
 * taken from the OTA repository or, if it has none, from the built-in static list. It then looks
 * up the mediaserver PID and, if one is found, adds rules for /proc and that process's net
 * directory. While the instance is started, removeTarget, removeIgnored, markSkipped and a
 * successful PID lookup go through onFsEvent into FsmCollectionTask.scheduleTask; other callbacks
 * only log. stop cancels the task and clears the started flag. markVisited on /proc repeats the
 * PID lookup when the known process entry has disappeared.
 */
package com.peltara.rootdetectioncore.internal.fsmdetection;

import android.content.Context;

import com.peltara.components.Components;
import com.peltara.mounts.ScanTargetSink;
import com.peltara.filesecurity.provider.FileSecurityController;
import com.peltara.filesecurity.provider.FileSecurityControllerProvider;
import com.peltara.fsm.core.MonitorRule;
import com.peltara.ota.OtaModule;
import com.peltara.ota.OtaRepository;
import com.peltara.ota.RecursionMode;
import com.peltara.ota.policy.PolicyInfo;
import com.peltara.analytics2.Component;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Watches file system paths relevant to root detection and schedules the collection task
 * when they are accessed.
 */
public class RootDetectionFsm implements ScanTargetSink {
    private static final Logger logger = LoggerFactory.getLogger(RootDetectionFsm.class);

    /**
     * Built-in watch list, filled once by the static initializer and shared by all instances.
     * start uses it only when the repository returns null or an empty list.
     */
    private static List<PolicyInfo> watchedPaths = new ArrayList<>();
    /**
     * Paths are kept as char arrays and turned into Strings when the list is built.
     */
    private static final char[][] SELINUX_PATHS = new char[][]{
        {'/', 's', 'y', 's', '/', 'f', 's', '/', 's', 'e', 'l', 'i', 'n', 'u', 'x', '/', 'e', 'n', 'f', 'o', 'r', 'c', 'e'},
        {'/', 's', 'y', 's', '/', 'f', 's', '/', 's', 'e', 'l', 'i', 'n', 'u', 'x', '/', 's', 't', 'a', 't', 'u', 's'}
    };

    private static final char[][] ROOT_TOOL_PATHS = new char[][]{
        {'/', 's', 'y', 's', 't', 'e', 'm', '/', 'b', 'i', 'n', '/', 's', 'h'},
        {'/', 's', 'y', 's', 't', 'e', 'm', '/', 'b', 'i', 'n', '/', 't', 'o', 'y', 'b', 'o', 'x'},
        {'/', 's', 'y', 's', 't', 'e', 'm', '/', 'e', 't', 'c', '/', 'm', 'k', 's', 'h', 'r', 'c'},
        {'/', 's', 'y', 's', 't', 'e', 'm', '/', 'x', 'b', 'i', 'n', '/', 'n', 'c'},
        {'/', 'd', 'a', 't', 'a', '/', 'l', 'o', 'c', 'a', 'l', '/', 't', 'm', 'p', '/', 'i', 'o', 'v', 'y', 'r', 'o', 'o', 't'},
        {'/', 's', 'y', 's', 't', 'e', 'm', '/', 'b', 'i', 'n', '/', 'a', 'd', 'b'},
        {'/', 's', 'y', 's', 't', 'e', 'm', '/', 'b', 'i', 'n', '/', 'm', 'e', 'd', 'i', 'a', 's', 'e', 'r', 'v', 'e', 'r'},
        {'/', 's', 'y', 's', 't', 'e', 'm', '/', 'b', 'i', 'n', '/', 'm', 'o', 'u', 'n', 't'}
    };

    private static final char[][] PROC_PATHS = new char[][]{
        {'/', 'p', 'r', 'o', 'c'}
    };

    private static final char[] PROC_SYS_PATH = new char[]{'/', 'p', 'r', 'o', 'c', '/', 's', 'y', 's'};

    private static final char[] HWBINDER_PATH = new char[]{'/', 'd', 'e', 'v', '/', 'h', 'w', 'b', 'i', 'n', 'd', 'e', 'r'};

    private static final char[] BINDER_PATH = new char[]{'/', 'd', 'e', 'v', '/', 'b', 'i', 'n', 'd', 'e', 'r'};

    static {
        // Each group of paths gets its own number and recursion mode. These are passed on
        // unchanged into PolicyInfo and later into MonitorRule.
        for (char[] path : SELINUX_PATHS) {
            watchedPaths.add(new PolicyInfo(new String(path), 462, RecursionMode.NOTIFY_ON_FILE));
        }
        for (char[] path : ROOT_TOOL_PATHS) {
            watchedPaths.add(new PolicyInfo(new String(path), 479, RecursionMode.NOTIFY_ON_FILE));
        }
        // This entry alone uses NO_RECURSION; the others use NOTIFY_ON_FILE.
        watchedPaths.add(new PolicyInfo(new String(PROC_SYS_PATH), 8, RecursionMode.NO_RECURSION));
        watchedPaths.add(new PolicyInfo(new String(HWBINDER_PATH), 8, RecursionMode.NOTIFY_ON_FILE));
        watchedPaths.add(new PolicyInfo(new String(BINDER_PATH), 8, RecursionMode.NOTIFY_ON_FILE));
    }

    private final FsmCollectionTask collectionTask;
    /**
     * Read by onFsEvent on each event. Set only by start and stop.
     */
    private AtomicBoolean started = new AtomicBoolean(false);

    private final MediaServerPidFinder pidFinder;
    private final OtaRepository watchConfig;
    private final FileSecurityController fsmMonitor;
    /**
     * Last PID found, or defaultPid. It starts as defaultPid, so mediaServerProcPath and the
     * equals checks never see null.
     */
    private String mediaServerPid;

    @Override
    public void addTarget(String path) {
        logger.debug("{} Fsm onNewFileFound: path={}", "[root-detection]", path);
    }

    @Override
    public void removeTarget(String path) {
        // The action string is only used in log output.
        onFsEvent(path, "onAccess");
    }

    @Override
    public void removeIgnored(String path) {
        onFsEvent(path, "onCloseWrite");
    }

    @Override
    public void markVisited(String path) {
        // Only /proc visits matter. Other paths and null are ignored.
        if (path != null && path.equals("/proc")) {
            // With PID "812" this checks "/proc/812". With defaultPid the path is "/proc/-1", but
            // the second condition prevents a lookup when no PID was known.
            File mediaPathFile = new File(mediaServerProcPath());
            // the known mediaserver process entry is gone: look the PID up again
            if ((!mediaPathFile.exists()) && (!mediaServerPid.equals(MediaServerPidFinder.defaultPid))) {
                refreshMediaServerPid();
            }
        }
    }

    @Override
    public void markSkipped(String path) {
        onFsEvent(path, "onCloseNoWrite");
    }

    @Override
    public void markFailed(String path) {
        logger.debug("{} Fsm onDelete: path={}", "[root-detection]", path);
    }

    @Override
    public void addRecursive(String path) {
        logger.debug("{} Fsm onDirectoryCreated: path={}", "[root-detection]", path);
    }

    @Override
    public void addIgnored(String path) {
    }

    @Override
    public void markDone(String path) {
        logger.debug("{} Fsm onFileOpen: path={}", "[root-detection]", path);
    }

    private String mediaServerProcPath() {
        return "/proc/" + mediaServerPid;
    }

    /**
     * Overwrites mediaServerPid with a fresh lookup. On a miss the field becomes defaultPid and
     * nothing is registered. On a hit, rules for /proc and the PID's net directory are handed to
     * the controller, and an event is raised through onFsEvent.
     */
    private void refreshMediaServerPid() {
        // BEWARE: SIDE-EFFECT start
        mediaServerPid = pidFinder.findMediaServerPid();
        if (!mediaServerPid.equals(MediaServerPidFinder.defaultPid)) {
            logger.info("{} Fsm found new MediaServerPID={}", "[root-detection]", mediaServerPid);
            final List<MonitorRule> list = new ArrayList<>();
            for (char[] path : PROC_PATHS) {
                MonitorRule monitorRule = new MonitorRule(new String(path), 1824, this, RecursionMode.NO_RECURSION);
                list.add(monitorRule);
            }
            // For example, PID "812" gives "/proc/812/net". The same string is also passed to
            // onFsEvent for logging.
            String path = mediaServerProcPath() + "/net";
            MonitorRule monitorRule = new MonitorRule(path, 479, this, RecursionMode.NO_RECURSION);
            list.add(monitorRule);
            // SIDE effect:
            fsmMonitor.handleFsmEvents(list);
            // When called from start, started is already true, so a found PID schedules the
            // collection task right away.
            onFsEvent(path, "findNewMediaPidParseNetTCP");
        }
    }

    /**
     * starts the local File-security watcher.
     */
    public void start() {
        logger.debug("{} Fsm trigger started", "[root-detection]");
        // Set before the rules and the PID lookup, so the onFsEvent call made during the lookup is
        // not ignored.
        started.set(true);

        final List<MonitorRule> list = new ArrayList<>();
        final List<PolicyInfo> watchConfigs = watchConfig.getInfos();
        // A null or empty repository result falls back to the static list. Otherwise only the
        // repository's entries are used.
        List<PolicyInfo> wishList = (watchConfigs == null || watchConfigs.isEmpty()) ? watchedPaths : watchConfigs;
        for (PolicyInfo watchConfig : wishList) {
            // Each policy's name, version and status become the path, number and recursion mode of
            // a rule, with this instance receiving the events.
            MonitorRule monitorRule = new MonitorRule(watchConfig.getName(), watchConfig.getVersion(), this, watchConfig.getStatus());
            list.add(monitorRule);
        }
        // SIDE effect:
        fsmMonitor.handleFsmEvents(list);
        refreshMediaServerPid();
    }

    /**
     * Stops reacting to file system events and cancels the collection task.
     */
    public void stop() {
        logger.debug("{} Fsm trigger stopped", "[root-detection]");
        // Stops the detectors and cancels any pending run before events are ignored.
        collectionTask.cancelTask();
        started.set(false);
    }

    private void onFsEvent(String path, String action) {
        // Events received while stopped are only logged.
        if (started.get()) {
            logger.debug("{} Fsm trigger={}: path={}, recentMediaPID={}",
                "[root-detection]", action, path, mediaServerPid);
            // While started, every FS event schedules the Acron task unless it is already pending.
            collectionTask.scheduleTask();
        }
        else {
            logger.debug("{} Fsm trigger={}: path={}, recentMediaPID={} is ignored",
                "[root-detection]", action, path, mediaServerPid);
        }
    }

    /**
     * Takes its collaborators directly; mediaServerPid starts as "not found" until start runs a
     * lookup.
     */
    RootDetectionFsm(FileSecurityController fsmMonitor, OtaRepository watchConfig, FsmCollectionTask collectionTask, MediaServerPidFinder pidFinder) {
        this.fsmMonitor = fsmMonitor;
        this.collectionTask = collectionTask;
        this.pidFinder = pidFinder;
        mediaServerPid = MediaServerPidFinder.defaultPid;
        this.watchConfig = watchConfig;
    }

    /**
     * Builds the collaborators from the context and the component registry. The collection task
     * comes from the same factory class the scheduler uses.
     */
    public RootDetectionFsm(Context context) {
        this(new FileSecurityControllerProvider(context,
                Components.getComponent(Component.class).getAnalytics())
                    .getController(),
            Components.getComponent(OtaModule.class).getDeviceData(),
            new RootDetectionFsmTaskExecutorFactory().create(context),
            new MediaServerPidFinder());
    }
}
