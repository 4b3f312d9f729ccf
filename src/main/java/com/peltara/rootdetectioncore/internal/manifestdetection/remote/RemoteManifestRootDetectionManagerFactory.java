package com.peltara.rootdetectioncore.internal.manifestdetection.remote;

import android.content.Context;

import com.peltara.analytics2.Component;
import com.peltara.components.Components;
import com.peltara.scanner.ScanComponent;
import com.peltara.task.scheduler.SchedulerProvider;
import com.peltara.task.scheduler.TaskExecutor;
import com.peltara.task.scheduler.TaskExecutorFactory;

/**
 * Builds the remote manifest detector; the task scheduler finds it by this class name when the
 * daily task is due.
 */
public class RemoteManifestRootDetectionManagerFactory implements TaskExecutorFactory {

    public RemoteManifestRootDetector create() {
        return new RemoteManifestRootDetector(
                Components.getComponent(ScanComponent.class).getScanController(),
                new SchedulerProvider(),
                Components.getComponent(Component.class).getEventLogger());
    }

    @Override
    public TaskExecutor createTaskExecutor(Context context) {
        return create();
    }
}
