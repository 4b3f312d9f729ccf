/*
 * Holds one process-audit scan outcome: the Magisk log message (empty when none was seen), several
 * process ids and the scan interval.
 */
package com.peltara.rootdetectioncore.internal.procauditscandetection

internal data class ProcAuditScanDetectionResult(
    val magiskLogMessage: String,
    val magiskPid: Int,
    val logdPid: Int,
    val zygotePid: Int,
    val minActivePid: Int,
    val maxActivePid: Int,
    val scanInterval: Int
) {
    fun hasMagiskLogMessage(): Boolean {
        return magiskLogMessage.isNotEmpty()
    }
}
