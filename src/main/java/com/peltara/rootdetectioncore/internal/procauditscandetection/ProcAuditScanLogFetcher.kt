package com.peltara.rootdetectioncore.internal.procauditscandetection

import java.io.File

/**
 * Walks /proc within the configured PID range and reads each process's command line. The logd,
 * zygote and Magisk daemon PIDs are noted; a Magisk process yields its command line as the
 * detection message. Processes the app may not inspect are skipped.
 */
internal class ProcAuditScanLogFetcher(private val procRoot: File = File("/proc")) {

    fun fetch(config: ProcAuditScanConfig): ProcAuditScanDetectionResult {
        var magiskMessage = ""
        var magiskPid = 0
        var logdPid = 0
        var zygotePid = 0
        var minActive = 0
        var maxActive = 0
        for (pid in pids(config)) {
            val cmdline = readCmdline(pid) ?: continue
            if (minActive == 0 || pid < minActive) minActive = pid
            if (pid > maxActive) maxActive = pid
            val name = cmdline.substringBefore(' ').substringAfterLast('/')
            when {
                name == "logd" -> logdPid = pid
                name == "zygote" || name == "zygote64" -> if (zygotePid == 0) zygotePid = pid
                name.contains("magisk", ignoreCase = true) && magiskPid == 0 -> {
                    magiskPid = pid
                    magiskMessage = cmdline
                }
            }
        }
        return ProcAuditScanDetectionResult(magiskMessage, magiskPid, logdPid, zygotePid, minActive, maxActive, config.scanInterval)
    }

    /**
     * A full scan visits every PID of the range; otherwise only the entries /proc lists. A max of
     * 0 leaves the range open at the top.
     */
    private fun pids(config: ProcAuditScanConfig): List<Int> {
        val max = if (config.maxPid > 0) config.maxPid else Int.MAX_VALUE
        if (config.fullScan && config.maxPid > 0) {
            return (config.minPid..max).toList()
        }
        return (procRoot.list() ?: emptyArray())
            .mapNotNull { it.toIntOrNull() }
            .filter { it in config.minPid..max }
            .sorted()
    }

    private fun readCmdline(pid: Int): String? = try {
        val bytes = File(procRoot, "$pid/cmdline").readBytes()
        if (bytes.isEmpty()) null else String(bytes).replace('\u0000', ' ').trim()
    } catch (e: Exception) {
        null
    }
}
