/*
 * Runs and schedules the periodic device check-in. scheduleCheckIn builds a persisted task that
 * repeats every 24 hours and submits it, unless the timer shows a check-in within the last 12
 * hours. execute, run for that task, stamps the time, sends the check-in and invokes the success
 * callback. clearCheckIn cancels the pending task and then forgets the stamp.
 */
package com.peltara.devicecheckin.checkin

import android.content.Context
import com.peltara.acron.scheduler.task.TaskExtra
import com.peltara.acron.scheduler.task.TaskInfo
import com.peltara.components.Components
import com.peltara.devicecheckin.CheckInTask
import com.peltara.devicecheckin.DeviceCheckIn
import com.peltara.devicecheckin.CheckInComponent
import com.peltara.devicecheckin.DeviceCheckInSchedulerFactory
import org.slf4j.LoggerFactory
import com.peltara.task.scheduler.AcronComponent
import com.peltara.task.scheduler.ExecutionResult
import com.peltara.task.scheduler.TaskExecutor
import com.peltara.task.scheduler.TaskRequest
import com.peltara.task.scheduler.TaskSchedulerAccessor

class DeviceCheckInTaskRunner(
    private val deviceCheckInSender: DeviceCheckInSender,
    private val deviceCheckInSuccessCallback: CheckInTask,
    private val deviceCheckInTimer: DeviceCheckInTimer,
    private val taskSchedulerAccessor: TaskSchedulerAccessor
) : DeviceCheckIn, TaskExecutor {

    private val logger = LoggerFactory.getLogger(DeviceCheckInTaskRunner::class.java)

    /**
     * Resolves the callback and the scheduler accessor from Components, and builds a timer on the
     * default shared preferences.
     */
    constructor(context: Context) : this(
        DeviceCheckInTask(),
        Components.getComponent(CheckInComponent::class.java).getCheckIn(),
        DeviceCheckInTimer(context),
        Components.getComponent(AcronComponent::class.java).taskSchedulerAccessor()
    )

    override fun execute(taskRequest: TaskRequest): ExecutionResult {
        // Because the time is stamped before sending, it is stored even if sendCheckIn throws; the
        // result is success whenever no exception escapes.
        deviceCheckInTimer.recordCheckIn()
        deviceCheckInSender.sendCheckIn()
        deviceCheckInSuccessCallback.execute()
        return ExecutionResult.RESULT_SUCCESS
    }

    /**
     * This method is used to create a checking job.
     */
    override fun scheduleCheckIn() {
        val taskInfo = buildScheduledTask()
        // The minimum gap is read back from the task's own extra, so it equals
        // CHECK_IN_MIN_INTERVAL_MILLIS, which is 43200000 ms.
        val minTimeBetweenRescheduleMillis = taskInfo.extra.getInt(
            EXTRA_MIN_TIME_BETWEEN_RESCHEDULE,
            0
        ).toLong()
        // True means the last stamp is under 12 hours old. For example, a stamp from 5 hours ago
        // gives 18000000 < 43200000, so scheduling is skipped. With no stamp, the delta is the
        // whole wall-clock value and the task is scheduled.
        if (deviceCheckInTimer.isCheckInDue(minTimeBetweenRescheduleMillis)) {
            logger.debug("[device-check-in] Skip sending device checkIn. Too repetitive.")
        } else {
            taskSchedulerAccessor.get().schedule(taskInfo)
        }
    }

    /**
     * This method is used to remove the checking job.
     */
    override fun clearCheckIn() {
        // The stored time is removed only when cancelIfPending returns true.
        if (taskSchedulerAccessor.get()
                .cancelIfPending(SCHEDULED_TASK)
        ) {
            deviceCheckInTimer.clearLastCheckIn()
        }
    }

    private fun buildScheduledTask(): TaskInfo {
        val taskInfoBuilder = TaskInfo.Builder(
            SCHEDULED_TASK,
            DeviceCheckInSchedulerFactory::class.java
        )
            .setPersisted(true)
            .setPeriodMillis(CHECK_IN_INTERVAL_MILLIS)
        val extra = TaskExtra()
        // 43200000 fits in an Int, so toInt keeps the value exact.
        extra.putInt(
            EXTRA_MIN_TIME_BETWEEN_RESCHEDULE,
            CHECK_IN_MIN_INTERVAL_MILLIS.toInt()
        )
        taskInfoBuilder.setExtra(extra)
        return taskInfoBuilder.build()
    }

    companion object {
        private const val SCHEDULED_TASK = "DeviceCheckInScheduler.SCHEDULED_TASK"
        private const val EXTRA_MIN_TIME_BETWEEN_RESCHEDULE = "DeviceCheckInScheduler.MIN_TIME_BETWEEN_RESCHEDULE"
        private const val CHECK_IN_INTERVAL_MILLIS = 86400000L
        private const val CHECK_IN_MIN_INTERVAL_MILLIS = 43200000L
    }
}
