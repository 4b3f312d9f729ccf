package com.peltara.rootdetectioncore.internal.selinuxdetection;

import android.content.Context;

import com.peltara.analytics2.Component;
import com.peltara.components.Components;
import com.peltara.task.scheduler.AcronComponent;
import com.peltara.task.scheduler.TaskExecutor;
import com.peltara.task.scheduler.TaskExecutorFactory;

/**
 * Builds the SELinux scheduler; the task scheduler finds it by this class name when the periodic
 * task is due.
 */
public class SelinuxRootDetectionManagerFactory implements TaskExecutorFactory {
    private final Context context;

    public SelinuxRootDetectionManagerFactory(Context context) {
        this.context = context;
    }

    public SelinuxRootDetectionScheduler create() {
        return new SelinuxRootDetectionScheduler(
                new SELinuxScannerProvider(context).getScanner(),
                Components.getComponent(AcronComponent.class).taskSchedulerAccessor(),
                Components.getComponent(Component.class).getEventLogger());
    }

    @Override
    public TaskExecutor createTaskExecutor(Context context) {
        return create();
    }
}
