package com.peltara.networksecurity.internal;

import android.content.Context;

import com.peltara.task.scheduler.TaskExecutor;
import com.peltara.task.scheduler.TaskExecutorFactory;
import com.peltara.task.scheduler.TaskRequest;
import com.peltara.task.scheduler.TaskResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The PERIODIC_CAPTIVE_PORTAL_DETECTION task: checks again whether the network still sits behind
 * a captive portal.
 */
class CaptivePortalStatusChecker implements TaskExecutor {
    private static final Logger logger = LoggerFactory.getLogger(CaptivePortalStatusChecker.class);

    final NetworkSecurityModule module;

    CaptivePortalStatusChecker(NetworkSecurityModule module) {
        this.module = module;
    }

    @Override
    public TaskResult execute(TaskRequest request) {
        if (!module.isInitialized() || !module.isEnabled()) {
            logger.info("Network Security captive portal detection skipped, module is not enabled");
            return TaskResult.CANCELLED;
        }
        module.getNetworkMonitor().sendCaptivePortalDetection();
        return TaskResult.SUCCESS;
    }

    public static class Factory implements TaskExecutorFactory {
        @Override
        public TaskExecutor createTaskExecutor(Context context) {
            return new CaptivePortalStatusChecker(NetworkSecurityModule.getInstance());
        }
    }
}
