/*
 * Turns the extended heuristic rules for the process-audit scan into scan settings and an API
 * level gate. The constructor reads every rule once by rule id; a later rule with the same id
 * overwrites an earlier one. createScanConfig() packs the PID limits, interval and full-scan flag,
 * and isApiLevelSupported() tests the device SDK against the parsed range. Debug builds throw on
 * values that release builds replace with defaults or simply reject.
 */
package com.peltara.rootdetectioncore.internal.procauditscandetection

import com.peltara.app.AndroidComponent
import com.peltara.components.Components
import com.peltara.policy.heuristic.xml.ExtendedRules
import com.peltara.rootdetection.RootDetectionComponent
import com.peltara.rootdetection.SyncModeProvider

internal class ProcAuditScanExtendedRulesManager(extendedHeuristicRules: List<ExtendedRules.ExtendedHeuristicRule>) {

    private val buildInfo = Components.getComponent(AndroidComponent::class.java).buildInfo()
    /**
     * Kept when no rule 4 arrives, or restored when rule 4 gives a negative value in a release
     * build.
     */
    private var scanInterval: Int = DEFAULT_SCAN_INTERVAL
    private var shouldDoFullScan = false
    /**
     * Zero means unset; a minimum of 0 makes isApiLevelSupported() return false or throw.
     */
    private var minApiLevel = 0
    private var maxApiLevel = 0
    private var minPIDLimit = 0
    private var maxPIDLimit = 0

    init {
        // Sync mode is read once here, so a later mode change does not affect this instance.
        val syncMode = Components.getComponent(RootDetectionComponent::class.java).detector.syncMode
        // Rule ids: 1 = PID limits, 2 = API levels, 3 = full scan flag, 4 = scan interval.
        // For 3 and 4 the first value applies in snapshot sync mode, the second otherwise.
        for (heuristicRule in extendedHeuristicRules) {
            when (heuristicRule.currentRuleId) {
                1 -> {
                    // Rules with fewer than two values are skipped silently, leaving the previous
                    // values in place.
                    if(heuristicRule.intData.size >= 2) {
                        minPIDLimit = heuristicRule.intData[0].toInt()
                        maxPIDLimit = heuristicRule.intData[1].toInt()
                    }
                }
                2 -> {
                    if(heuristicRule.intData.size >= 2) {
                        minApiLevel = heuristicRule.intData[0].toInt()
                        maxApiLevel = heuristicRule.intData[1].toInt()
                    }
                }
                3 -> {
                    if(heuristicRule.intData.size >= 2) {
                        // Example: intData [1, 0] enables a full scan in snapshot mode and
                        // disables it in any other mode.
                        shouldDoFullScan = (if (syncMode === SyncModeProvider.SyncMode.SNAPSHOT) heuristicRule.intData[0] else heuristicRule.intData[1]) == 1
                        if (buildInfo.isDebug && !shouldDoFullScan) {
                            // In debug builds a selected value other than 0 or 1, such as 2,
                            // throws; release builds treat it as false.
                            if ((if (syncMode === SyncModeProvider.SyncMode.SNAPSHOT) heuristicRule.intData[0] else heuristicRule.intData[1]) != 0) {
                                throw RuntimeException("Invalid data for should do full scan")
                            }
                        }
                    }
                }
                4 -> {
                    if(heuristicRule.intData.size >= 2) {
                        val tempScanInterval = if (syncMode === SyncModeProvider.SyncMode.SNAPSHOT) heuristicRule.intData[0].toInt() else heuristicRule.intData[1].toInt()
                        scanInterval = tempScanInterval
                        // Example: -5 throws in debug and becomes 275 in release; 0 is accepted as
                        // is.
                        if (tempScanInterval < 0) {
                            if (buildInfo.isDebug) {
                                throw RuntimeException("Invalid values for scan interval")
                            }
                            scanInterval = DEFAULT_SCAN_INTERVAL
                        }
                    }
                }
            }
        }
    }

    fun createScanConfig(): ProcAuditScanConfig {
        // The constructor takes the maximum PID limit before the minimum.
        return ProcAuditScanConfig(maxPIDLimit, minPIDLimit, scanInterval, shouldDoFullScan)
    }

    fun isApiLevelSupported(): Boolean {
        val buildWrapper = Components.getComponent(AndroidComponent::class.java).buildWrapper()
        val targetApiLevel = buildWrapper.sdkInt
        // Example: min 26 and max 30 accept SDK 29 and reject SDK 31; min 26 and max 0 accept any
        // SDK from 26 up, since 0 means no upper bound.
        if (minApiLevel > 0 && targetApiLevel >= minApiLevel) {
            if (maxApiLevel >= minApiLevel) {
                return targetApiLevel <= maxApiLevel
            }
            // A maximum between 1 and min minus 1 falls through to the checks below.
            if (maxApiLevel == 0) {
                return true
            }
        }
        // Reached when the SDK is below the minimum, the minimum is not positive, or the range is
        // inverted. Debug builds return false only for a well-formed range. Anything else throws,
        // including 0/0 when no rule 2 arrived, min 28 with max 20, or min 26 with max 0 on an
        // older SDK.
        if (buildInfo.isDebug) {
            if (minApiLevel != 0 && maxApiLevel >= minApiLevel && minApiLevel >= 0 && maxApiLevel >= 0) {
                return false
            }
            throw RuntimeException("Invalid values for api versions")
        }
        return false
    }

    companion object {
        private const val DEFAULT_SCAN_INTERVAL = 275
    }
}
