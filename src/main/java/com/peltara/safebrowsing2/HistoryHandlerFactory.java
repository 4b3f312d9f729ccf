/*
 * Supplies the history lifecycle handler as the SafeBrowsingAlerts instance taken from its
 * provider, first passing it through SafeBrowsingModule.provideHistoryHandler.
 */
package com.peltara.safebrowsing2;

import com.peltara.plugin.history.HistoryLifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HistoryHandlerFactory
  implements Factory<HistoryLifecycle>
{
  private final SafeBrowsingModule module;
  private final Provider<SafeBrowsingAlerts> handlerProvider;
  
  public HistoryHandlerFactory(SafeBrowsingModule module, Provider<SafeBrowsingAlerts> handlerProvider)
  {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }
  
  public static HistoryHandlerFactory create(SafeBrowsingModule module, Provider<SafeBrowsingAlerts> handlerProvider)
  {
    return new HistoryHandlerFactory(module, handlerProvider);
  }
  
  public static HistoryLifecycle provideHistoryHandler(SafeBrowsingModule module, SafeBrowsingAlerts alerts)
  {
    // The module method returns its argument unchanged, so returning alerts below yields the same
    // object the module would; the null check therefore guards the provider's value and throws
    // NullPointerException with the given message.
    module.provideHistoryHandler(alerts);
    Preconditions.checkNotNull(alerts, "Cannot return null from a non-@Nullable @Provides method");
    return alerts;
  }
  
  @Override
  public HistoryLifecycle get()
  {
    return provideHistoryHandler(module, handlerProvider.get());
  }
}
