/*
 * Dagger factory that keeps one provider for each NewFeaturesAnnouncer constructor argument and
 * builds a new announcer on each get call. Values are pulled from the providers at call time, in
 * constructor order: state source, store, event callback, state callback, mapper, subscribe
 * scheduler, observe scheduler. The factory adds no caching, so instance sharing depends on the
 * providers.
 */
package com.peltara.plugin.ui.attsb.internal.provisioning.state.newfeatures;

import com.peltara.provisioning.state.ProvisioningStateSource;
import com.peltara.attsb.provisioning.callback.EventCallback;
import com.peltara.attsb.provisioning.callback.StateCallback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewFeaturesAnnouncerFactory implements Factory<NewFeaturesAnnouncer> {
    private final Provider<ProvisioningStateSource> activationProvider;
    private final Provider<NewFeatureStore> newFeatureStore;
    private final Provider<EventCallback> announcer;
    private final Provider<StateCallback> dispatcher;
    private final Provider<NewFeaturesTypeMapper> mapper;
    /**
     * The two scheduler providers have the same type, so only their position tells them apart.
     */
    private final Provider<rx.Scheduler> subscribeScheduler;
    private final Provider<rx.Scheduler> observeScheduler;

    public NewFeaturesAnnouncerFactory(Provider<ProvisioningStateSource> activationProvider,
                                       Provider<NewFeatureStore> newFeatureStore,
                                       Provider<EventCallback> announcer,
                                       Provider<StateCallback> dispatcher,
                                       Provider<NewFeaturesTypeMapper> mapper,
                                       Provider<rx.Scheduler> subscribeScheduler,
                                       Provider<rx.Scheduler> observeScheduler) {
        this.activationProvider = activationProvider;
        this.newFeatureStore = newFeatureStore;
        this.announcer = announcer;
        this.dispatcher = dispatcher;
        this.mapper = mapper;
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
    }

    public static NewFeaturesAnnouncerFactory create(Provider<ProvisioningStateSource> activationProvider,
                                                     Provider<NewFeatureStore> newFeatureStore,
                                                     Provider<EventCallback> announcer,
                                                     Provider<StateCallback> dispatcher,
                                                     Provider<NewFeaturesTypeMapper> mapper,
                                                     Provider<rx.Scheduler> subscribeScheduler,
                                                     Provider<rx.Scheduler> observeScheduler) {
        // Static entry point that only wraps the constructor, with the same argument order.
        return new NewFeaturesAnnouncerFactory(activationProvider, newFeatureStore, announcer, dispatcher, mapper, subscribeScheduler, observeScheduler);
    }

    @Override
    public NewFeaturesAnnouncer get() {
        // Order must match the NewFeaturesAnnouncer constructor exactly. Swapping the two
        // scheduler arguments would still compile but would exchange the subscribe and observe
        // threads.
        return new NewFeaturesAnnouncer(activationProvider.get(), newFeatureStore.get(), announcer.get(), dispatcher.get(), mapper.get(), subscribeScheduler.get(), observeScheduler.get());
    }
}
