package com.peltara.securedns

import android.content.Context
import com.peltara.components.Components
import com.peltara.task.scheduler.TaskExecutor
import com.peltara.task.scheduler.TaskExecutorFactory

/**
 * Found by class name when the secure DNS session refresh is due; hands out the component's task.
 */
class RefreshSessionTaskFactory : TaskExecutorFactory {
    override fun createTaskExecutor(context: Context): TaskExecutor =
        Components.getComponent(SecureDnsComponent::class.java).getRefreshTask()
}
