package com.peltara.wifisecurity.setup;

import android.app.Activity;

import com.peltara.app.activity.lifecycle.ActivityLifecycleEvent;

import dagger.MembersInjector;

import rx.Observable;
import rx.Scheduler;

/**
 * Static setters for the presenter's package-private fields. Each assigns one field with no null
 * check, and all five are read in the presenter constructor right after injection.
 */
public final class WifiSecuritySetupMembersInjector implements MembersInjector<WifiSecuritySetupPresenter> {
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
