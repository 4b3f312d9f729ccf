/*
 * Builds HelpLeafPresenter instances from four providers, creating a new presenter on every get()
 * call with no caching.
 */
package com.peltara.plugin.ui.attcommon.internal.help.leaf;

import com.peltara.net.headers.HeaderProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class HelpLeafPresenter_Factory
  implements Factory<HelpLeafPresenter>
{
  private final Provider<HelpLeafView> leafProvider;
  private final Provider<HeaderProvider> headerProviderProvider;
  private final Provider<Scheduler> mainSchedulerProvider;
  private final Provider<Scheduler> ioSchedulerProvider;
  
  public HelpLeafPresenter_Factory(Provider<HelpLeafView> leafProvider, Provider<HeaderProvider> headerProviderProvider, Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> ioSchedulerProvider)
  {
    this.leafProvider = leafProvider;
    this.headerProviderProvider = headerProviderProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }
  
  public static HelpLeafPresenter_Factory create(Provider<HelpLeafView> leafProvider, Provider<HeaderProvider> headerProviderProvider, Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> ioSchedulerProvider)
  {
    return new HelpLeafPresenter_Factory(leafProvider, headerProviderProvider, mainSchedulerProvider, ioSchedulerProvider);
  }
  
  @Override
  public HelpLeafPresenter get()
  {
    // Arguments follow the presenter constructor: view, header provider, main scheduler, then io
    // scheduler. Both schedulers share one type, so swapping the last two providers would still
    // compile but would fetch on the main scheduler and deliver results on the io one.
    return new HelpLeafPresenter(leafProvider.get(), headerProviderProvider.get(), mainSchedulerProvider.get(), ioSchedulerProvider.get());
  }
}
