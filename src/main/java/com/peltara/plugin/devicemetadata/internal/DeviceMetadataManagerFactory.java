/*
 * Dependency-injection factory that holds twelve providers and, on each get(), resolves all of
 * them and builds a new DeviceMetadataManager from the results. Construction only stores the
 * providers, so no dependency is created until get() runs. Whether dependencies are shared between
 * managers depends on how each provider is scoped, not on this class. When editing the argument
 * list, go by each provider's declared type rather than its field name.
 */
package com.peltara.plugin.devicemetadata.internal;

import android.content.Context;

import com.peltara.analytics2.Analytics;
import com.peltara.androidcommons.util.DisconnectChecker;
import com.peltara.app.membership.GroupMembership;
import com.peltara.t.tasks.TaskInfoFactory;
import com.peltara.components.ComponentSettings;
import com.peltara.identifier.DeviceMetadataAggregator;
import com.peltara.app.device.BuildInfo;
import com.peltara.task.scheduler.SchedulerContext;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class DeviceMetadataManagerFactory implements Factory<DeviceMetadataManager> {

    private final Provider<DeviceMetadataUploader> uploaderProvider;

    /**
     * Supplies the rx Scheduler handed to the manager as its second argument.
     */
    private final Provider<Scheduler> dataProvider;

    private final Provider<DeviceMetadataStore> storeProvider;

    private final Provider<Analytics> authProvider;

    private final Provider<DeviceMetadataAggregator> settingsProvider;

    private final Provider<GroupMembership> eventProvider;

    /**
     * Supplies the SchedulerContext passed as the seventh argument.
     */
    private final Provider<SchedulerContext> tracker;

    private final Provider<TaskInfoFactory> sessionProvider;

    private final Provider<ComponentSettings> clockProvider;

    private final Provider<BuildInfo> stateProvider;

    private final Provider<Context> contextProvider;

    private final Provider<DisconnectChecker> utilProvider;

    /**
     * Stores the providers exactly as given without calling them, so a provider that throws only
     * does so later, inside get().
     */
    public DeviceMetadataManagerFactory(Provider<DeviceMetadataUploader> uploaderProvider,
                                        Provider<Scheduler> dataProvider,
                                        Provider<DeviceMetadataStore> storeProvider,
                                        Provider<Analytics> authProvider,
                                        Provider<DeviceMetadataAggregator> settingsProvider,
                                        Provider<GroupMembership> eventProvider,
                                        Provider<SchedulerContext> tracker,
                                        Provider<TaskInfoFactory> sessionProvider,
                                        Provider<ComponentSettings> clockProvider,
                                        Provider<BuildInfo> stateProvider,
                                        Provider<Context> contextProvider,
                                        Provider<DisconnectChecker> utilProvider) {
        this.uploaderProvider = uploaderProvider;
        this.dataProvider = dataProvider;
        this.storeProvider = storeProvider;
        this.authProvider = authProvider;
        this.settingsProvider = settingsProvider;
        this.eventProvider = eventProvider;
        this.tracker = tracker;
        this.sessionProvider = sessionProvider;
        this.clockProvider = clockProvider;
        this.stateProvider = stateProvider;
        this.contextProvider = contextProvider;
        this.utilProvider = utilProvider;
    }

    /**
     * Static equivalent of the constructor, taking the same twelve providers in the same order and
     * returning a fresh factory on every call.
     */
    public static DeviceMetadataManagerFactory create(Provider<DeviceMetadataUploader> uploaderProvider,
                                                      Provider<Scheduler> dataProvider,
                                                      Provider<DeviceMetadataStore> storeProvider,
                                                      Provider<Analytics> authProvider,
                                                      Provider<DeviceMetadataAggregator> settingsProvider,
                                                      Provider<GroupMembership> eventProvider,
                                                      Provider<SchedulerContext> tracker,
                                                      Provider<TaskInfoFactory> sessionProvider,
                                                      Provider<ComponentSettings> clockProvider,
                                                      Provider<BuildInfo> stateProvider,
                                                      Provider<Context> contextProvider,
                                                      Provider<DisconnectChecker> utilProvider) {
        return new DeviceMetadataManagerFactory(uploaderProvider, dataProvider, storeProvider, authProvider, settingsProvider, eventProvider, tracker, sessionProvider, clockProvider, stateProvider, contextProvider, utilProvider);
    }

    /**
     * Java evaluates the arguments left to right, so the providers are called in field order, from
     * the uploader first to the DisconnectChecker last. Each argument's position must match the
     * manager's constructor parameter of that type. Calling get() twice yields two managers, which
     * may still share dependencies if the providers return cached instances.
     */
    @Override
    public DeviceMetadataManager get() {
        return new DeviceMetadataManager(uploaderProvider.get(),
                dataProvider.get(),
                storeProvider.get(),
                authProvider.get(),
                settingsProvider.get(),
                eventProvider.get(),
                tracker.get(),
                sessionProvider.get(),
                clockProvider.get(),
                stateProvider.get(),
                contextProvider.get(),
                utilProvider.get());
    }
}
