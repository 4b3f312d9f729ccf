package com.peltara.plugin.ui.attsb.internal.provisioning.state.newfeatures;

import com.peltara.provisioning.state.ProvisioningStateSource;
import com.peltara.attsb.provisioning.callback.EventCallback;
import com.peltara.attsb.provisioning.callback.StateCallback;

import d.c.e_2;

import g.a.a_2;

/**
 * Each get() builds a new NewFeaturesAnnouncer from the dependencies obtained at that call.
 */
public final class NewFeaturesAnnouncerFactory implements e_2<NewFeaturesAnnouncer> {
    private final a_2<ProvisioningStateSource> activationProvider;
    private final a_2<NewFeatureStore> newFeatureStore;
    private final a_2<EventCallback> announcer;
    private final a_2<StateCallback> dispatcher;
    private final a_2<NewFeaturesTypeMapper> mapper;
    private final a_2<k.i_2> subscribeScheduler;
    private final a_2<k.i_2> observeScheduler;

    /**
     * subscribeScheduler and observeScheduler share a type, so a swap at a call site still
     * compiles. Keep the declared order.
     */
    public NewFeaturesAnnouncerFactory(a_2<ProvisioningStateSource> activationProvider,
                                       a_2<NewFeatureStore> newFeatureStore,
                                       a_2<EventCallback> announcer,
                                       a_2<StateCallback> dispatcher,
                                       a_2<NewFeaturesTypeMapper> mapper,
                                       a_2<k.i_2> subscribeScheduler,
                                       a_2<k.i_2> observeScheduler) {
        this.activationProvider = activationProvider;
        this.newFeatureStore = newFeatureStore;
        this.announcer = announcer;
        this.dispatcher = dispatcher;
        this.mapper = mapper;
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
    }

    public static NewFeaturesAnnouncerFactory create(a_2<ProvisioningStateSource> activationProvider,
                                                     a_2<NewFeatureStore> newFeatureStore,
                                                     a_2<EventCallback> announcer,
                                                     a_2<StateCallback> dispatcher,
                                                     a_2<NewFeaturesTypeMapper> mapper,
                                                     a_2<k.i_2> subscribeScheduler,
                                                     a_2<k.i_2> observeScheduler) {
        // Forwards the arguments unchanged to the constructor.
        return new NewFeaturesAnnouncerFactory(activationProvider, newFeatureStore, announcer, dispatcher, mapper, subscribeScheduler, observeScheduler);
    }

    @Override
    public NewFeaturesAnnouncer get() {
        // The order follows the NewFeaturesAnnouncer parameters, where dispatcher is fourth even
        // though that constructor assigns it last.
        return new NewFeaturesAnnouncer(activationProvider.get(), newFeatureStore.get(), announcer.get(), dispatcher.get(), mapper.get(), subscribeScheduler.get(), observeScheduler.get());
    }
}
