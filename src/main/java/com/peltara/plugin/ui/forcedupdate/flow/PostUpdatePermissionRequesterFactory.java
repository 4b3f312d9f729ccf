/*
 * Builds PostUpdatePermissionRequester from seven javax.inject providers. Creating the factory,
 * directly or through create, only stores them. Each get() resolves every provider once, in the
 * requester's parameter order, and returns a new requester. Whether dependencies such as the
 * scheduler or the permission array are shared is up to the providers.
 */
package com.peltara.plugin.ui.forcedupdate.flow;

import android.content.SharedPreferences;

import com.peltara.androidcommons.util.PermissionChecker;
import com.peltara.components.ComponentSettings;
import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.forcedupdate.ForcedUpdateConfigProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Keeps one provider per requester dependency, including the array of permission names checked by
 * anyGranted.
 */
public final class PostUpdatePermissionRequesterFactory implements Factory<PostUpdatePermissionRequester> {
    private final Provider<ForcedUpdateConfigProvider> stateProvider;
    private final Provider<SharedPreferences> prefsProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<ComponentSettings> versionProvider;
    private final Provider<PermissionChecker> checkerProvider;
    private final Provider<AccountSettingsProvider> sourceProvider;
    private final Provider<String[]> permissionsProvider;

    /**
     * Only stores the providers, in the same order as the requester constructor and create.
     */
    public PostUpdatePermissionRequesterFactory(Provider<ForcedUpdateConfigProvider> stateProvider, Provider<SharedPreferences> prefsProvider,
            Provider<Scheduler> schedulerProvider, Provider<ComponentSettings> versionProvider,
            Provider<PermissionChecker> checkerProvider, Provider<AccountSettingsProvider> sourceProvider,
            Provider<String[]> permissionsProvider) {
        this.stateProvider = stateProvider;
        this.prefsProvider = prefsProvider;
        this.schedulerProvider = schedulerProvider;
        this.versionProvider = versionProvider;
        this.checkerProvider = checkerProvider;
        this.sourceProvider = sourceProvider;
        this.permissionsProvider = permissionsProvider;
    }


    /**
     * Equivalent to calling the constructor with the same providers in the same order, without
     * naming the constructor.
     */
    public static PostUpdatePermissionRequesterFactory create(Provider<ForcedUpdateConfigProvider> stateProvider,
            Provider<SharedPreferences> prefsProvider, Provider<Scheduler> schedulerProvider, Provider<ComponentSettings> versionProvider,
            Provider<PermissionChecker> checkerProvider, Provider<AccountSettingsProvider> sourceProvider,
            Provider<String[]> permissionsProvider) {
        return new PostUpdatePermissionRequesterFactory(stateProvider, prefsProvider, schedulerProvider, versionProvider,
                checkerProvider, sourceProvider, permissionsProvider);
    }

    /**
     * Returns a new requester on each call. Calling onCreate on two of them would set up two
     * subscriptions writing the same preference key.
     */
    @Override
    public PostUpdatePermissionRequester get() {
        return new PostUpdatePermissionRequester(stateProvider.get(), prefsProvider.get(), schedulerProvider.get(),
                versionProvider.get(), checkerProvider.get(), sourceProvider.get(), permissionsProvider.get());
    }
}
