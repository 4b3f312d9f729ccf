/*
 * Lazily builds one TcpRootDetector and caches it in companion state, so later calls on any holder
 * return that detector, built from the first requesting holder's context and repository.
 */
package com.peltara.rootdetection.tcp

import android.content.Context
import com.peltara.rootdetection2.OtaRuleRepository

class RuleEngineHolder(
    private val context: Context,
    private val ruleFactory: OtaRuleRepository) {
    private fun createRuleEngine(): TcpRootDetector = TcpRootDetector(context, ruleFactory)

    @Synchronized
    fun getRuleEngine(): TcpRootDetector {
        return cachedRuleEngine ?: createRuleEngine()
            .also { cachedRuleEngine = it }
    }

    constructor(context: Context) : this(context, OtaRuleRepository())

    companion object {
        // Shared by all holders; created on the first request.
        private var cachedRuleEngine: TcpRootDetector? = null
    }
}
