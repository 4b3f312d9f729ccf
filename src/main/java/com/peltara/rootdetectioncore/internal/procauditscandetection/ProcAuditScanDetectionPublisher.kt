package com.peltara.rootdetectioncore.internal.procauditscandetection

import android.content.Context
import com.peltara.bluffdale.enums.AnomalousFirmwareClassification
import com.peltara.rootdetection.RootDetectionStatus
import com.peltara.rootdetection2.DetectionResultPublisher

/**
 * Publishes a proc-audit scan run. Assessment id 0 with no result means nothing was found.
 */
internal class ProcAuditScanDetectionPublisher(private val publisher: DetectionResultPublisher) {

    constructor(context: Context) : this(
        DetectionResultPublisher(context, RootDetectionStatus.Category.PROC_AUDIT_SCAN_DETECTION,
            AnomalousFirmwareClassification.JAILBREAK))

    fun publish(assessmentId: Long, result: ProcAuditScanDetectionResult?) {
        publisher.publish(if (result == null) emptyMap() else mapOf(assessmentId to listOf(result.magiskLogMessage)))
    }

    fun stop() {
        publisher.clear()
    }
}
