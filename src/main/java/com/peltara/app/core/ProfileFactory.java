/*
 * Dagger factory exposing a ReportTrigger as an AasLauncher: get takes the trigger from its
 * provider, and provideProfile passes it to the module, null-checks it and returns it cast.
 */
package com.peltara.app.core;

import com.peltara.events2.ReportTrigger;
import com.peltara.app.launcher.AasLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileFactory
  implements Factory<AasLauncher>
{
  private final AnalyticsModule module;
  private final Provider<ReportTrigger> sourceProvider;

  public ProfileFactory(AnalyticsModule module, Provider<ReportTrigger> sourceProvider)
  {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  public static ProfileFactory create(AnalyticsModule module, Provider<ReportTrigger> sourceProvider)
  {
    return new ProfileFactory(module, sourceProvider);
  }

  public static AasLauncher provideProfile(AnalyticsModule module, ReportTrigger baseComponent)
  {
    module.bindStorageBackend(baseComponent);
    Preconditions.checkNotNull(baseComponent, "Cannot return null from a non-@Nullable @Provides method");
    // The cast throws ClassCastException unless the provided ReportTrigger object is also an
    // AasLauncher.
    return (AasLauncher)baseComponent;
  }

  @Override
  public AasLauncher get()
  {
    // Asks the provider on every call, so whether instances are shared depends on that provider's
    // scope.
    return provideProfile(this.module, this.sourceProvider.get());
  }
}
