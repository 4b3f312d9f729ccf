/*
 * Builds a ViewModel from five providers: the Application, a SetupObservableProvider, two
 * Scheduler providers named for io and main work, and a PlansRepository.
 */
package com.peltara.appcoreui.ui.view.main;

import android.app.Application;

import com.peltara.premium.setup.ui.SetupObservableProvider;
import com.peltara.platform.billing.PlansRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class ViewModelFactory implements Factory<ViewModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<SetupObservableProvider> setupObservableProvider;
    /**
     * Both scheduler providers share the type Scheduler, so only their argument position tells
     * them apart, and swapping them in create or the constructor still compiles.
     */
    private final Provider<Scheduler> ioSchedulerProvider;
    private final Provider<Scheduler> mainSchedulerProvider;
    private final Provider<PlansRepository> repositoryProvider;

    public ViewModelFactory(Provider<Application> applicationProvider, Provider<SetupObservableProvider> setupObservableProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider, Provider<PlansRepository> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.setupObservableProvider = setupObservableProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static ViewModelFactory create(Provider<Application> applicationProvider, Provider<SetupObservableProvider> setupObservableProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider, Provider<PlansRepository> repositoryProvider) {
        return new ViewModelFactory(applicationProvider, setupObservableProvider, ioSchedulerProvider, mainSchedulerProvider, repositoryProvider);
    }

    @Override
    public ViewModel get() {
        // Each get resolves every provider again and constructs a new ViewModel, with no caching,
        // passing the schedulers in io-then-main order to match the constructor.
        return new ViewModel(applicationProvider.get(), setupObservableProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get(), repositoryProvider.get());
    }
}
