/*
 * Runs a background process-audit scan for Magisk traces and publishes one outcome per scan.
 * start() reads the PROC_AUDIT_SCAN_MAGISK extended rules on the caller's thread and wraps them in
 * a rules manager. It then submits a ProcAuditScanTask to the executor. The task checks the rule
 * and API gate, fetches a result with a config built from the rules, and publishes it. stop() is
 * queued on the same executor, so with the default single-thread executor the publisher stops only
 * after tasks submitted before it.
 */
package com.peltara.rootdetectioncore.internal.procauditscandetection

import android.content.Context
import com.peltara.rootdetection2.OtaRuleRepository
import com.peltara.rootdetection2.RootDetectionRule
import com.peltara.rootdetection2.RootDetector
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

internal class ProcAuditScanDetection(
    private val rootDetectionRuleFactory: OtaRuleRepository,
    private val executorService: ExecutorService,
    private val procAuditScanDetectionPublisher: ProcAuditScanDetectionPublisher,
    private val procAuditScanLogFetcher: ProcAuditScanLogFetcher
) : RootDetector {

    /**
     * The default wiring uses a single-thread executor, so tasks and the stop request run one at a
     * time in submission order.
     */
    constructor(context: Context, rootDetectionRuleFactory: OtaRuleRepository) : this(
        rootDetectionRuleFactory,
        Executors.newSingleThreadExecutor(),
        ProcAuditScanDetectionPublisher(context),
        ProcAuditScanLogFetcher()
    )

    override fun start() {
        // Rules are read at each start(), so every task gets a fresh manager reflecting the
        // repository at that moment.
        val extendedRules = rootDetectionRuleFactory.getAssessmentsFor(RootDetectionRule.DetectionType.PROC_AUDIT_SCAN_MAGISK)
        val procAuditScanExtendedRulesManager = ProcAuditScanExtendedRulesManager(extendedRules)
        executorService.submit(ProcAuditScanTask(rootDetectionRuleFactory, procAuditScanDetectionPublisher, procAuditScanLogFetcher, procAuditScanExtendedRulesManager))
    }

    override fun stop() {
        // Submitting instead of calling directly keeps shutdown behind any scan already queued on
        // this executor.
        executorService.submit(Runnable { procAuditScanDetectionPublisher.stop() })
    }

    class ProcAuditScanTask(
        private val rootDetectionRuleFactory: OtaRuleRepository,
        private val procAuditScanDetectionPublisher: ProcAuditScanDetectionPublisher,
        private val procAuditScanLogFetcher: ProcAuditScanLogFetcher,
        private val procAuditScanExtendedRulesManager: ProcAuditScanExtendedRulesManager,
    ) : Runnable {
        override fun run() {
            // These are the "nothing found" values: they are published unchanged when the rule is
            // missing or disabled, the API level is unsupported, or no Magisk message was seen.
            var assessmentId: Long = 0
            var detectionResult: ProcAuditScanDetectionResult? = null

            // A null rule or a false takeIf skips the whole let block, so no scan is fetched in
            // those cases.
            rootDetectionRuleFactory.getRule(RootDetectionRule.DetectionType.PROC_AUDIT_SCAN_MAGISK)?.takeIf { it.isEnabled && procAuditScanExtendedRulesManager.isApiLevelSupported() }?.let { rule ->
                fetchScanResult().let { result ->
                    LOG.debug("[root-detection] ProcAuditScanDetectionResult=$result")
                    // Only a non-empty message counts as a detection; an empty result is logged
                    // but the published values stay 0 and null.
                    if (result.hasMagiskLogMessage()) {
                        assessmentId = rule.assessmentId
                        detectionResult = result
                    }
                }
            }
            // Reached on every path that does not throw, so each run publishes exactly once.
            procAuditScanDetectionPublisher.publish(assessmentId, detectionResult);
        }

        private fun fetchScanResult(): ProcAuditScanDetectionResult {
            // The config is rebuilt from the manager's parsed values on every fetch.
            val config = procAuditScanExtendedRulesManager.createScanConfig()
            return procAuditScanLogFetcher.fetch(config)
        }
    }

    companion object ProcAuditScanDetectionMarker {
        private val LOG: Logger = LoggerFactory.getLogger(ProcAuditScanDetection::class.java)
    }
}
