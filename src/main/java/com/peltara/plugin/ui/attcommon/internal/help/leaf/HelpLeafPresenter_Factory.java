package com.peltara.plugin.ui.attcommon.internal.help.leaf;

import com.peltara.net.headers.HeaderProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Builds a new HelpLeafPresenter on every get(), reading each dependency from its provider at that
 * moment.
 */
public final class HelpLeafPresenter_Factory
  implements Factory<HelpLeafPresenter>
{
  private final Provider<HelpLeafView> leafProvider;
  private final Provider<HeaderProvider> useCaseProvider;
  private final Provider<Scheduler> mainSchedulerProvider;
  private final Provider<Scheduler> ioSchedulerProvider;
  
  /**
   * The first Scheduler is the main one and the second the IO one, matching the presenter's
   * constructor. Swapping them swaps where the fetch runs and where the view is updated.
   */
  public HelpLeafPresenter_Factory(Provider<HelpLeafView> paramProvider, Provider<HeaderProvider> paramProvider1, Provider<Scheduler> paramProvider2, Provider<Scheduler> paramProvider3)
  {
    leafProvider = paramProvider;
    useCaseProvider = paramProvider1;
    mainSchedulerProvider = paramProvider2;
    ioSchedulerProvider = paramProvider3;
  }
  
  public static HelpLeafPresenter_Factory create(Provider<HelpLeafView> paramProvider, Provider<HeaderProvider> paramProvider1, Provider<Scheduler> paramProvider2, Provider<Scheduler> paramProvider3)
  {
    return new HelpLeafPresenter_Factory(paramProvider, paramProvider1, paramProvider2, paramProvider3);
  }
  
  @Override
  public HelpLeafPresenter get()
  {
    return new HelpLeafPresenter(leafProvider.get(), useCaseProvider.get(), mainSchedulerProvider.get(), ioSchedulerProvider.get());
  }
}
