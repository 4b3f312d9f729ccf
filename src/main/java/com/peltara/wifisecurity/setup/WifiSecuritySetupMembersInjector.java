/*
 * Dagger members injector that fills the setup presenter's package-visible fields: the activity,
 * the IO and UI schedulers, the SetupState and the activity lifecycle stream. injectMembers asks
 * each provider once and assigns each result through a static setter. The order is activity, IO
 * scheduler, state, lifecycle, UI scheduler. The presenter's constructor calls its subcomponent's
 * inject before inflating or subscribing, and those steps read all five fields, so each must be
 * set by then.
 */
package com.peltara.wifisecurity.setup;

import android.app.Activity;

import com.peltara.app.activity.lifecycle.ActivityLifecycleEvent;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Observable;
import rx.Scheduler;

public final class WifiSecuritySetupMembersInjector implements MembersInjector<WifiSecuritySetupPresenter> {
    private final Provider<Activity> activityProvider;
    private final Provider<Scheduler> ioSchedulerProvider;
    private final Provider<SetupState> stateProvider;
    private final Provider<Observable<ActivityLifecycleEvent>> lifecycleProvider;
    private final Provider<Scheduler> uiSchedulerProvider;

    public WifiSecuritySetupMembersInjector(Provider<Activity> activityProvider, Provider<Scheduler> ioSchedulerProvider,
            Provider<SetupState> stateProvider, Provider<Observable<ActivityLifecycleEvent>> lifecycleProvider,
            Provider<Scheduler> uiSchedulerProvider) {
        this.activityProvider = activityProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.stateProvider = stateProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
    }

    @Override
    public void injectMembers(WifiSecuritySetupPresenter instance) {
        injectActivity(instance, activityProvider.get());
        injectIoScheduler(instance, ioSchedulerProvider.get());
        injectState(instance, stateProvider.get());
        injectLifecycle(instance, lifecycleProvider.get());
        injectUiScheduler(instance, uiSchedulerProvider.get());
    }

    public static void injectActivity(WifiSecuritySetupPresenter instance, Activity activity) {
        instance.activity = activity;
    }

    public static void injectIoScheduler(WifiSecuritySetupPresenter instance, Scheduler ioScheduler) {
        instance.ioScheduler = ioScheduler;
    }

    public static void injectState(WifiSecuritySetupPresenter instance, SetupState state) {
        instance.state = state;
    }

    public static void injectLifecycle(WifiSecuritySetupPresenter instance, Observable<ActivityLifecycleEvent> lifecycle) {
        instance.lifecycle = lifecycle;
    }

    public static void injectUiScheduler(WifiSecuritySetupPresenter instance, Scheduler uiScheduler) {
        instance.uiScheduler = uiScheduler;
    }
}
