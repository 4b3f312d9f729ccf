/*
 * Dagger factory that supplies a StatusUpdate by taking a DashboardModule from its provider,
 * passing it to MainActivityModule.provideStatusUpdate, and handing that same object back. The
 * module and provider are fixed at construction. Each get() asks the provider again, so whether
 * callers share an instance depends on that provider.
 */
package com.peltara.appcoreui.ui.view.main;

import com.peltara.appcoreui.ui.view.main.dashboard.DashboardModule;
import com.peltara.plugin.ui.common.home.status.model.StatusUpdate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardModuleFactory
  implements Factory<StatusUpdate>
{

    private final MainActivityModule module;
    /**
     * Queried once per get(), and its value goes to the module method before the null check runs.
     */
    private final Provider<DashboardModule> provider;

    public DashboardModuleFactory(MainActivityModule mainActivityModule, Provider<DashboardModule> dashboardModuleProvider)
    {
        module = mainActivityModule;
        provider = dashboardModuleProvider;
    }

    public static DashboardModuleFactory create(MainActivityModule mainActivityModule, Provider<DashboardModule> dashboardModuleProvider)
    {
        return new DashboardModuleFactory(mainActivityModule, dashboardModuleProvider);
    }

    /**
     * Returns the DashboardModule itself, as a StatusUpdate, after the module call. A null from
     * the provider throws NullPointerException.
     */
    public static StatusUpdate provideStatusUpdate(MainActivityModule mainActivityModule, DashboardModule dashboardModule)
    {
        mainActivityModule.provideStatusUpdate(dashboardModule);
        Preconditions.checkNotNull(dashboardModule, "Cannot return null from a non-@Nullable @Provides method");
        return dashboardModule;
    }

    @Override
    public StatusUpdate get()
    {
        return provideStatusUpdate(module, provider.get());
    }
}
