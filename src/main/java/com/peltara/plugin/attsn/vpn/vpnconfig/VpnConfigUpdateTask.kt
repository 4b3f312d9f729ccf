/*
 * Schedules the periodic VPN config task at most once per stored flag, and runs it. After
 * onCreate, each foreground emission on the computation scheduler checks the profile store's
 * scheduled flag. If that flag is unset, it subscribes to fetchVpnConfig, which schedules the task
 * and then sets the flag. When the scheduler later runs the task, execute blocks on the config
 * source and reports the outcome.
 */
package com.peltara.plugin.attsn.vpn.vpnconfig

import com.peltara.acron.scheduler.task.TaskInfo
import org.slf4j.Logger
import com.peltara.task.scheduler.ExecutionResult
import com.peltara.task.scheduler.TaskRequest
import com.peltara.task.scheduler.TaskSchedulerContext
import com.peltara.vpn.config.VpnConfigSource
import com.peltara.vpn.di.VpnProfileStoreListener
import java.util.concurrent.Callable

class VpnConfigUpdateTask(private val taskSchedulerAccessor: TaskSchedulerContext,
                     private val vpnConfigDao: VpnConfigSource,
                     private val vpnConfigTaskGenerator: VpnConfigTaskGenerator,
                     private val vpnProfileStore: VpnProfileStoreListener,
                     private val applicationForegroundedObservable : rx.Observable<Boolean>,
                     private val computationScheduler: rx.Scheduler,
                     private val logger: Logger) : VpnConfigTaskExecutor {
    /**
     * The TaskInfo is built once, on first use, so every schedule call passes the same TaskInfo
     * with tag "GET_VPN_CONFIG_TAG_SCHEDULED".
     */
    private val scheduledTaskInfo: TaskInfo by lazy {
        vpnConfigTaskGenerator.createTaskInfo("GET_VPN_CONFIG_TAG_SCHEDULED")
    }

    // Refreshes the VPN config synchronously; no config after the refresh counts as a failure.
    override fun execute(params: TaskRequest): ExecutionResult {
        logger.debug("onRunTask ${params.tag}")
        return try {
            // This blocks the task's thread until the source emits. A thrown error lands in the
            // catch below and also yields RESULT_FAILURE.
            val currentVpnConfig = vpnConfigDao.observeResult().toBlocking().value()
            when (currentVpnConfig) {
                null -> ExecutionResult.RESULT_FAILURE
                else -> ExecutionResult.RESULT_SUCCESS
            }
        } catch (t: Throwable) {
            logger.error("error during task ${params.tag} run", t)
            ExecutionResult.RESULT_FAILURE
        }
    }

    override fun onCreate() {
        logger.debug("applicationOnCreate")
        applicationForegroundedObservable
                .observeOn(computationScheduler)
                .doOnNext(rx.functions.Action1<Boolean> { logger.debug("applicationForegroundedObservable called") })
                .filter(rx.functions.Func1<Boolean, Boolean> { !vpnProfileStore.getVpnConfigUpdatedScheduled() })
                .flatMap(rx.functions.Func1<Boolean, rx.Observable<out Unit>> { fetchVpnConfig().toObservable() })
                .doOnError(rx.functions.Action1<Throwable> { logger.error("error during vpn config update schedule after app start/opening/reopening", it) })
                .subscribe(rx.functions.Action1<Unit> { }, rx.functions.Action1<Throwable> { })
    }

    override fun fetchVpnConfig() : rx.Single<Unit> {
        // fromCallable defers the work until subscription. Calling fetchVpnConfig without
        // subscribing schedules nothing.
        return rx.Single.fromCallable(Callable<Unit> {
            taskSchedulerAccessor.get().schedule(scheduledTaskInfo)
            // The flag is set only after schedule returns without throwing. If schedule fails, the
            // flag stays unset.
            vpnProfileStore.setVpnConfigUpdatedScheduled()
        }).doOnSuccess(rx.functions.Action1<Unit> { logger.debug("schedule VpnConfig Task success") })
                .doOnError(rx.functions.Action1<Throwable> { logger.error("error during schedule VpnConfig Task", it) })
    }
}
