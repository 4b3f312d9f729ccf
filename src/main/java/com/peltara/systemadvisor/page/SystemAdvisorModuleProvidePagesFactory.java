/*
 * Dagger factory for the PagesProvider binding. get() obtains a SystemAdvisorPages from its
 * provider and passes it through providePages. That method runs the module's createPageView and
 * then returns the same pages object after a null check.
 */
package com.peltara.systemadvisor.page;

import com.peltara.threatinfo.ui.PagesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemAdvisorModuleProvidePagesFactory implements Factory<PagesProvider> {
  private final SystemAdvisorPageModule module;

  private final Provider<SystemAdvisorPages> provider;

  public SystemAdvisorModuleProvidePagesFactory(SystemAdvisorPageModule module, Provider<SystemAdvisorPages> provider) {  
    this.module = module;
    this.provider = provider;
  }

  public static SystemAdvisorModuleProvidePagesFactory create(SystemAdvisorPageModule module, Provider<SystemAdvisorPages> provider) {  
    return new SystemAdvisorModuleProvidePagesFactory(module, provider);
  }

  public static PagesProvider providePages(SystemAdvisorPageModule module, SystemAdvisorPages pages) {
    module.createPageView(pages);
    // A null pages value fails here with a NullPointerException and does not reach callers.
    Preconditions.checkNotNull(pages, "Cannot return null from a non-@Nullable @Provides method");
    return pages;
  }

  @Override 
  public PagesProvider get() {  
    return providePages(module, provider.get());
  }
}
