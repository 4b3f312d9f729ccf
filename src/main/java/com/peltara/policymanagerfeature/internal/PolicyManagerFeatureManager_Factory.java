/*
 * Builds a new PolicyManagerFeatureManager on each get() call by pulling one value from each of
 * seven providers and passing them by position to its constructor; create is a static shortcut for
 * the constructor. The providers are stored rather than resolved at construction, so dependencies
 * are fetched lazily and every provider is asked again on each get().
 */
package com.peltara.policymanagerfeature.internal;

import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.app.membership.GroupMembership;
import com.peltara.t.tasks.TaskInfoFactory;
import com.peltara.ota.OtaEvent;
import com.peltara.ota.OtaRepository;
import com.peltara.task.scheduler.TaskScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

import rx.subjects.PublishSubject;

public final class PolicyManagerFeatureManager_Factory implements Factory<PolicyManagerFeatureManager> {
    /**
     * Field names do not follow the provided types (settingsProvider supplies an OtaRepository,
     * clock a GroupMembership, and so on); arguments bind by position, so any reordering here, in
     * create or in get() must keep the same type order as the PolicyManagerFeatureManager
     * constructor.
     */
    private final Provider<OtaRepository> settingsProvider;
    private final Provider<GroupMembership> clock;
    private final Provider<Scheduler> scheduler;
    private final Provider<TaskScheduler> eventBus;
    private final Provider<TaskInfoFactory> preferences;
    private final Provider<PublishSubject<OtaEvent>> policyListener;
    private final Provider<SdkVersion> deviceInfo;

    public PolicyManagerFeatureManager_Factory(Provider<OtaRepository> settingsProvider, Provider<GroupMembership> clock, Provider<Scheduler> scheduler, Provider<TaskScheduler> eventBus, Provider<TaskInfoFactory> preferences, Provider<PublishSubject<OtaEvent>> policyListener, Provider<SdkVersion> deviceInfo) {
        this.settingsProvider = settingsProvider;
        this.clock = clock;
        this.scheduler = scheduler;
        this.eventBus = eventBus;
        this.preferences = preferences;
        this.policyListener = policyListener;
        this.deviceInfo = deviceInfo;
    }

    @Override public PolicyManagerFeatureManager get() {
        return new PolicyManagerFeatureManager(settingsProvider.get(), clock.get(), scheduler.get(), eventBus.get(), preferences.get(), policyListener.get(), deviceInfo.get());
    }

    public static PolicyManagerFeatureManager_Factory create(Provider<OtaRepository> settingsProvider, Provider<GroupMembership> clock, Provider<Scheduler> scheduler, Provider<TaskScheduler> eventBus, Provider<TaskInfoFactory> preferences, Provider<PublishSubject<OtaEvent>> policyListener, Provider<SdkVersion> deviceInfo) {
        return new PolicyManagerFeatureManager_Factory(settingsProvider, clock, scheduler, eventBus, preferences, policyListener, deviceInfo);
    }
}
