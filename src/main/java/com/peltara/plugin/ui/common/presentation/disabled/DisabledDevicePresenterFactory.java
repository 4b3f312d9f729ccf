package com.peltara.plugin.ui.common.presentation.disabled;

import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.app.activity.lifecycle.ActivityLifecycleEvent;
import com.peltara.plugin.ui.common.activity.ActivityCallback;

import d.c.e_2;

import g.a.a_2;

import k.f_2;
import k.i_2;

/**
 * Each get() call builds a new DisabledDevicePresenter and resolves all four providers at that
 * moment.
 */
public final class DisabledDevicePresenterFactory implements e_2<DisabledDevicePresenter> {
    private final a_2<AccountSettingsProvider> deviceStatusProvider;
    private final a_2<f_2<ActivityLifecycleEvent>> activityStateProvider;
    private final a_2<i_2> schedulerProvider;
    private final a_2<ActivityCallback> resetHandlerProvider;

    public DisabledDevicePresenterFactory(a_2<AccountSettingsProvider> deviceStatusProvider,
            a_2<f_2<ActivityLifecycleEvent>> activityStateProvider,
            a_2<i_2> schedulerProvider, a_2<ActivityCallback> resetHandlerProvider) {
        this.deviceStatusProvider = deviceStatusProvider;
        this.activityStateProvider = activityStateProvider;
        this.schedulerProvider = schedulerProvider;
        this.resetHandlerProvider = resetHandlerProvider;
    }

    public static DisabledDevicePresenterFactory create(
            a_2<AccountSettingsProvider> deviceStatusProvider,
            a_2<f_2<ActivityLifecycleEvent>> activityStateProvider,
            a_2<i_2> schedulerProvider, a_2<ActivityCallback> resetHandlerProvider) {
        return new DisabledDevicePresenterFactory(deviceStatusProvider, activityStateProvider, schedulerProvider,
                resetHandlerProvider);
    }

    @Override
    public DisabledDevicePresenter get() {
        return new DisabledDevicePresenter(deviceStatusProvider.get(),
            activityStateProvider.get(), schedulerProvider.get(), resetHandlerProvider.get());
    }
}
