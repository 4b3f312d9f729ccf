/*
 * A task executor that asks a SecureDnsSession to refresh itself and reports success once
 * refreshSession returns. The no-argument constructor takes the session from the registered
 * SecureDnsComponent, so that component must be available before the task is built.
 */
package com.peltara.securedns

import com.peltara.components.Components
import org.slf4j.LoggerFactory
import com.peltara.task.scheduler.TaskExecutor
import com.peltara.task.scheduler.TaskRequest
import com.peltara.task.scheduler.TaskResult

class RefreshSessionTask(
    private val session: SecureDnsSession
): TaskExecutor {

    private val logger = LoggerFactory.getLogger(RefreshSessionTask::class.java)

    constructor() : this(
        Components.getComponent(SecureDnsComponent::class.java)
            .getSecureDnsSession()
    )

    override fun execute(params: TaskRequest): TaskResult {
        logger.info("[SecureDnsSession] onRunTask refreshing session")
        session.refreshSession()
        return TaskResult.RESULT_SUCCESS
    }
}
