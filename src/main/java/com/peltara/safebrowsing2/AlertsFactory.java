/*
 * Creates a fresh SafeBrowsingAlerts on each get() call, wired to the Analytics instance the
 * provider returns at that moment; create() only wraps the constructor.
 */
package com.peltara.safebrowsing2;

import com.peltara.analytics2.Analytics;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AlertsFactory
  implements Factory<SafeBrowsingAlerts>
{
  private final Provider<Analytics> notifierProvider;
  
  public AlertsFactory(Provider<Analytics> notifierProvider)
  {
    this.notifierProvider = notifierProvider;
  }
  
  public static AlertsFactory create(Provider<Analytics> notifierProvider)
  {
    return new AlertsFactory(notifierProvider);
  }
  
  @Override
  public SafeBrowsingAlerts get()
  {
    return new SafeBrowsingAlerts(notifierProvider.get());
  }
}
