/*
 * Runs a background Magisk scan through the native helper and publishes one outcome per scan.
 * start() builds a rules manager from the SLASH_DEV_SCAN_MAGISK extended rules and submits a
 * SlashDevScanTask to the executor. The task scans only when the rule exists, is enabled and the
 * device SDK is in range. stop() queues publisher shutdown on the same executor, so with the
 * default single-thread executor it runs after earlier tasks.
 */
package com.peltara.rootdetectioncore.internal.slashdevscandetection

import android.content.Context
import com.peltara.rootdetection2.OtaRuleRepository
import com.peltara.rootdetection2.RootDetectionRule
import com.peltara.rootdetection2.RootDetector
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

internal class SlashDevScanDetection(
    private val rootDetectionRuleFactory: OtaRuleRepository,
    private val executorService: ExecutorService,
    private val slashDevScanDetectionPublisher: SlashDevScanDetectionPublisher,
    private val slashDevScanNativeHelper: SlashDevScanNativeHelper
): RootDetector {

    constructor(context: Context, rootDetectionRuleFactory: OtaRuleRepository) : this(
        rootDetectionRuleFactory,
        Executors.newSingleThreadExecutor(),
        SlashDevScanDetectionPublisher(context),
        SlashDevScanNativeHelper()
    )

    override fun stop() {
        // Queued, not called directly, so a scan already submitted still publishes before the
        // publisher stops.
        executorService.submit(Runnable { slashDevScanDetectionPublisher.stop() })
    }

    override fun start() {
        // Rules are read on each start(), giving every task a manager built from the current
        // repository state.
        val rules = rootDetectionRuleFactory.getAssessmentsFor(RootDetectionRule.DetectionType.SLASH_DEV_SCAN_MAGISK)
        val extendedRulesManager = SlashDevScanExtendedRulesManager(rules)
        executorService.submit(SlashDevScanTask(rootDetectionRuleFactory, extendedRulesManager, slashDevScanDetectionPublisher, slashDevScanNativeHelper))
    }

    class SlashDevScanTask(
        private val rootDetectionRuleFactory: OtaRuleRepository,
        private val slashDevScanExtendedRulesManager: SlashDevScanExtendedRulesManager,
        private val slashDevScanDetectionPublisher: SlashDevScanDetectionPublisher,
        private val slashDevScanNativeHelper: SlashDevScanNativeHelper
    ) : Runnable {
        override fun run() {
            // Published unchanged when the rule is missing or disabled, the SDK is out of range,
            // or the scan returns null.
            var assessmentId: Long = 0
            var detectionResult: SlashDevScanResult? = null

            rootDetectionRuleFactory.getRule(RootDetectionRule.DetectionType.SLASH_DEV_SCAN_MAGISK)?.takeIf { it.isEnabled && slashDevScanExtendedRulesManager.isApiLevelSupported() }?.let { rule ->
                slashDevScanNativeHelper.scan()?.let { result ->
                    assessmentId = rule.assessmentId
                    detectionResult = result
                }
            }
            // Reached on every path that does not throw, so each run publishes exactly once.
            slashDevScanDetectionPublisher.publish(assessmentId, detectionResult)
        }
    }
}
