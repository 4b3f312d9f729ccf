package com.peltara.plugin.attsn.vpn.evsaza.profilefailure

import android.content.Context
import com.peltara.components.Components
import com.peltara.task.scheduler.TaskExecutor
import com.peltara.task.scheduler.TaskExecutorFactory

/**
 * Found by class name when the profile-failure timer is due; hands out the task of the app graph.
 */
class VpnProfileFailureTimerTaskExecutorFactory : TaskExecutorFactory {
    override fun createTaskExecutor(context: Context): TaskExecutor =
        Components.getComponent(ProfileFailureComponent::class.java).getProfileFailureTask()
}
