/*
 * Builds ForcedUpdateIntroController instances through javax.inject providers, one provider per
 * constructor dependency. Creating the factory resolves nothing. Each get() calls every provider
 * once, in the controller's parameter order, and returns a new controller. Whether the
 * dependencies are shared or fresh depends on the providers.
 */
package com.peltara.plugin.ui.forcedupdate.flow;

import android.app.NotificationManager;
import android.content.SharedPreferences;

import com.peltara.app.activity.lifecycle.ActivityLifecycleEvent;
import com.peltara.components.ComponentSettings;
import com.peltara.forcedupdate.ForcedUpdateConfigProvider;
import com.peltara.plugin.ui.common.lifecycle.Startable;
import com.peltara.plugin.ui.forcedupdate.ActivityClassProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.Set;

import rx.Observable;
import rx.Scheduler;

/**
 * Each instance is bound to one fixed set of eight providers for its lifetime.
 */
public final class ForcedUpdateIntroControllerFactory implements Factory<ForcedUpdateIntroController> {

    private final Provider<SharedPreferences> prefsProvider;
    private final Provider<ForcedUpdateConfigProvider> stateProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<Observable<ActivityLifecycleEvent>> lifecycleProvider;
    private final Provider<Startable> screenProvider;
    private final Provider<NotificationManager> notificationManagerProvider;
    private final Provider<ComponentSettings> settingsProvider;
    private final Provider<Set<ActivityClassProvider>> exclusionsProvider;

    /**
     * Only stores the providers; none are called here. The parameter order matches create and the
     * controller constructor.
     */
    public ForcedUpdateIntroControllerFactory(Provider<SharedPreferences> prefsProvider, Provider<ForcedUpdateConfigProvider> stateProvider,
            Provider<Scheduler> schedulerProvider, Provider<Observable<ActivityLifecycleEvent>> lifecycleProvider,
            Provider<Startable> screenProvider, Provider<NotificationManager> notificationManagerProvider,
            Provider<ComponentSettings> settingsProvider, Provider<Set<ActivityClassProvider>> exclusionsProvider) {
        this.prefsProvider = prefsProvider;
        this.stateProvider = stateProvider;
        this.schedulerProvider = schedulerProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.screenProvider = screenProvider;
        this.notificationManagerProvider = notificationManagerProvider;
        this.settingsProvider = settingsProvider;
        this.exclusionsProvider = exclusionsProvider;
    }


    /**
     * Equivalent to calling the constructor with the same arguments in the same order. Callers can
     * use it without naming the constructor.
     */
    public static ForcedUpdateIntroControllerFactory create(Provider<SharedPreferences> prefsProvider,
            Provider<ForcedUpdateConfigProvider> stateProvider,
            Provider<Scheduler> schedulerProvider,
            Provider<Observable<ActivityLifecycleEvent>> lifecycleProvider,
            Provider<Startable> screenProvider,
            Provider<NotificationManager> notificationManagerProvider,
            Provider<ComponentSettings> settingsProvider,
            Provider<Set<ActivityClassProvider>> exclusionsProvider) {
        return new ForcedUpdateIntroControllerFactory(prefsProvider, stateProvider, schedulerProvider, lifecycleProvider, screenProvider, notificationManagerProvider, settingsProvider, exclusionsProvider);
    }

    /**
     * Returns a distinct controller on every call, so two calls followed by two onCreate calls
     * would set up both subscriptions twice. The providers are passed in the controller's order,
     * which puts the preferences before the config provider, unlike the field order in this
     * factory.
     */
    @Override
    public ForcedUpdateIntroController get() {
        return new ForcedUpdateIntroController(prefsProvider.get(), stateProvider.get(), schedulerProvider.get(), lifecycleProvider.get(), screenProvider.get(), notificationManagerProvider.get(), settingsProvider.get(), exclusionsProvider.get());
    }
}
