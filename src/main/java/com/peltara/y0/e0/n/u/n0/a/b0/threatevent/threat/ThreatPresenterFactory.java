/*
 * Dagger factory that assembles a ThreatPresenter from eleven providers. Each get call asks every
 * provider for one value and passes the values in the presenter's constructor order. Providers
 * that return new objects give each presenter its own copies, while scoped providers are shared.
 * create and the constructor take the same arguments in the same order.
 */
package com.peltara.y0.e0.n.u.n0.a.b0.threatevent.threat;

import com.peltara.app.core.device.ResourceResolver;
import com.peltara.events3.ThreatStringResolver;
import com.peltara.eventstore.Event;
import com.peltara.app.threat.info.ui.ThreatInfoRepository;
import com.peltara.appssecurity.security.events.ResultMapper;
import com.peltara.plugin.ui.threateducationui.encyclopedia.internal.ThreatNavigator;
import com.peltara.plugin.ui.threateducationui.encyclopedia.model.ThreatModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * There is one provider field per ThreatPresenter constructor parameter. A new presenter parameter
 * needs a matching field, constructor argument and get call here.
 */
public final class ThreatPresenterFactory implements Factory<ThreatPresenter> {
    private final Provider<ThreatView> view;
    private final Provider<ThreatCounts> counts;
    private final Provider<Event> eventSource;
    private final Provider<ThreatInfoRepository> repository;
    private final Provider<ThreatStringResolver> threatDescriber;
    private final Provider<Scheduler> ioScheduler;
    private final Provider<Scheduler> mainScheduler;
    private final Provider<ThreatNavigator> encyclopedia;
    /**
     * Supplies the array that the presenter searches for an encyclopedia entry matching a threat
     * classification.
     */
    private final Provider<ThreatModel[]> threatModels;
    private final Provider<ResultMapper> threatClassifier;
    private final Provider<ResourceResolver> resourceResolver;

    public ThreatPresenterFactory(Provider<ThreatView> view, Provider<ThreatCounts> counts,
            Provider<Event> eventSource, Provider<ThreatInfoRepository> repository,
            Provider<ThreatStringResolver> threatDescriber, Provider<Scheduler> ioScheduler,
            Provider<Scheduler> mainScheduler, Provider<ThreatNavigator> encyclopedia,
            Provider<ThreatModel[]> threatModels, Provider<ResultMapper> threatClassifier, Provider<ResourceResolver> resourceResolver) {
        this.view = view;
        this.counts = counts;
        this.eventSource = eventSource;
        this.repository = repository;
        this.threatDescriber = threatDescriber;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.encyclopedia = encyclopedia;
        this.threatModels = threatModels;
        this.threatClassifier = threatClassifier;
        this.resourceResolver = resourceResolver;
    }

    /**
     * Static creator that passes its providers straight through to the constructor.
     */
    public static ThreatPresenterFactory create(Provider<ThreatView> view,
            Provider<ThreatCounts> counts, Provider<Event> eventSource,
            Provider<ThreatInfoRepository> repository,
            Provider<ThreatStringResolver> threatDescriber, Provider<Scheduler> ioScheduler,
            Provider<Scheduler> mainScheduler, Provider<ThreatNavigator> encyclopedia,
            Provider<ThreatModel[]> threatModels, Provider<ResultMapper> threatClassifier, Provider<ResourceResolver> resourceResolver) {
        return new ThreatPresenterFactory(view, counts, eventSource, repository, threatDescriber,
                ioScheduler, mainScheduler, encyclopedia, threatModels, threatClassifier, resourceResolver);
    }

    /**
     * The two Scheduler providers are kept separate and must be given in IO-then-main order,
     * because the presenter subscribes on the first and observes on the second.
     */
    @Override
    public ThreatPresenter get() {
        return new ThreatPresenter(view.get(), counts.get(), eventSource.get(), repository.get(),
                threatDescriber.get(), ioScheduler.get(), mainScheduler.get(), encyclopedia.get(),
                threatModels.get(), threatClassifier.get(), resourceResolver.get());
    }
}
