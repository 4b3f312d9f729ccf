package com.peltara.plugin.ui.attsb.internal.provisioning.state;

import com.peltara.app.activity.lifecycle.ActivityLifecycleEvent;

import d.c.e_2;

import g.a.a_2;

/**
 * Every get() creates a new ProvisioningAnnouncer and obtains each dependency at that moment. This
 * class shares no instance between calls.
 */
public final class ProvisioningAnnouncerFactory implements e_2<ProvisioningAnnouncer> {
    private final a_2<k.i_2> lifecycleEvents;
    private final a_2<NewFeaturesTracker> store;
    private final a_2<k.f_2<Void>> unregisterEvents;
    private final a_2<k.f_2<ActivityLifecycleEvent>> lifecycleObservable;
    private final a_2<ProvisioningStateLauncher> launcher;

    public ProvisioningAnnouncerFactory(a_2<k.i_2> lifecycleEvents,
                                        a_2<NewFeaturesTracker> store,
                                        a_2<k.f_2<Void>> unregisterEvents,
                                        a_2<k.f_2<ActivityLifecycleEvent>> lifecycleObservable,
                                        a_2<ProvisioningStateLauncher> launcher) {
        this.lifecycleEvents = lifecycleEvents;
        this.store = store;
        this.unregisterEvents = unregisterEvents;
        this.lifecycleObservable = lifecycleObservable;
        this.launcher = launcher;
    }

    public static ProvisioningAnnouncerFactory create(a_2<k.i_2> lifecycleEvents,
                                                      a_2<NewFeaturesTracker> store,
                                                      a_2<k.f_2<Void>> unregisterEvents,
                                                      a_2<k.f_2<ActivityLifecycleEvent>> lifecycleObservable,
                                                      a_2<ProvisioningStateLauncher> launcher) {
        // Forwards the arguments unchanged to the constructor.
        return new ProvisioningAnnouncerFactory(lifecycleEvents, store, unregisterEvents, lifecycleObservable, launcher);
    }

    @Override
    public ProvisioningAnnouncer get() {
        // The order must match the ProvisioningAnnouncer constructor. unregisterEvents and
        // lifecycleObservable differ only in their type argument.
        return new ProvisioningAnnouncer(lifecycleEvents.get(), store.get(), unregisterEvents.get(), lifecycleObservable.get(), launcher.get());
    }
}
