/*
 * Dagger factory that builds AppInstalledHandler instances from eight providers. Each call to get
 * pulls one value from every provider and passes them in constructor order. Whether those values
 * are new or shared depends on how each provider is scoped.
 */
package com.peltara.y0.e0.n.u.n0.a.b0.threatevent.appinstalled;

import com.peltara.events3.ThreatRepository;
import com.peltara.eventstore.Event;
import com.peltara.threatinfo.ui.AppIconLoader;
import com.peltara.app.threat.info.ui.ThreatInfoRepository;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * The fields mirror the handler's constructor parameters one for one.
 */
public final class AppInstalledHandlerFactory implements Factory<AppInstalledHandler> {
    private final Provider<AppInstalledView> view;
    private final Provider<AppInstalledPresenter> presenter;
    private final Provider<List<Event>> apps;
    private final Provider<AppIconLoader> appIconLoader;
    private final Provider<ThreatRepository> threatRepository;
    private final Provider<ThreatInfoRepository> repository;
    private final Provider<Scheduler> ioScheduler;
    private final Provider<Scheduler> mainScheduler;

    public AppInstalledHandlerFactory(Provider<AppInstalledView> view, Provider<AppInstalledPresenter> presenter, Provider<List<Event>> apps,
            Provider<AppIconLoader> appIconLoader, Provider<ThreatRepository> threatRepository, Provider<ThreatInfoRepository> repository, Provider<Scheduler> ioScheduler, Provider<Scheduler> mainScheduler) {
        this.view = view;
        this.presenter = presenter;
        this.apps = apps;
        this.appIconLoader = appIconLoader;
        this.threatRepository = threatRepository;
        this.repository = repository;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
    }

    /**
     * Static creator that simply forwards the providers to the constructor.
     */
    public static AppInstalledHandlerFactory create(Provider<AppInstalledView> view,
            Provider<AppInstalledPresenter> presenter, Provider<List<Event>> apps,
            Provider<AppIconLoader> appIconLoader, Provider<ThreatRepository> threatRepository,
            Provider<ThreatInfoRepository> repository, Provider<Scheduler> ioScheduler, Provider<Scheduler> mainScheduler) {
        return new AppInstalledHandlerFactory(view, presenter, apps, appIconLoader, threatRepository,
                repository, ioScheduler, mainScheduler);
    }

    /**
     * Calls each provider once per call. This includes the presenter, icon loader and threat
     * repository providers, whose values the handler does not keep.
     */
    @Override
    public AppInstalledHandler get() {
        return new AppInstalledHandler(view.get(), presenter.get(), apps.get(), appIconLoader.get(),
                threatRepository.get(), repository.get(), ioScheduler.get(), mainScheduler.get());
    }
}
