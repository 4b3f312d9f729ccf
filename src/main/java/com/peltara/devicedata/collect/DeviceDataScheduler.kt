/*
 * Connects a task scheduler to a data collector. schedule() registers a persisted task that
 * repeats every 86400000 ms, scheduleImmediate() submits a one-shot task carrying a boolean extra,
 * and cancel() removes the repeating task by its tag. When the scheduler later runs either task,
 * execute() reads that extra and calls either sendImmediately() or start() on the collector. Both
 * task kinds are built with the same DeviceDataSchedulerFactory class and differ only in tag,
 * interval, persistence and extra.
 */
package com.peltara.devicedata.collect

import android.content.Context
import com.peltara.acron.scheduler.task.TaskExtra
import com.peltara.acron.scheduler.task.TaskInfo
import com.peltara.components.Components
import com.peltara.devicedata.DeviceDataSchedulerFactory
import org.slf4j.LoggerFactory
import com.peltara.task.scheduler.AcronComponent
import com.peltara.task.scheduler.TaskExecutor
import com.peltara.task.scheduler.TaskRequest
import com.peltara.task.scheduler.TaskResult
import com.peltara.task.scheduler.TaskSchedulerAccessor

class DeviceDataScheduler(
    private val deviceDataSender: DataCollector,
    private val taskSchedulerAccessor: TaskSchedulerAccessor
) : com.peltara.devicedata.DeviceDataScheduler, TaskExecutor {

    private val logger = LoggerFactory.getLogger(DeviceDataScheduler::class.java)

    /**
     * Builds a DeviceDataCollector over the given context and takes the scheduler accessor from
     * the registered AcronComponent.
     */
    constructor(context: Context) : this(
        DeviceDataCollector(context),
        Components.getComponent(AcronComponent::class.java).taskSchedulerAccessor()
    )

    override fun execute(executionParams: TaskRequest): TaskResult {
        logger.debug("[device-data] DeviceData running task: ${executionParams.tag}")

        // The repeating task carries no extra, so the default false sends it to start(); only a
        // one-shot task built with true reaches sendImmediately().
        if (executionParams.extra.getBoolean(IMMEDIATE_UNSAFE_BOOLEAN, false)) {
            logger.debug("sendImmediateUnsafe, highPriority==true")
            deviceDataSender.sendImmediately()
        } else {
            deviceDataSender.start()
        }

        // Success is returned whichever branch ran.
        return TaskResult.RESULT_SUCCESS
    }

    override fun schedule() {
        taskSchedulerAccessor.get().schedule(buildScheduledTask())
    }

    override fun cancel() {
        // Only the repeating task's tag is cancelled; one-shot tasks submitted under
        // TASK_ONE_SHOT_RUN are not touched here.
        taskSchedulerAccessor.get().cancel(SCHEDULED_TASK)
    }

    private fun buildImmediateTask(immediateUnsafe: Boolean): TaskInfo {
        val builtExtra = TaskExtra().apply {
            putBoolean(IMMEDIATE_UNSAFE_BOOLEAN, immediateUnsafe)
        }
        val builder = TaskInfo.Builder(
            TASK_ONE_SHOT_RUN,
            DeviceDataSchedulerFactory::class.java
        )
        
        builder.setExtra(builtExtra)
        return builder.build()
    }

    private fun buildScheduledTask(): TaskInfo {
        val builder = TaskInfo.Builder(
            SCHEDULED_TASK,
            DeviceDataSchedulerFactory::class.java
        )
        
        // one day
        builder.setIntervalMillis(86400000L)
        builder.setPersisted(true)
        return builder.build()
    }

    override fun scheduleImmediate(immediateUnsafe: Boolean) {
        taskSchedulerAccessor.get().submit(buildImmediateTask(immediateUnsafe))
    }

    companion object {
        /**
         * buildImmediateTask writes this key and execute reads it, so both must use this same
         * string.
         */
        const val IMMEDIATE_UNSAFE_BOOLEAN = "DeviceDataScheduler.IMMEDIATE_UNSAFE_BOOLEAN"


        const val SCHEDULED_TASK = "DeviceDataScheduler.SCHEDULED_TASK"


        const val TASK_ONE_SHOT_RUN = "DeviceDataScheduler.TASK_ONE_SHOT_RUN"
    }
}
