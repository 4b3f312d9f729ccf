/*
 * Dagger factory that builds a ManifestRootDetectionTaskExecutor from five injected providers.
 * get() asks each provider for its value at call time and constructs a new executor, so every call
 * returns a separate instance. create() is the static entry point that wraps the providers.
 */
package com.peltara.rootdetectionfeature.internal;

import com.peltara.acron.scheduler.internal.TaskInfoBuilder;
import com.peltara.analytics2.EventLogger;
import com.peltara.app.membership.GroupMembership;
import com.peltara.rootdetection.RootDetectionManager;
import com.peltara.task.scheduler.TaskSchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManifestRootDetectionTaskExecutorFactory implements Factory<ManifestRootDetectionTaskExecutor> {
    private final Provider<GroupMembership> featureGroup;
    private final Provider<RootDetectionManager> detectionManager;
    private final Provider<TaskSchedulerProvider> taskScheduler;
    private final Provider<TaskInfoBuilder> taskInfoBuilder;
    private final Provider<EventLogger> eventLogger;

    public ManifestRootDetectionTaskExecutorFactory(
            Provider<GroupMembership> featureGroup, Provider<RootDetectionManager> detectionManager, Provider<TaskSchedulerProvider> taskScheduler, Provider<TaskInfoBuilder> taskInfoBuilder, Provider<EventLogger> eventLogger) {
        this.featureGroup = featureGroup;
        this.detectionManager = detectionManager;
        this.taskScheduler = taskScheduler;
        this.taskInfoBuilder = taskInfoBuilder;
        this.eventLogger = eventLogger;
    }


    /**
     * Providers are read on every call rather than once in the constructor, so each executor
     * receives whatever the providers supply at that moment.
     */
    @Override public ManifestRootDetectionTaskExecutor  get() {
        return new ManifestRootDetectionTaskExecutor(
                this.featureGroup.get(),
                this.detectionManager.get(),
                this.taskScheduler.get(),
                this.taskInfoBuilder.get(),
                this.eventLogger.get());
    }

    /**
     * Same as calling the constructor; the providers are stored without any checks.
     */
    public static ManifestRootDetectionTaskExecutorFactory create(Provider<GroupMembership> featureGroup, Provider<RootDetectionManager> detectionManager,
                                                                  Provider<TaskSchedulerProvider> taskScheduler, Provider<TaskInfoBuilder> taskInfoBuilder, Provider<EventLogger> eventLogger) {
        return new ManifestRootDetectionTaskExecutorFactory(featureGroup, detectionManager, taskScheduler, taskInfoBuilder, eventLogger);
    }
}
