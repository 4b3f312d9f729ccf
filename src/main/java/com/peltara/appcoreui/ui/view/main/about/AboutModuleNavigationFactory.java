/*
 * Supplies the About FeatureHandle. Each get() takes a MainActivity from its provider, passes it
 * to AboutModule.provideAboutNavigation, and returns the result after a null check. That module
 * method constructs a new ActivityNavigator per call, so each get() yields a fresh handle.
 */
package com.peltara.appcoreui.ui.view.main.about;

import com.peltara.appcoreui.ui.view.main.MainActivity;
import com.peltara.plugin.ui.common.model.FeatureHandle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutModuleNavigationFactory
  implements Factory<FeatureHandle>
{

    private final Provider<MainActivity> activityProvider;
    private final AboutModule module;

    public AboutModuleNavigationFactory(AboutModule aboutModule, Provider<MainActivity> activityProvider)
    {
        module = aboutModule;
        this.activityProvider = activityProvider;
    }

    public static AboutModuleNavigationFactory create(AboutModule aboutModule, Provider<MainActivity> activityProvider)
    {
        return new AboutModuleNavigationFactory(aboutModule, activityProvider);
    }

    public static FeatureHandle provideNavigation(AboutModule aboutModule, MainActivity mainActivity)
    {
        FeatureHandle handle = aboutModule.provideAboutNavigation(mainActivity);
        // The AboutModule method shown always constructs an object. AboutModule is not final,
        // though, so a null could only come from a subclass override.
        Preconditions.checkNotNull(handle, "Cannot return null from a non-@Nullable @Provides method");
        return handle;
    }

    @Override
    public FeatureHandle get()
    {
        return provideNavigation(module, activityProvider.get());
    }
}
