package com.peltara.plugin.attsn.internal.provisioning;

import android.content.Context;

import com.peltara.components.Components;
import com.peltara.provisioning.di.ProvisioningComponent;
import com.peltara.task.scheduler.TaskExecutor;
import com.peltara.task.scheduler.TaskExecutorFactory;
import com.peltara.task.scheduler.TaskRequest;
import com.peltara.task.scheduler.TaskResult;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Runs when the delay scheduled by TransitionStateFailingTaskScheduler has passed: a transition
 * that is still in progress by then is marked failed by the state store.
 */
public class TransitionStateFailingTaskExecutor implements TaskExecutor {
    private static final Logger logger = LoggerFactory.getLogger(TransitionStateFailingTaskExecutor.class);

    private final Initializable stateStore;

    public TransitionStateFailingTaskExecutor(Initializable stateStore) {
        this.stateStore = stateStore;
    }

    @Override
    public TaskResult execute(TaskRequest request) {
        logger.debug("transition not completed in time, failing it");
        stateStore.start();
        return TaskResult.SUCCESS;
    }

    /**
     * Found by class name when the task is due; hands out the executor of the app graph.
     */
    public static class TransitionStateFailingTaskExecutorFactory implements TaskExecutorFactory {
        @Override
        public TaskExecutor createTaskExecutor(Context context) {
            return Components.getComponent(ProvisioningComponent.class).getTransitionStateFailingTaskExecutor();
        }
    }
}
