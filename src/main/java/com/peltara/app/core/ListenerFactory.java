/*
 * Dagger factory exposing a SimStateMonitor as an ApplicationOnCreateListener: get fetches the
 * monitor from its provider and routes it through provideListener, which hands it to the module,
 * checks it for null and returns the same object under the listener type.
 */
package com.peltara.app.core;

import com.peltara.app.core.device.SimStateMonitor;
import com.peltara.component.ApplicationOnCreateListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ListenerFactory
  implements Factory<ApplicationOnCreateListener>
{
  private final AnalyticsModule module;
  private final Provider<SimStateMonitor> sourceProvider;

  public ListenerFactory(AnalyticsModule module, Provider<SimStateMonitor> sourceProvider)
  {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  public static ListenerFactory create(AnalyticsModule module, Provider<SimStateMonitor> sourceProvider)
  {
    return new ListenerFactory(module, sourceProvider);
  }

  public static ApplicationOnCreateListener provideListener(AnalyticsModule module, SimStateMonitor simStateMonitor)
  {
    // Runs before the null check, so a null monitor reaches the module first; whatever the module
    // returns is discarded.
    module.bindNetworkMonitor(simStateMonitor);
    Preconditions.checkNotNull(simStateMonitor, "Cannot return null from a non-@Nullable @Provides method");
    return (ApplicationOnCreateListener)simStateMonitor;
  }

  @Override
  public ApplicationOnCreateListener get()
  {
    return provideListener(this.module, this.sourceProvider.get());
  }
}
