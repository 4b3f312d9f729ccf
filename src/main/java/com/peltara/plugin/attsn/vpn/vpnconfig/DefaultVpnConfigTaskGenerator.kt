/*
 * Builds the scheduler TaskInfo for the VPN config task: periodic, persisted, with backoff, run
 * through VpnConfigTaskExecutorFactory, needing network type 1 unless isAfterR holds.
 */
package com.peltara.plugin.attsn.vpn.vpnconfig

import com.peltara.acron.scheduler.task.TaskInfo
import com.peltara.androidcommons.util.SdkVersion

class DefaultVpnConfigTaskGenerator(private val androidVersionUtils: SdkVersion): VpnConfigTaskGenerator {
    override fun createTaskInfo(tag: String): TaskInfo {
        return TaskInfo.Builder(tag, VpnConfigTaskExecutorFactory::class.java).apply {
            setBackoffCriteria(VpnConfigTaskTimings.backoffInterval(), 1)
            setRequiredNetworkType(1)
            setPersisted(true)
            setPeriodic(VpnConfigTaskTimings.periodicInterval())
            if (androidVersionUtils.isAfterR) {
                // This runs after the earlier setRequiredNetworkType(1), so on these versions 0 is
                // the last value passed.
                setRequiredNetworkType(0)
            }
        }.build()
    }
}
