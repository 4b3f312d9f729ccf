package com.peltara.rootdetectioncore.internal.pidscandetection

import android.content.Context
import com.peltara.bluffdale.enums.AnomalousFirmwareClassification
import com.peltara.rootdetection.RootDetectionStatus
import com.peltara.rootdetection2.DetectionResultPublisher

/**
 * Publishes a PID scan run. Assessment id 0 with no result means nothing was found.
 */
class PidScanMagiskDetectionPublisher internal constructor(private val publisher: DetectionResultPublisher) {

    constructor(context: Context) : this(
        DetectionResultPublisher(context, RootDetectionStatus.Category.PID_SCAN_DETECTION,
            AnomalousFirmwareClassification.JAILBREAK))

    internal fun publish(assessmentId: Long, result: PidScanMagiskDetectionResult?) {
        publisher.publish(if (result == null) emptyMap() else mapOf(assessmentId to listOf(result.path + "|" + result.context)))
    }

    fun clear() {
        publisher.clear()
    }
}
