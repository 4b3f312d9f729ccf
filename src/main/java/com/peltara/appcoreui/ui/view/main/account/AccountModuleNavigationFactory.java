/*
 * Supplies the account FeatureHandle. Every get() pulls a MainActivity and a Class from their
 * providers, passes both to AccountModule.provideNavigation, and null-checks the ActivityNavigator
 * it returns. Unlike the About factory, the class is not fixed but is whatever the class provider
 * yields at that call.
 */
package com.peltara.appcoreui.ui.view.main.account;

import com.peltara.appcoreui.ui.view.main.MainActivity;
import com.peltara.plugin.ui.common.model.FeatureHandle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModuleNavigationFactory
  implements Factory<FeatureHandle>
{

    private final Provider<MainActivity> activityProvider;
    /**
     * A raw Class with no bound, so any class type-checks here, and the value is handed unchanged
     * to the module.
     */
    private final Provider<Class> classProvider;
    private final AccountModule module;

    public AccountModuleNavigationFactory(AccountModule accountModule, Provider<MainActivity> activityProvider, Provider<Class> classProvider)
    {
        module = accountModule;
        this.activityProvider = activityProvider;
        this.classProvider = classProvider;
    }

    public static AccountModuleNavigationFactory create(AccountModule accountModule, Provider<MainActivity> activityProvider, Provider<Class> classProvider)
    {
        return new AccountModuleNavigationFactory(accountModule, activityProvider, classProvider);
    }

    public static FeatureHandle provideNavigation(AccountModule accountModule, MainActivity mainActivity, Class activityClass)
    {
        FeatureHandle handle = accountModule.provideNavigation(mainActivity, activityClass);
        // AccountModule.provideNavigation as shown always constructs an object, so null could only
        // come from a subclass override.
        Preconditions.checkNotNull(handle, "Cannot return null from a non-@Nullable @Provides method");
        return handle;
    }

    @Override
    public FeatureHandle get()
    {
        return provideNavigation(module, activityProvider.get(), classProvider.get());
    }
}
