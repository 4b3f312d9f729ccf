package com.peltara.appcoreui.ui.view.main;

import com.peltara.appcoreui.ui.view.main.dashboard.DashboardModule;
import com.peltara.plugin.ui.common.home.status.model.StatusUpdate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that exposes the DashboardModule from the provider as a StatusUpdate.
 */
public final class DashboardModuleFactory
  implements Factory<StatusUpdate>
{

    private final MainActivityModule module;
    private final Provider<DashboardModule> provider;

    public DashboardModuleFactory(MainActivityModule mainactivitymodule, Provider<DashboardModule> provider1)
    {
        module = mainactivitymodule;
        provider = provider1;
    }

    public static DashboardModuleFactory create(MainActivityModule mainactivitymodule, Provider<DashboardModule> provider1)
    {
        return new DashboardModuleFactory(mainactivitymodule, provider1);
    }

    /**
     * Returns the DashboardModule itself, cast to StatusUpdate, after the module call. A null from
     * the provider throws NullPointerException.
     */
    public static StatusUpdate provideStatusUpdate(MainActivityModule mainactivitymodule, DashboardModule dashboardmodule)
    {
        mainactivitymodule.provideStatusUpdate(dashboardmodule);
        Preconditions.checkNotNull(dashboardmodule, "Cannot return null from a non-@Nullable @Provides method");
        return (StatusUpdate) dashboardmodule;
    }

    @Override
    public StatusUpdate get()
    {
        return provideStatusUpdate(module, provider.get());
    }
}
