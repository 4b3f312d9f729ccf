/*
 * Supplies a FeatureHandle for help by fetching the MainActivity from its Provider and passing it
 * to HelpNavigationModule.helpNavigator, which pairs it with HelpActivity. Each get() resolves the
 * activity again, so the handle is tied to whichever MainActivity the provider returns at that
 * time.
 */
package com.peltara.modules.business.common.help.di;

import com.peltara.appcoreui.ui.view.main.MainActivity;
import com.peltara.plugin.ui.common.model.FeatureHandle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideHelpNavigatorFactory implements Factory<FeatureHandle> {
  private final HelpNavigationModule module;

  private final Provider<MainActivity> activityProvider;

  public ProvideHelpNavigatorFactory(HelpNavigationModule module, Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FeatureHandle get() {
    return proxyHelpNavigator(module, activityProvider.get());
  }

  public static ProvideHelpNavigatorFactory create(HelpNavigationModule module, Provider<MainActivity> activityProvider) {
    return new ProvideHelpNavigatorFactory(module, activityProvider);
  }

  public static FeatureHandle proxyHelpNavigator(HelpNavigationModule instance, MainActivity activity) {
    // helpNavigator always returns a newly constructed ActivityNavigator, so this check does not
    // fire for the module shown.
    return Preconditions.checkNotNull(instance.helpNavigator(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
