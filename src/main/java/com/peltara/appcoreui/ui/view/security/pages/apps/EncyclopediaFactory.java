/*
 * Provides a ThreatNavigator by asking AppsPageModule.provideEncyclopedia for one bound to the
 * Activity from the provider. Each get() fetches the Activity again and builds a new
 * ThreatEncyclopediaNavigator, and Preconditions.checkNotNull rejects a null result.
 */
package com.peltara.appcoreui.ui.view.security.pages.apps;

import android.app.Activity;

import com.peltara.plugin.ui.threateducationui.encyclopedia.internal.ThreatNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link EncyclopediaFactory#provideEncyclopedia(AppsPageModule, Activity) encyclopedia()}.
 */
public final class EncyclopediaFactory implements Factory<ThreatNavigator> {
  private final AppsPageModule module;

  /**
   * The Activity comes through a Provider, so the lookup waits until get() and uses whatever
   * Activity the binding holds at that time.
   */
  private final Provider<Activity> activityProvider;

  public EncyclopediaFactory(AppsPageModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ThreatNavigator get() {
    return provideEncyclopedia(module, activityProvider.get());
  }

  public static EncyclopediaFactory create(AppsPageModule module,
      Provider<Activity> activityProvider) {
    return new EncyclopediaFactory(module, activityProvider);
  }

  public static ThreatNavigator provideEncyclopedia(AppsPageModule module, Activity activity) {
    return Preconditions.checkNotNull(module.provideEncyclopedia(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
