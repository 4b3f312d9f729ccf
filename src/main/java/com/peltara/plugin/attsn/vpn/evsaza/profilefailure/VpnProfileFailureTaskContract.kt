package com.peltara.plugin.attsn.vpn.evsaza.profilefailure

import com.peltara.task.scheduler.TaskExecutor

/**
 * The periodic profile-failure task: scheduled while the profile is failed, cancelled once it is
 * fixed; each run tries to fetch a new profile.
 */
interface VpnProfileFailureTaskContract : TaskExecutor {
    fun cancelTimerTask()

    fun scheduleTimerTask()
}
