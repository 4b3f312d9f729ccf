/*
 * Dagger factory that builds a new SafetyNetDetectionTaskExecutor on each get() call, pulling one
 * value from each of its six providers at that moment. The providers are held as passed in, and
 * nothing is resolved until get() is called.
 */
package com.peltara.safetynetfeature.internal;

import com.peltara.acron.scheduler.internal.TaskInfoBuilder;
import com.peltara.clock.Clock;
import com.peltara.safetynet.SafetyNetChecker;
import com.peltara.safetynet.SafetyNetFeatureConfig;
import com.peltara.task.scheduler.TaskSchedulerContext;

import dagger.internal.Factory;

public final class SafetyNetDetectionTaskExecutorFactory implements Factory<SafetyNetDetectionTaskExecutor> {
    /**
     * Each field's type, not its name, says what it supplies. For example, hostServiceProvider
     * supplies an AttestKeyProvider and storageProvider supplies a SafetyNetFeatureConfig.
     */
    private final javax.inject.Provider<Clock> clockProvider;
    private final javax.inject.Provider<SafetyNetChecker> detectorProvider;
    private final javax.inject.Provider<AttestKeyProvider> hostServiceProvider;
    private final javax.inject.Provider<TaskInfoBuilder> schedulerProvider;
    private final javax.inject.Provider<TaskSchedulerContext> settingsProvider;
    private final javax.inject.Provider<SafetyNetFeatureConfig> storageProvider;

    /**
     * Parameter order differs from the field declaration order. create and get() both use this
     * constructor's order, so any change here must be made in all three places.
     */
    public SafetyNetDetectionTaskExecutorFactory(javax.inject.Provider<SafetyNetChecker> detectorProvider, javax.inject.Provider<TaskSchedulerContext> settingsProvider, javax.inject.Provider<TaskInfoBuilder> schedulerProvider, javax.inject.Provider<AttestKeyProvider> hostServiceProvider, javax.inject.Provider<Clock> clockProvider, javax.inject.Provider<SafetyNetFeatureConfig> storageProvider) {
        this.detectorProvider = detectorProvider;
        this.settingsProvider = settingsProvider;
        this.schedulerProvider = schedulerProvider;
        this.hostServiceProvider = hostServiceProvider;
        this.clockProvider = clockProvider;
        this.storageProvider = storageProvider;
    }

    /**
     * Static entry point for generated Dagger code. It does the same as calling the constructor.
     */
    public static SafetyNetDetectionTaskExecutorFactory create(javax.inject.Provider<SafetyNetChecker> detectorProvider, javax.inject.Provider<TaskSchedulerContext> settingsProvider, javax.inject.Provider<TaskInfoBuilder> schedulerProvider, javax.inject.Provider<AttestKeyProvider> hostServiceProvider, javax.inject.Provider<Clock> clockProvider, javax.inject.Provider<SafetyNetFeatureConfig> storageProvider) {
        return new SafetyNetDetectionTaskExecutorFactory(detectorProvider, settingsProvider, schedulerProvider, hostServiceProvider, clockProvider, storageProvider);
    }

    @Override
    public SafetyNetDetectionTaskExecutor get() {
        // Arguments are passed in constructor order: checker, scheduler context, task info
        // builder, attest key provider, clock, config. Whether each value is a new object depends
        // on the scope of its provider.
        return new SafetyNetDetectionTaskExecutor(this.detectorProvider.get(), this.settingsProvider.get(), this.schedulerProvider.get(), this.hostServiceProvider.get(), this.clockProvider.get(), this.storageProvider.get());
    }
}
