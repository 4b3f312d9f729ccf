package com.peltara.appcoreui.ui.view.tp.scream;

import com.peltara.scream.ScreamPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

import rx.Scheduler;

public final class ScreamActivity_MembersInjector implements MembersInjector<ScreamActivity> {
    private final Provider<ScreamPresenter> presenterProvider;
    private final Provider<Scheduler> schedulerProvider;

    public ScreamActivity_MembersInjector(Provider<ScreamPresenter> presenterProvider,
            Provider<Scheduler> schedulerProvider) {
        this.presenterProvider = presenterProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void injectMembers(ScreamActivity instance) {
        instance.presenter = presenterProvider.get();
        instance.scheduler = schedulerProvider.get();
    }
}
