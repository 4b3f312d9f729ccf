/*
 * Schedules or cancels one periodic probing task under the fixed name "PERIODIC_PROBING", which is
 * run through NetworkSecurityStatusChecker.Factory. The task's latency bounds are read from the
 * statistics object exposed by the config source. Which two values are used depends on whether
 * Wi-Fi is connected at the moment of scheduling. Nothing is scheduled while the module is not
 * enabled.
 */
package com.peltara.networksecurity.internal;

import android.content.Context;

import com.peltara.acron.scheduler.task.TaskInfo;
import com.peltara.androidcommons.util.ConnectivityHelper;
import com.peltara.probing.ProbingStatistics;
import com.peltara.targeting.mode.MitmConfigSource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.task.scheduler.TaskSchedulerContext;

/**
 * Schedules periodic network security probing
 */
class PeriodicProbingScheduler {

    private static final Logger logger = LoggerFactory.getLogger(PeriodicProbingScheduler.class);

    final MitmConfigSource probingConfig;
    final ConnectivityHelper connectivityUtils;
    final TaskSchedulerContext schedulerProvider;
    final NetworkSecurityModule runtime;

    PeriodicProbingScheduler(
            final Context context,
            final MitmConfigSource probingConfig,
            final NetworkSecurityModule runtime,
            final TaskSchedulerContext schedulerProvider)
    {
        this(probingConfig, schedulerProvider, new ConnectivityHelper(context), runtime);
    }

    PeriodicProbingScheduler(MitmConfigSource probingConfig, TaskSchedulerContext schedulerProvider,
                             ConnectivityHelper connectivityUtils, NetworkSecurityModule runtime)
    {
        this.probingConfig = probingConfig;
        this.connectivityUtils = connectivityUtils;
        this.schedulerProvider = schedulerProvider;
        this.runtime = runtime;
    }
    
    void cancelPeriodicProbing()
    {
        // Uses the same task name as the builder, so this removes whatever schedulePeriodicProbing
        // registered.
        schedulerProvider.get().cancel("PERIODIC_PROBING");
    }

    void schedulePeriodicProbing()
    {
        if(runtime.isEnabled())
        {
            TaskInfo.Builder builder = new TaskInfo.Builder(
                    "PERIODIC_PROBING",
                    NetworkSecurityStatusChecker.Factory.class);
            // Connectivity is sampled once, so the chosen bounds stay in force until the task is
            // scheduled again.
            final boolean isWifiConnected = (connectivityUtils.isWifiConnected());
            ProbingStatistics stats = probingConfig.getProvider();

            // With Wi-Fi connected, the minimum latency is the success count and the maximum is
            // the probe count. Otherwise they are the failure count and the last probe time.
            // Example: with Wi-Fi connected, a success count of 10 and a probe count of 50 give
            // bounds of 10 and 50, in whatever units TaskInfo uses.
            final long atleast = isWifiConnected ? stats.getSuccessCount() : stats.getFailureCount();
            final long within = isWifiConnected ? stats.getProbeCount() : stats.getLastProbeTime();
            builder.setMinLatency(atleast);
            builder.setMaxLatency(within);
            builder.setRequiredNetworkType(1);
            TaskInfo task = builder.build();

            schedulerProvider.get().schedule(task);
            logger.debug("Network Security Periodic Probing scheduled");
        } else
        {
            logger.info("NetworkSecurityStatus not scheduled as Runtime is not enabled");
        }
    }
}
