/*
 * Dagger members injector that fills three fields of an already built SchedulerService from
 * providers. It resolves each provider once per injectMembers call and assigns the fields
 * directly.
 */
package com.peltara.scheduler;

import com.peltara.app.core.scheduler.ScheduleCalculator;
import com.peltara.app.core.scheduler.SchedulerAlarm;
import com.peltara.app.core.scheduler.SchedulerTask;

import java.util.Set;

public final class SchedulerServiceInjector implements dagger.MembersInjector<SchedulerService> {
    /**
     * Supplies the ScheduleCalculator that is written to SchedulerService.jobState.
     */
    private final javax.inject.Provider<ScheduleCalculator> jobStateProvider;

    /**
     * Supplies the set of SchedulerTask values that is written to SchedulerService.listeners.
     */
    private final javax.inject.Provider<Set<SchedulerTask>> listenersProvider;

    /**
     * Supplies the SchedulerAlarm that is written to SchedulerService.taskRegistry.
     */
    private final javax.inject.Provider<SchedulerAlarm> taskRegistryProvider;

    public SchedulerServiceInjector(javax.inject.Provider<ScheduleCalculator> jobStateProvider,
            javax.inject.Provider<Set<SchedulerTask>> listenersProvider,
            javax.inject.Provider<SchedulerAlarm> taskRegistryProvider) {
        this.jobStateProvider = jobStateProvider;
        this.listenersProvider = listenersProvider;
        this.taskRegistryProvider = taskRegistryProvider;
    }

    @Override
    public void injectMembers(SchedulerService instance) {
        // Fields are set in the order jobState, listeners, taskRegistry. Each provider is asked
        // for a value on every call, so injecting two services may hand them different objects
        // unless a provider is scoped.
        injectJobState(instance, jobStateProvider.get());
        injectListeners(instance, listenersProvider.get());
        injectTaskRegistry(instance, taskRegistryProvider.get());
    }

    /**
     * Static helpers let generated code set a single field. They assign the package-visible fields
     * directly, so those fields must stay non-private.
     */
    public static void injectJobState(SchedulerService schedulerService, ScheduleCalculator scheduleCalculator) {
        schedulerService.jobState = scheduleCalculator;
    }

    public static void injectListeners(SchedulerService schedulerService, Set<SchedulerTask> listeners) {
        schedulerService.listeners = listeners;
    }

    public static void injectTaskRegistry(SchedulerService schedulerService, SchedulerAlarm schedulerAlarm) {
        schedulerService.taskRegistry = schedulerAlarm;
    }
}
