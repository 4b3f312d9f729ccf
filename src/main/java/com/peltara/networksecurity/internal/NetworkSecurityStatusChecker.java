package com.peltara.networksecurity.internal;

import android.content.Context;

import com.peltara.bluffdale.enums.ProbingTrigger;
import com.peltara.task.scheduler.TaskExecutor;
import com.peltara.task.scheduler.TaskExecutorFactory;
import com.peltara.task.scheduler.TaskRequest;
import com.peltara.task.scheduler.TaskResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The PERIODIC_PROBING task: asks the service for another probing run.
 */
class NetworkSecurityStatusChecker implements TaskExecutor {
    private static final Logger logger = LoggerFactory.getLogger(NetworkSecurityStatusChecker.class);

    final NetworkSecurityModule module;

    NetworkSecurityStatusChecker(NetworkSecurityModule module) {
        this.module = module;
    }

    /**
     * Cancelled when the module is not running; it is scheduled again after the next probing.
     */
    @Override
    public TaskResult execute(TaskRequest request) {
        if (!module.isInitialized() || !module.isEnabled()) {
            logger.info("Network Security periodic probing skipped, module is not enabled");
            return TaskResult.CANCELLED;
        }
        module.getNetworkMonitor().requestProbing(ProbingTrigger.PROBING_TRIGGER_UNKNOWN);
        return TaskResult.SUCCESS;
    }

    public static class Factory implements TaskExecutorFactory {
        @Override
        public TaskExecutor createTaskExecutor(Context context) {
            return new NetworkSecurityStatusChecker(NetworkSecurityModule.getInstance());
        }
    }
}
