/*
 * Supplies a NetworkWarningPresenter by asking NetworkWarningModule for one, using the Activity
 * the provider returns at each get call. get and outside callers both go through the static
 * provideWarningPresenter. That way the module call and the null check live in one place, whether
 * the caller holds providers or already-resolved objects.
 */
package com.peltara.appcoreui.ui.view.security.network;

import android.app.Activity;

import com.peltara.plugin.ui.network.trust.warning.NetworkWarningPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkWarningPresenterFactory implements Factory<NetworkWarningPresenter> {
    private final NetworkWarningModule module;
    private final Provider<Activity> activityProvider;

    public NetworkWarningPresenterFactory(NetworkWarningModule networkWarningModule, Provider<Activity> provider) {
        this.module = networkWarningModule;
        this.activityProvider = provider;
    }

    @Override
    public NetworkWarningPresenter get() {
        return provideWarningPresenter(this.module, this.activityProvider.get());
    }

    public static NetworkWarningPresenterFactory create(NetworkWarningModule networkWarningModule, Provider<Activity> provider) {
        return new NetworkWarningPresenterFactory(networkWarningModule, provider);
    }

    public static NetworkWarningPresenter provideWarningPresenter(NetworkWarningModule networkWarningModule, Activity activity) {
        NetworkWarningPresenter provideWarningPresenter = networkWarningModule.provideWarningPresenter(activity);
        // If the module returns null, checkNotNull throws a NullPointerException with this
        // message, so this method never hands back null.
        Preconditions.checkNotNull(provideWarningPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return provideWarningPresenter;
    }
}
