/*
 * Dagger factory that builds a DisabledDevicePresenter from four Providers, resolving them in the
 * presenter constructor's order: settings source, lifecycle event stream, scheduler, activity
 * callback.
 */
package com.peltara.plugin.ui.common.presentation.disabled;

import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.app.activity.lifecycle.ActivityLifecycleEvent;
import com.peltara.plugin.ui.common.activity.ActivityCallback;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;
import rx.Scheduler;

public final class DisabledDevicePresenterFactory implements Factory<DisabledDevicePresenter> {
    private final Provider<AccountSettingsProvider> deviceStatusProvider;
    private final Provider<Observable<ActivityLifecycleEvent>> activityStateProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<ActivityCallback> resetHandlerProvider;

    public DisabledDevicePresenterFactory(Provider<AccountSettingsProvider> deviceStatusProvider,
            Provider<Observable<ActivityLifecycleEvent>> activityStateProvider,
            Provider<Scheduler> schedulerProvider, Provider<ActivityCallback> resetHandlerProvider) {
        this.deviceStatusProvider = deviceStatusProvider;
        this.activityStateProvider = activityStateProvider;
        this.schedulerProvider = schedulerProvider;
        this.resetHandlerProvider = resetHandlerProvider;
    }

    /**
     * Same as the constructor; the factory itself is not cached.
     */
    public static DisabledDevicePresenterFactory create(
            Provider<AccountSettingsProvider> deviceStatusProvider,
            Provider<Observable<ActivityLifecycleEvent>> activityStateProvider,
            Provider<Scheduler> schedulerProvider, Provider<ActivityCallback> resetHandlerProvider) {
        return new DisabledDevicePresenterFactory(deviceStatusProvider, activityStateProvider, schedulerProvider,
                resetHandlerProvider);
    }

    @Override
    public DisabledDevicePresenter get() {
        // Returns a new presenter on each call. The presenter subscribes only when its onCreate
        // runs, so each created presenter whose onCreate is called adds its own lifecycle
        // subscription. The event stream and scheduler are shared only if their providers return
        // the same instance.
        return new DisabledDevicePresenter(deviceStatusProvider.get(),
            activityStateProvider.get(), schedulerProvider.get(), resetHandlerProvider.get());
    }
}
