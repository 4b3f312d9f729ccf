/*
 * Lazily builds one SelinuxRootDetectionManager from this provider's context and rule repository
 * and caches it in the companion, so every provider instance returns that same scanner afterwards.
 */
package com.peltara.rootdetectioncore.internal.selinuxdetection

import android.content.Context
import com.peltara.rootdetection2.OtaRuleRepository

class SELinuxScannerProvider @JvmOverloads constructor(
    private val context: Context,
    private val ruleFactory: OtaRuleRepository = OtaRuleRepository()
) {
    private fun createScanner(): SelinuxRootDetectionManager {
        return SelinuxRootDetectionManager(context, ruleFactory)
    }

    @Synchronized
    fun getScanner(): SelinuxRootDetectionManager = cachedScanner ?: run {
        val newScanner = createScanner()
        cachedScanner = newScanner
        newScanner
    }

    companion object {
        // Shared by all provider instances once created.
        private var cachedScanner: SelinuxRootDetectionManager? = null
    }
}
