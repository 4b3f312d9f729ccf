/*
 * Retries the VPN profile refresh on a timer. The generator builds the timer TaskInfo, which is
 * then scheduled on the task scheduler or cancelled there. When the scheduler runs the task,
 * execute blocks on the refresher and reports the outcome. A null result or a thrown error clears
 * the failure state through ProfileFailureManager and tells the scheduler to drop the task without
 * retrying.
 */
package com.peltara.plugin.attsn.vpn.evsaza.profilefailure

import com.peltara.acron.scheduler.task.TaskInfo
import org.slf4j.Logger
import com.peltara.task.scheduler.TaskSchedulerContext
import com.peltara.task.scheduler.ExecutionResult
import com.peltara.task.scheduler.TaskRequest
import com.peltara.vpn.profile.refresh.VpnProfileRefresher
import com.peltara.vpn.api.VpnResult
import dagger.Lazy
import rx.Scheduler
import rx.Single
import java.util.concurrent.Callable

class VpnProfileFailureTask(
    private val taskSchedulerAccessor: TaskSchedulerContext,
    private val vpnProfileFailureTimerTaskGenerator: VpnProfileFailureTimerTaskGenerator,
    private val vpnProfileCommandHandler: Lazy<VpnProfileRefresher>,
    private val vpnProfileFailureManager: ProfileFailureManager,
    private val computationScheduler: Scheduler,
    private val logger: Logger
) : VpnProfileFailureTaskContract {

    /**
     * Built on first use and then reused, so scheduling, checking and cancelling all refer to the
     * same task description.
     */
    private val timerTaskInfo: TaskInfo by lazy {
        vpnProfileFailureTimerTaskGenerator.createTimerTaskInfo("FETCH_VPN_PROFILE_TAG_SCHEDULED")
    }

    override fun cancelTimerTask() {
        if (taskSchedulerAccessor.get().isScheduled(timerTaskInfo)) {
            logger.debug("SnVpn FETCH_VPN_PROFILE_TAG_SCHEDULED task removed")
            // Cancels by the literal tag, which must stay equal to the tag given to
            // createTimerTaskInfo above.
            taskSchedulerAccessor.get().cancel("FETCH_VPN_PROFILE_TAG_SCHEDULED")
        }
    }

    override fun scheduleTimerTask() {
        // Scheduling runs on computationScheduler and is fire-and-forget: the caller returns
        // before it completes, and errors are only logged.
        Single.fromCallable(Callable {
            taskSchedulerAccessor.get().schedule(timerTaskInfo)
        }).subscribeOn(computationScheduler).subscribe(
            {
                logger.debug("SnVpn schedule VpnProfileFailureTimer Task success")
            }, { error ->
                logger.error("SnVpnerror during schedule VpnProfileFailureTimer Task: $error")
            }
        )
    }

    override fun execute(params: TaskRequest): ExecutionResult {
        logger.debug("SnVpn onRunTask ${params.tag}")
        try {
            // Blocks the task thread until the refresher's Single emits; an error from it is
            // thrown here and handled by the catch below.
            val returnCode: VpnResult? = vpnProfileCommandHandler.get()
                .refreshVpnProfile("DeviceCertMissing")
                .toBlocking()
                .value()
            logger.debug("SnVpn ${params.tag} returnCode: $returnCode")

            return if (returnCode != null) {
                ExecutionResult.RESULT_SUCCESS
            } else {
                // A null result counts as a failure, so the failure is dismissed and the flag is
                // set back to false.
                vpnProfileFailureManager.dismissFailure()
                vpnProfileFailureManager.setFailureState(false)
                ExecutionResult.RESULT_FAILURE_REMOVE_AND_NO_RETRY
            }
        } catch (e: Throwable) {
            logger.error("SnVpn error during task ${params.tag} run", e)
            vpnProfileFailureManager.dismissFailure()
            vpnProfileFailureManager.setFailureState(false)
            // no retry
            return ExecutionResult.RESULT_FAILURE_REMOVE_AND_NO_RETRY
        }
    }
}
