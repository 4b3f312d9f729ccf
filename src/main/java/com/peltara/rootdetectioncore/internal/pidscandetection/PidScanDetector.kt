/*
 * Runs a rule-gated native scan for Magisk on a background executor and publishes what it finds.
 * start queues a PidScanTask and stop queues a clear of the publisher on the same executor, so
 * with the default single-thread executor they run in call order. The task publishes a result with
 * the rule's assessment id only when the PID_SCAN_MAGISK rule exists and is enabled, the native
 * helper is available and it returns output. Every other path publishes 0 with no result.
 */
package com.peltara.rootdetectioncore.internal.pidscandetection

import android.content.Context
import com.peltara.androidcommons.util.NamedThreadFactory
import com.peltara.rootdetection2.RootDetectionRule.DetectionType
import com.peltara.rootdetection2.OtaRuleRepository
import com.peltara.rootdetection2.RootDetector
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class PidScanDetector(
        private val rootDetectionRuleFactory: OtaRuleRepository,
        private val executorService: ExecutorService,
        private val pidScanMagiskDetectionPublisher: PidScanMagiskDetectionPublisher,
        private val pidScanNativeHelper: PidScanNativeHelper) :
        RootDetector {

    /**
     * The default executor has one named thread, which keeps scans and clears serialized.
     */
    constructor(
        context: Context,
        rootDetectionRuleFactory: OtaRuleRepository) : this(rootDetectionRuleFactory,
            Executors.newSingleThreadExecutor(NamedThreadFactory("PidScanMagiskDetectionInvestigator")),
            PidScanMagiskDetectionPublisher(context),
            PidScanNativeHelper()
    )

    override fun start() {
        executorService.submit(PidScanTask(rootDetectionRuleFactory, pidScanMagiskDetectionPublisher, pidScanNativeHelper))
    }

    override fun stop() {
        executorService.submit(Runnable {
            pidScanMagiskDetectionPublisher.clear()
        })
    }

    class PidScanTask(
        private val rootDetectionRuleFactory: OtaRuleRepository,
        private val pidScanMagiskDetectionPublisher: PidScanMagiskDetectionPublisher,
        private val pidScanNativeHelper: PidScanNativeHelper
    ) : Runnable {

        override fun run() {
            rootDetectionRuleFactory
                .getRule(DetectionType.PID_SCAN_MAGISK)
                .let { rule ->
                    when {
                        // Checked left to right, so isSupported isn't called when the rule is
                        // missing or disabled.
                        rule == null || !rule.isEnabled || !isSupported() -> pidScanMagiskDetectionPublisher.publish(0, null)
                        else -> {
                            val result = pidScanNativeHelper.readOutput()
                            when {
                                // Splits at the first bar, so output "a|b|c" gives path "a" and
                                // context "b|c".
                                result != null -> {
                                    // Native output has the form "<path>|<context>"
                                    val pidScanDetectionResult = PidScanMagiskDetectionResult(
                                            result.substring(0, result.indexOf("|")),
                                            result.substring(result.indexOf("|") + 1, result.length)
                                    )
                                    pidScanMagiskDetectionPublisher.publish(rule.assessmentId, pidScanDetectionResult)
                                }

                                else -> pidScanMagiskDetectionPublisher.publish(0, null)
                            }
                        }
                    }
                }
        }

        private fun isSupported(): Boolean {
            return pidScanNativeHelper.isAvailable()
        }
    }
}
