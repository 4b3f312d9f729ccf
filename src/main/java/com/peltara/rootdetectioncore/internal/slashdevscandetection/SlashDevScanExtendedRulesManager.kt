/*
 * Reads the API level range for the slash-dev scan from extended rule id 1 and tells whether the
 * device SDK falls inside it. Only id 1 is read, and a later match overwrites an earlier one.
 * Missing data throws in debug builds and is logged in release, leaving the range at 0/0, which
 * isApiLevelSupported() rejects.
 */
package com.peltara.rootdetectioncore.internal.slashdevscandetection

import com.peltara.app.AndroidComponent
import com.peltara.components.Components
import com.peltara.policy.heuristic.xml.ExtendedRules
import org.slf4j.Logger
import org.slf4j.LoggerFactory

internal class SlashDevScanExtendedRulesManager(extendedHeuristicRules: List<ExtendedRules.ExtendedHeuristicRule>) {
    private val buildInfo = Components.getComponent(AndroidComponent::class.java).buildInfo()
    private var minApiLevel = 0
    private var maxApiLevel = 0

    init {
        for (heuristicRule in extendedHeuristicRules) {
            if (heuristicRule.currentRuleId != 1) {
                continue
            } else {
                // Fewer than two values leaves any range set by an earlier id 1 rule in place.
                if(heuristicRule.intData.size >= 2) {
                    minApiLevel = heuristicRule.intData[0].toInt()
                    maxApiLevel = heuristicRule.intData[1].toInt()
                } else {
                    if (buildInfo.isDebug) {
                        throw RuntimeException("Missing data for API versions")
                    }
                    LOG.error("[root-detection] SlashDevScanExtendedRulesManager: Missing data for API versions")
                }
            }
        }
    }

    fun isApiLevelSupported(): Boolean {
        val buildWrapper = Components.getComponent(AndroidComponent::class.java).buildWrapper()
        val targetApiLevel = buildWrapper.sdkInt
        // Example: min 29 and max 0 accept any SDK from 29 up; min 29 and max 31 reject SDK 33.
        if (minApiLevel > 0 && targetApiLevel >= minApiLevel) {
            if (maxApiLevel >= minApiLevel) {
                return targetApiLevel <= maxApiLevel
            }
            if (maxApiLevel == 0) {
                return true
            }
        }
        // In debug builds a well-formed range with the SDK below its minimum returns false.
        // Anything else throws and reports both values, including 0/0 when no rule arrived.
        if (buildInfo.isDebug) {
            if (minApiLevel != 0 && maxApiLevel >= minApiLevel && minApiLevel >= 0 && maxApiLevel >= 0) {
                return false
            }
            throw RuntimeException("Invalid values for api versions: ($minApiLevel,$maxApiLevel)")
        }
        return false
    }

    companion object SlashDevScanExtendedRulesMarker {
        private val LOG: Logger = LoggerFactory.getLogger(SlashDevScanExtendedRulesManager::class.java)
    }
}
