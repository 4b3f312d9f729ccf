package com.peltara.plugin.attsn.vpn.vpnconfig

import android.content.Context
import com.peltara.components.Components
import com.peltara.task.scheduler.TaskExecutor
import com.peltara.task.scheduler.TaskExecutorFactory

/**
 * Found by class name when the VPN config task is due; hands out the executor of the app graph.
 */
class VpnConfigTaskExecutorFactory : TaskExecutorFactory {
    override fun createTaskExecutor(context: Context): TaskExecutor =
        Components.getComponent(VpnConfigComponent::class.java).getVpnConfigTaskExecutor()
}
