package com.peltara.rootdetectioncore.internal.procauditscandetection

/**
 * Settings of one proc-audit scan: the PID range to look at, the scan interval and whether every
 * PID in the range is visited rather than only the running processes.
 */
internal data class ProcAuditScanConfig(
    val maxPid: Int,
    val minPid: Int,
    val scanInterval: Int,
    val fullScan: Boolean
)
