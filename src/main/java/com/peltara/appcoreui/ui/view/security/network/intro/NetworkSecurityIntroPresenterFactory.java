/*
 * Factory that builds a new NetworkSecurityIntroPresenter on each get from five providers. The
 * ActionHandler provider supplies the action the presenter runs when it decides to show the intro.
 */
package com.peltara.appcoreui.ui.view.security.network.intro;

import android.app.Activity;
import android.content.SharedPreferences;

import com.peltara.app.membership.GroupMembership;
import com.peltara.plugin.ui.common.callback.ActionHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkSecurityIntroPresenterFactory implements Factory<NetworkSecurityIntroPresenter> {
    private final Provider<Activity> activity;
    private final Provider<ActionHandler> actionHandler;
    private final Provider<GroupMembership> groupMembership;
    private final Provider<SharedPreferences> preferences;
    private final Provider<rx.Scheduler> scheduler;

    /**
     * Order is activity, action handler, preferences, membership, scheduler, the presenter
     * constructor's order; every type differs, so an out-of-order argument in get fails to
     * compile.
     */
    public NetworkSecurityIntroPresenterFactory(Provider<Activity> activityProvider, Provider<ActionHandler> actionHandlerProvider, Provider<SharedPreferences> preferencesProvider, Provider<GroupMembership> membershipProvider, Provider<rx.Scheduler> schedulerProvider) {
        this.activity = activityProvider;
        this.actionHandler = actionHandlerProvider;
        this.preferences = preferencesProvider;
        this.groupMembership = membershipProvider;
        this.scheduler = schedulerProvider;
    }

    @Override
    public NetworkSecurityIntroPresenter get() {
        // Resolves each provider at this call, so the SharedPreferences, Scheduler and
        // ActionHandler handed over are whatever those providers return now.
        return new NetworkSecurityIntroPresenter(this.activity.get(), this.actionHandler.get(), this.preferences.get(), this.groupMembership.get(), this.scheduler.get());
    }

    public static NetworkSecurityIntroPresenterFactory create(Provider<Activity> activityProvider, Provider<ActionHandler> actionHandlerProvider, Provider<SharedPreferences> preferencesProvider, Provider<GroupMembership> membershipProvider, Provider<rx.Scheduler> schedulerProvider) {
        return new NetworkSecurityIntroPresenterFactory(activityProvider, actionHandlerProvider, preferencesProvider, membershipProvider, schedulerProvider);
    }
}
