/*
 * Builds the scheduler task description for the profile-failure timer from a tag.
 */
package com.peltara.plugin.attsn.vpn.evsaza.profilefailure

import com.peltara.acron.scheduler.task.TaskInfo

interface VpnProfileFailureTimerTaskGenerator {

    fun createTimerTaskInfo(tag: String): TaskInfo
}
