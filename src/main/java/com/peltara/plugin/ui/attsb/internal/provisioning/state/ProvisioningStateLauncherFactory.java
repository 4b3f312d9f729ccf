/*
 * Dagger factory that builds a ProvisioningStateLauncher on each get call from a ProvisioningView
 * and the Application, both pulled from their providers at that time.
 */
package com.peltara.plugin.ui.attsb.internal.provisioning.state;

import android.app.Application;

import com.peltara.attsb.provisioning.callback.ProvisioningView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvisioningStateLauncherFactory implements Factory<ProvisioningStateLauncher> {
    private final Provider<ProvisioningView> terms;
    private final Provider<Application> application;

    public ProvisioningStateLauncherFactory(Provider<ProvisioningView> terms, Provider<Application> application) {
        this.terms = terms;
        this.application = application;
    }

    /**
     * Static entry point that only wraps the constructor.
     */
    public static ProvisioningStateLauncherFactory create(Provider<ProvisioningView> terms, Provider<Application> application) {
        return new ProvisioningStateLauncherFactory(terms, application);
    }

    @Override
    public ProvisioningStateLauncher get() {
        return new ProvisioningStateLauncher(terms.get(), application.get());
    }
}
