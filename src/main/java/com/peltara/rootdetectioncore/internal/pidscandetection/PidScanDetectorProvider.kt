/*
 * Lazily builds one PidScanDetector and returns that same one on later calls. The cache sits in
 * the companion object, so it is shared by every provider instance, and the first caller's context
 * and rule repository are the ones used.
 */
package com.peltara.rootdetectioncore.internal.pidscandetection

import android.content.Context
import com.peltara.rootdetection2.OtaRuleRepository

class PidScanDetectorProvider(
    private val context: Context,
    private val ruleFactory: OtaRuleRepository) {

    constructor(context: Context) : this(context, OtaRuleRepository())

    companion object {
        private var detector: PidScanDetector? = null
    }

    private fun createDetector(): PidScanDetector {
        return PidScanDetector(context, ruleFactory)
    }

    @Synchronized
    fun getDetector(): PidScanDetector {
        return detector ?: createDetector().also {
            detector = it
        }
    }
}
