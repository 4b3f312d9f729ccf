package com.peltara.rootdetectioncore.internal.slashdevscandetection

import android.content.Context
import com.peltara.bluffdale.enums.AnomalousFirmwareClassification
import com.peltara.rootdetection.RootDetectionStatus
import com.peltara.rootdetection2.DetectionResultPublisher

/**
 * Publishes a /dev scan run. Assessment id 0 with no result means nothing was found.
 */
internal class SlashDevScanDetectionPublisher(private val publisher: DetectionResultPublisher) {

    constructor(context: Context) : this(
        DetectionResultPublisher(context, RootDetectionStatus.Category.SLASH_DEV_SCAN_DETECTION,
            AnomalousFirmwareClassification.JAILBREAK))

    fun publish(assessmentId: Long, result: SlashDevScanResult?) {
        publisher.publish(if (result == null) emptyMap() else mapOf(assessmentId to listOf(result.path + "|" + result.context)))
    }

    fun stop() {
        publisher.clear()
    }
}
