/*
 * Routes ThreatAlertInfo values from addAlert through a PublishSubject. Once onCreate subscribes,
 * each value is handled on ioScheduler by taking an action from the provider, setting the info on
 * it and calling show. The subject passes values only to current subscribers, so alerts added
 * before onCreate are dropped, and a second onCreate would handle each alert twice.
 */
package com.peltara.threatalert.di;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.threatalert.ThreatAlertAction;
import com.peltara.threatalert.ThreatAlertInfo;

import javax.inject.Provider;

import rx.Scheduler;

public class ThreatAlertSubscriber implements ApplicationOnCreateListener {

    private Scheduler mainScheduler;
    private Scheduler ioScheduler;
    private rx.subjects.PublishSubject<ThreatAlertInfo> alerts;
    private Provider<ThreatAlertAction> threatAlertProvider;

    public ThreatAlertSubscriber(Scheduler mainScheduler,
                                 Scheduler ioScheduler,
                                 Provider<ThreatAlertAction> threatAlertProvider) {
        alerts = rx.subjects.PublishSubject.create();
        this.mainScheduler = mainScheduler;
        this.ioScheduler = ioScheduler;
        this.threatAlertProvider = threatAlertProvider;
    }

    public void addAlert(ThreatAlertInfo info) {
        alerts.onNext(info);
    }

    @Override
    public void onCreate() {
        // The chain delivers each ThreatAlertInfo to handleAlert through the lambda passed to subscribe.
        alerts.onBackpressureBuffer()
                .observeOn(ioScheduler)
                .subscribeOn(mainScheduler)
                .subscribe(alert -> handleAlert(alert));
    }

    /**
     * A separate provider call per alert keeps one alert's info off the action used for the next,
     * unless the provider returns a shared instance.
     */
    private void handleAlert(ThreatAlertInfo info) {
        ThreatAlertAction action = threatAlertProvider.get();
        action.setInfo(info);
        action.show();
    }
}
