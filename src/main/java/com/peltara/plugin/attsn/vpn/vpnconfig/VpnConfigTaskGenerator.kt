/*
 * Contract for building the TaskInfo of the VPN config task under a given tag.
 */
package com.peltara.plugin.attsn.vpn.vpnconfig

import com.peltara.acron.scheduler.task.TaskInfo

interface VpnConfigTaskGenerator {
    fun createTaskInfo(tag :String): TaskInfo
}
