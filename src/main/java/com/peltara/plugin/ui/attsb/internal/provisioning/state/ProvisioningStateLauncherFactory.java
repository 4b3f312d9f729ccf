package com.peltara.plugin.ui.attsb.internal.provisioning.state;

import android.app.Application;

import com.peltara.attsb.provisioning.callback.ProvisioningView;

import d.c.e_2;

import g.a.a_2;

/**
 * Each get() makes a new launcher. The Application obtained here becomes the context used to start
 * the terms screen.
 */
public final class ProvisioningStateLauncherFactory implements e_2<ProvisioningStateLauncher> {
    private final a_2<ProvisioningView> terms;
    private final a_2<Application> application;

    public ProvisioningStateLauncherFactory(a_2<ProvisioningView> terms, a_2<Application> application) {
        this.terms = terms;
        this.application = application;
    }

    public static ProvisioningStateLauncherFactory create(a_2<ProvisioningView> terms, a_2<Application> application) {
        return new ProvisioningStateLauncherFactory(terms, application);
    }

    @Override
    public ProvisioningStateLauncher get() {
        return new ProvisioningStateLauncher(terms.get(), application.get());
    }
}
