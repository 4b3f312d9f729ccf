/*
 * Builds a periodic, charging-only TaskInfo that VpnProfileFailureTimerTaskExecutorFactory runs;
 * its network type depends on the SDK check.
 */
package com.peltara.plugin.attsn.vpn.evsaza.profilefailure

import com.peltara.acron.scheduler.task.TaskInfo
import com.peltara.androidcommons.util.SdkVersion
import java.util.concurrent.TimeUnit

class VpnProfileFailureTimerTaskGeneratorImpl constructor(
    private val androidVersionUtils: SdkVersion
) : VpnProfileFailureTimerTaskGenerator {

    override fun createTimerTaskInfo(tag: String): TaskInfo {
        TaskInfo.Builder(tag, VpnProfileFailureTimerTaskExecutorFactory::class.java).run {
            setNetworkType(1)

            setRequiresCharging(true)

            // The period is 10 minutes, passed as 600000 milliseconds.
            setPeriodic(TimeUnit.MINUTES.toMillis(10))

            // Applied after the default network type above, and only when isAfterR is true.
            if (androidVersionUtils.isAfterR) {
                setNetworkType(0)
            }

            build().let {
                return it
            }
        }
    }
}
