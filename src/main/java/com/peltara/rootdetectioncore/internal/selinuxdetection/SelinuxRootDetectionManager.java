/*
 * Runs the SELinux root check as a RootDetector and receives netlink callbacks as a
 * SelinuxNetlinkListener. start queues a watchdog on a single-thread task executor; the watchdog
 * submits a status checker to a second single-thread scanner executor and waits up to five seconds
 * for it. The checker reads the detection rule, starts the shared netlink monitor and, depending
 * on the SDK level, judges either the socket result or the enforce file, then reports an empty set
 * or the rule's assessment id. Enforcing-change callbacks and stop's clear are queued on the same
 * task executor.
 */
package com.peltara.rootdetectioncore.internal.selinuxdetection;

import android.content.Context;

import com.peltara.androidcommons.util.Charsets;
import com.peltara.androidcommons.util.Closeables;
import com.peltara.androidcommons.util.NamedThreadFactory;
import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.components.Components;
import com.peltara.analytics2.Component;
import com.peltara.analytics2.EventLogger;
import com.peltara.os.io.FileOpener;
import com.peltara.rootdetection2.OtaRuleRepository;
import com.peltara.rootdetection2.RootDetectionRule;
import com.peltara.rootdetection2.RootDetector;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class SelinuxRootDetectionManager implements RootDetector, SelinuxNetlinkListener {

    private static final Logger log = LoggerFactory.getLogger(SelinuxRootDetectionManager.class);
    /**
     * Path of the SELinux enforce file, kept as a char array and made into a String only when a
     * checker is built with its default constructor.
     */
    private static final char[] ENFORCE_PATH = new char[]
            {'/', 's', 'y', 's', '/', 'f', 's', '/', 's', 'e', 'l', 'i', 'n', 'u', 'x', '/', 'e',
                    'n', 'f', 'o', 'r', 'c', 'e'};
    /**
     * The watchdog runs here and blocks on the checker's future, so the checker needs its own
     * executor: on this single thread it would queue behind the waiting watchdog and always time
     * out.
     */
    private final ExecutorService executor;
    private final ExecutorService scanExecutor;
    private final SelinuxResultReporter reporter;
    private final OtaRuleRepository flagStore;
    private final SelinuxNetlinkMonitor netlinkMonitor;
    private final EventLogger eventLogger;

    public SelinuxRootDetectionManager(Context context, OtaRuleRepository flagStore) {
        // Builds both named single-thread executors, a reporter from the context and a fresh
        // monitor, and takes the event logger from Components.
        this(Executors.newSingleThreadExecutor(new NamedThreadFactory("SelinuxRootDetection-TaskExecutor")),
                Executors.newSingleThreadExecutor(new NamedThreadFactory("SelinuxRootDetection-Scanner")),
                new SelinuxResultReporter(context),
                flagStore,
                new SelinuxNetlinkMonitor(),
                Components.getComponent(Component.class).getEventLogger());
    }

    SelinuxRootDetectionManager(ExecutorService executor,
                                ExecutorService scanExecutor,
                                SelinuxResultReporter reporter,
                                OtaRuleRepository flagStore,
                                SelinuxNetlinkMonitor netlinkMonitor,
                                EventLogger eventLogger) {
        this.executor = executor;
        this.scanExecutor = scanExecutor;
        this.reporter = reporter;
        this.flagStore = flagStore;
        this.netlinkMonitor = netlinkMonitor;
        this.eventLogger = eventLogger;
    }

    @Override
    public void start() {
        // Restarts from onSocketDisconnected pass through here too, so they also log this event.
        eventLogger.logEvent("selinux.root.detection.investigate");
        executor.submit(new SelinuxStatusWatchdog(scanExecutor, reporter, flagStore, netlinkMonitor, this));
    }

    /**
     * Calls start again, queuing a new watchdog; its checker restarts the monitor only if isActive
     * then reports no running session.
     */
    @Override
    public void onSocketDisconnected() {
        log.info("[root-detection] Selinux Netlink monitor socket disconnected");
        start(); // restore our internal monitor socket
    }

    /**
     * The clear is queued behind any report already waiting on the task executor, while the
     * monitor stops at once on the calling thread.
     */
    @Override
    public void stop() {
        executor.submit((Runnable) reporter::clear);
        netlinkMonitor.stop();
    }

    @Override
    public void onPolicyChanged(int seqno) {
        log.info("[root-detection] Selinux Netlink monitor socket policy changd, seqno: {}", seqno);
    }

    /**
     * Reports only when the NETLINK_SOCKET_SELINUX_STATUS rule exists and is enabled: true reports
     * an empty set, false reports the rule's assessment id. Queuing on the task executor keeps it
     * ordered with stop's clear and the checker's watchdog.
     */
    @Override
    public void onEnforcingChanged(boolean enforcing) {
        log.info("[root-detection] Selinux Netlink monitor socket state change, enforcing={}", enforcing);
        RootDetectionRule rule = flagStore.getRule(RootDetectionRule.DetectionType.NETLINK_SOCKET_SELINUX_STATUS);
        if (rule != null && rule.isEnabled()) {
            executor.submit(() ->
                    reporter.report(enforcing?Collections.emptySet():Collections.singleton(rule.getAssessmentId()))
            );
        }
    }

    /**
     * Decides and reports the SELinux state once per run; a missing or disabled rule reports an
     * empty set without touching the netlink monitor.
     */
    static class SelinuxStatusChecker implements Runnable {

        private final SelinuxResultReporter reporter;
        private final OtaRuleRepository flagStore;
        private final SdkVersion environment;
        private final SelinuxNetlinkMonitor netlinkMonitor;
        private final SelinuxNetlinkListener listener;
        private final File enforceFile;
        private final FileOpener streamFactory;

        SelinuxStatusChecker(SelinuxResultReporter reporter, OtaRuleRepository flagStore,
                             SelinuxNetlinkMonitor netlinkMonitor, SelinuxNetlinkListener listener) {
            this(reporter, flagStore, new SdkVersion(), netlinkMonitor, listener, new File(new String(ENFORCE_PATH)),
                    new FileOpener());
        }

        SelinuxStatusChecker(SelinuxResultReporter reporter,
                             OtaRuleRepository flagStore,
                             SdkVersion environment,
                             SelinuxNetlinkMonitor netlinkMonitor,
                             SelinuxNetlinkListener listener,
                             File enforceFile,
                             FileOpener streamFactory) {
            this.reporter = reporter;
            this.flagStore = flagStore;
            this.environment = environment;
            this.netlinkMonitor = netlinkMonitor;
            this.listener = listener;
            this.enforceFile = enforceFile;
            this.streamFactory = streamFactory;
        }

        @Override
        public void run() {
            RootDetectionRule rule = flagStore.getRule(RootDetectionRule.DetectionType.NETLINK_SOCKET_SELINUX_STATUS);
            if (rule != null && rule.isEnabled()) {
               checkStatus(rule);
            } else {
                reporter.report(Collections.emptySet());
            }
        }

        void checkStatus(RootDetectionRule rule) {
            // true means SELinux looks as expected and leads to an empty report; false reports the
            // rule's assessment id.
            boolean expected = false;

            if (netlinkMonitor.isActive()) {
                // if the netlink socket is already polling, then just skip any more attempts to create it
                // and just check the expected state; on Oreo MR1 or later a polling socket counts as a compromise
                log.info("[root-detection] already have a polling Selinux Netlink socket");
                // The monitor is not started again on this path, so the listener field is not used
                // here.
                if (!environment.isOreoMr1OrLater()) {
                    expected = checkEnforceFile(enforceFile);
                }
                reporter.report(expected?Collections.emptySet():Collections.singleton(rule.getAssessmentId()));
                return;
            }

            SelinuxNetlinkSession.SessionStatus status = netlinkMonitor.start(listener);

            boolean netlinkStatus = status == SelinuxNetlinkSession.SessionStatus.STATUS_SUCCESS;
            log.info("[root-detection] Selinux Netlink socket monitoring : {}", netlinkStatus ? "enabled" : "failed");

            // Example: on Oreo MR1 or later, STATUS_SUCCESS gives expected false and the
            // assessment id is reported, while any failed status gives true and an empty set.
            // Below Oreo MR1 the socket result only affects logging and the enforce file alone
            // decides.
            if (environment.isOreoMr1OrLater()) {  // a working netlink socket counts as a compromise
                expected = !netlinkStatus;
            } else {
                expected = checkEnforceFile(enforceFile);
                // Below Lollipop the monitor returns STATUS_NOT_SUPPORTED without trying, so the
                // error is only logged from Lollipop on.
                if (!netlinkStatus && environment.isLollipopOrLater()) {
                    log.error("[root-detection] Unexpected failure to create Selinux Netlink monitoring socket");
                }
            }

            // report the results
            reporter.report(expected?Collections.emptySet():Collections.singleton(rule.getAssessmentId()));
        }

        /**
         * Returns true when the first line, trimmed, starts with "1": " 1" gives true, while "0"
         * or an empty file, where readLine gives null, gives false. A missing or unreadable file
         * counts as expected (true), but an IOException while reading counts as a compromise
         * (false).
         */
        boolean checkEnforceFile(File file) {
            if (file.exists() && file.canRead()) {
                BufferedReader reader = null;
                try {
                    reader = new BufferedReader(new InputStreamReader(streamFactory.open(file), Charsets.UTF8));
                    String line = reader.readLine();
                    if (line != null && line.trim().startsWith("1")) {
                        return true;
                    } else {
                        log.info("[root-detection] selinux compromise detected");
                        return false;
                    }
                } catch (IOException ioex) {
                    log.warn("[root-detection] exception while reading file: " + file.getName(), ioex);
                    log.info("[root-detection] selinux compromise detected");
                    return false;
                } finally {
                    // Runs on every path, including the early returns and the exception, so the
                    // stream is always closed.
                    Closeables.closeQuietly(reader);
                }
            } else {
                log.debug("[root-detection] selinux path unreadable or doesn't exist, ignoring");
                return true;
            }
        }
    }

    /**
     * Bounds one checker run to five seconds on the scanner executor. On timeout the checker is
     * cancelled with interruption and an empty set is reported, so a hung check reports no
     * compromise. Any other exception from get, such as one thrown by the checker, is only logged
     * and nothing is reported for that run.
     */
    static class SelinuxStatusWatchdog implements Runnable {
        private final ExecutorService executor;
        private final SelinuxResultReporter reporter;
        private final OtaRuleRepository flagStore;
        private final SelinuxNetlinkMonitor netlinkMonitor;
        private final SelinuxNetlinkListener listener;

        SelinuxStatusWatchdog(ExecutorService executor, SelinuxResultReporter reporter, OtaRuleRepository flagStore,
                              SelinuxNetlinkMonitor netlinkMonitor, SelinuxNetlinkListener listener) {
            this.executor = executor;
            this.reporter = reporter;
            this.flagStore = flagStore;
            this.netlinkMonitor = netlinkMonitor;
            this.listener = listener;
        }

        @Override
        public void run() {
            Future<?> future = executor.submit(new SelinuxStatusChecker(reporter, flagStore, netlinkMonitor, listener));
            try {
                future.get(5L, TimeUnit.SECONDS);
            } catch (TimeoutException e) {
                // A checker that finished between the timeout and this check keeps its own
                // outcome, with no cancel and no fallback report.
                if (!future.isDone()) {
                    future.cancel(true);
                    log.warn("Unable to obtain SeLinux status.");
                    reporter.report(Collections.emptySet());
                }
            } catch (Exception e) {
                log.error("Exception obtaining SeLinuxStatus: ", e);
            }
        }
    }
}
