/*
 * Dagger factory that keeps one provider for each ProvisioningAnnouncer constructor argument. get
 * pulls a value from every provider at call time and passes them in constructor order: scheduler,
 * tracker, unregister stream, lifecycle stream, launcher. The factory adds no caching, so whether
 * repeated get calls share instances depends entirely on the providers it was given.
 */
package com.peltara.plugin.ui.attsb.internal.provisioning.state;

import com.peltara.app.activity.lifecycle.ActivityLifecycleEvent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvisioningAnnouncerFactory implements Factory<ProvisioningAnnouncer> {
    private final Provider<rx.Scheduler> lifecycleEvents;
    private final Provider<NewFeaturesTracker> store;
    private final Provider<rx.Observable<Void>> unregisterEvents;
    private final Provider<rx.Observable<ActivityLifecycleEvent>> lifecycleObservable;
    private final Provider<ProvisioningStateLauncher> launcher;

    public ProvisioningAnnouncerFactory(Provider<rx.Scheduler> lifecycleEvents,
                                        Provider<NewFeaturesTracker> store,
                                        Provider<rx.Observable<Void>> unregisterEvents,
                                        Provider<rx.Observable<ActivityLifecycleEvent>> lifecycleObservable,
                                        Provider<ProvisioningStateLauncher> launcher) {
        this.lifecycleEvents = lifecycleEvents;
        this.store = store;
        this.unregisterEvents = unregisterEvents;
        this.lifecycleObservable = lifecycleObservable;
        this.launcher = launcher;
    }

    /**
     * Static entry point that only wraps the constructor, with the same argument order.
     */
    public static ProvisioningAnnouncerFactory create(Provider<rx.Scheduler> lifecycleEvents,
                                                      Provider<NewFeaturesTracker> store,
                                                      Provider<rx.Observable<Void>> unregisterEvents,
                                                      Provider<rx.Observable<ActivityLifecycleEvent>> lifecycleObservable,
                                                      Provider<ProvisioningStateLauncher> launcher) {
        return new ProvisioningAnnouncerFactory(lifecycleEvents, store, unregisterEvents, lifecycleObservable, launcher);
    }

    @Override
    public ProvisioningAnnouncer get() {
        // Argument order must match the ProvisioningAnnouncer constructor; the two stream
        // providers have different type arguments, so a swap would not compile.
        return new ProvisioningAnnouncer(lifecycleEvents.get(), store.get(), unregisterEvents.get(), lifecycleObservable.get(), launcher.get());
    }
}
