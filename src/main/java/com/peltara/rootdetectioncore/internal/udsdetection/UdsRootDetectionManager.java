/*
 * Scans for Unix domain sockets whose SELinux context contains the text in MAGISK_CHARS and hands
 * the grouped matches to UdsSocketReporter. start() logs an event and queues a fresh
 * UdsSocketScanTask on the executor. The task reads the matching rule from the OtaRuleRepository,
 * collects sockets through UnixDomainSocketCollector, filters them and reports them. stop() is
 * queued on the same executor. With the default single-thread executor, it therefore runs after
 * any scan submitted before it.
 */
package com.peltara.rootdetectioncore.internal.udsdetection;

import android.content.Context;

import com.peltara.analytics2.Component;
import com.peltara.analytics2.EventLogger;
import com.peltara.androidcommons.util.NamedThreadFactory;
import com.peltara.bluffdale.messages.security.UnixDomainSocket;
import com.peltara.components.Components;
import com.peltara.rootdetection2.OtaRuleRepository;
import com.peltara.rootdetection2.RootDetectionRule;
import com.peltara.rootdetection2.RootDetector;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the Uds (Unix Domain Sockets) investigations and reports the results
 */
public class UdsRootDetectionManager implements RootDetector {
    private static final Logger logger = LoggerFactory.getLogger(UdsRootDetectionManager.class);

    private static final String TAG = UdsRootDetectionManager.class.getName();

    private final UdsSocketReporter reporter;
    private final OtaRuleRepository resultSink;

    private final ExecutorService executor;
    private final Context context;
    private final EventLogger eventLogger;
    /**
     * Pattern the SELinux contexts are matched against. run() turns it into a String on each scan,
     * and the match is a case-sensitive substring test.
     */
    private static final char[] MAGISK_CHARS = new char[] {'m', 'a', 'g', 'i', 's', 'k'};

    /**
     * @param context the application context
     * @param resultSink the repository the detection rules are read from
     */
    public UdsRootDetectionManager(Context context, OtaRuleRepository resultSink) {
        this(
                context,
                Executors.newSingleThreadExecutor(new NamedThreadFactory(TAG)),
                new UdsSocketReporter(context),
                resultSink,
                Components.getComponent(Component.class).getEventLogger());
    }

    @Override
    public void start() {
        eventLogger.logEvent("udp.root.detection.investigate");
        // Each call creates a new task, which starts with its own empty result map, so matches
        // from an earlier scan are not carried over in the map.
        executor.submit(new UdsSocketScanTask(context, reporter, resultSink));
    }

    @Override
    public void stop() {
        // The Runnable cast selects the submit(Runnable) overload for the method reference.
        executor.submit((Runnable) reporter::stop);
    }

    UdsRootDetectionManager(Context context, ExecutorService executor, UdsSocketReporter reporter, OtaRuleRepository resultSink, EventLogger eventLogger) {
        this.context = context;
        this.executor = executor;
        this.reporter = reporter;
        this.resultSink = resultSink;
        this.eventLogger = eventLogger;
    }


    /**
     * Collects the Unix domain sockets, keeps those whose SELinux context matches an enabled
     * rule and sends them to {@link UdsSocketReporter}.
     */
    static class UdsSocketScanTask implements Runnable {

        private final UdsSocketReporter reporter;
        private final UnixDomainSocketCollector collector;

        private final OtaRuleRepository resultSink;

        /**
         * Matches grouped by the rule's assessment id. filterSockets fills it, and the whole map
         * is passed to the reporter at the end of run().
         */
        private final Map<Long, List<UnixDomainSocket>> reportedSockets = new HashMap<>();

        UdsSocketScanTask(
                Context applicationContext, UdsSocketReporter reporter, OtaRuleRepository ruleSink) {
            this(reporter, ruleSink, new UnixDomainSocketCollector());
        }

        UdsSocketScanTask(
                UdsSocketReporter reporter,
                OtaRuleRepository ruleSink,
                UnixDomainSocketCollector unixDomainSocketCollector) {
            this.reporter = reporter;
            this.resultSink = ruleSink;
            this.collector = unixDomainSocketCollector;
        }

        @Override
        public void run() {
            RootDetectionRule magiskRule = resultSink.getRule(RootDetectionRule.DetectionType.UNIX_DOMAIN_SOCKET_SELINUX_CONTEXT_MAGISK);
            // A missing or disabled rule skips collection entirely, yet run() still reports, with
            // an empty map.
            if (magiskRule != null && magiskRule.isEnabled()) {
                filterSockets(magiskRule, collector.collectSockets(), new String(MAGISK_CHARS));
            }

            reporter.report(reportedSockets);
        }

        /**
         * Appends each socket whose context contains the pattern to the list under the rule's
         * assessment id, creating that list on the first match. For example, a context containing
         * the pattern is kept and u:r:init:s0 is skipped, leaving one socket under that id.
         * Sockets with a null context are skipped too.
         */
        private void filterSockets(RootDetectionRule rule, List<UnixDomainSocket> sockets, String pattern) {
            for (UnixDomainSocket socket : sockets) {
                String context = socket.selinux_context;
                if (context != null && context.contains(pattern)) {
                    List<UnixDomainSocket> existingSockets = reportedSockets.get(rule.getAssessmentId());
                    if (existingSockets == null) {
                        existingSockets = new ArrayList<>();
                    }
                    existingSockets.add(socket);
                    reportedSockets.put(rule.getAssessmentId(), existingSockets);
                }
            }
        }
    }

}
