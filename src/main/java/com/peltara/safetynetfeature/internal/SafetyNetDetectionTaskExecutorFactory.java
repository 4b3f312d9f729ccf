package com.peltara.safetynetfeature.internal;

import com.peltara.acron.scheduler.internal.TaskInfoBuilder;
import com.peltara.rootdetection.Clock;
import com.peltara.safetynet.SafetyNetChecker;
import com.peltara.safetynet.SafetyNetFeatureConfig;
import com.peltara.task.scheduler.Context2;

import d.c.e_2;

/**
 * Dagger-style factory. Each get() builds a new SafetyNetDetectionTaskExecutor and takes a value
 * from every provider at that moment, so sharing depends only on the providers.
 */
public final class SafetyNetDetectionTaskExecutorFactory implements e_2<SafetyNetDetectionTaskExecutor> {
    private final g.a.a_2<Clock> clockProvider;
    private final g.a.a_2<SafetyNetChecker> detectorProvider;
    private final g.a.a_2<HostService> hostServiceProvider;
    private final g.a.a_2<TaskInfoBuilder> schedulerProvider;
    private final g.a.a_2<Context2> settingsProvider;
    private final g.a.a_2<SafetyNetFeatureConfig> storageProvider;

    public SafetyNetDetectionTaskExecutorFactory(g.a.a_2<SafetyNetChecker> detectorProvider, g.a.a_2<Context2> settingsProvider, g.a.a_2<TaskInfoBuilder> schedulerProvider, g.a.a_2<HostService> hostServiceProvider, g.a.a_2<Clock> clockProvider, g.a.a_2<SafetyNetFeatureConfig> storageProvider) {
        this.detectorProvider = detectorProvider;
        this.settingsProvider = settingsProvider;
        this.schedulerProvider = schedulerProvider;
        this.hostServiceProvider = hostServiceProvider;
        this.clockProvider = clockProvider;
        this.storageProvider = storageProvider;
    }

    /**
     * Same argument order as the constructor. Each provider is stored as given, and get() is not
     * called here.
     */
    public static SafetyNetDetectionTaskExecutorFactory create(g.a.a_2<SafetyNetChecker> detectorProvider, g.a.a_2<Context2> settingsProvider, g.a.a_2<TaskInfoBuilder> schedulerProvider, g.a.a_2<HostService> hostServiceProvider, g.a.a_2<Clock> clockProvider, g.a.a_2<SafetyNetFeatureConfig> storageProvider) {
        return new SafetyNetDetectionTaskExecutorFactory(detectorProvider, settingsProvider, schedulerProvider, hostServiceProvider, clockProvider, storageProvider);
    }

    @Override
    public SafetyNetDetectionTaskExecutor get() {
        // Arguments are passed positionally, in the order the executor's constructor takes them.
        return new SafetyNetDetectionTaskExecutor(this.detectorProvider.get(), this.settingsProvider.get(), this.schedulerProvider.get(), this.hostServiceProvider.get(), this.clockProvider.get(), this.storageProvider.get());
    }
}
