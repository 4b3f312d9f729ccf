package com.peltara.rootdetectioncore.internal.udsdetection;

import android.content.Context;

import com.peltara.analytics2.Component;
import com.peltara.components.Components;
import com.peltara.rootdetection2.OtaRuleRepository;
import com.peltara.task.scheduler.AcronComponent;
import com.peltara.task.scheduler.TaskExecutor;
import com.peltara.task.scheduler.TaskExecutorFactory;

/**
 * Builds the UDS scheduler; the task scheduler finds it by this class name when the periodic task
 * is due.
 */
public class UdsRootDetectionManagerFactory implements TaskExecutorFactory {
    private final Context context;

    public UdsRootDetectionManagerFactory(Context context) {
        this.context = context;
    }

    public UdsRootDetectionScheduler create() {
        return new UdsRootDetectionScheduler(
                new UdsRootDetectionManager(context, new OtaRuleRepository()),
                Components.getComponent(AcronComponent.class).taskSchedulerAccessor(),
                Components.getComponent(Component.class).getEventLogger());
    }

    @Override
    public TaskExecutor createTaskExecutor(Context context) {
        return create();
    }
}
