/*
 * Dagger factory that builds a new SystemAdvisorPages on each get(). It asks the primary provider
 * before the secondary one, so the constructor receives the pages in that order.
 */
package com.peltara.systemadvisor.page;

import com.peltara.plugin.ui.common.pager.Page;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemAdvisorPagesFactory implements Factory<SystemAdvisorPages> {
  private final Provider<Page> primaryProvider;

  private final Provider<Page> secondaryProvider;

  public SystemAdvisorPagesFactory(Provider<Page> primaryProvider, Provider<Page> secondaryProvider) {  
    this.primaryProvider = primaryProvider;
    this.secondaryProvider = secondaryProvider;
  }

  public static SystemAdvisorPagesFactory create(Provider<Page> primaryProvider, Provider<Page> secondaryProvider) {  
    return new SystemAdvisorPagesFactory(primaryProvider, secondaryProvider);
  }

  @Override 
  public SystemAdvisorPages get() {  
    // Both providers are called on every get(), so whether pages are shared between instances
    // depends on how those providers are scoped.
    return new SystemAdvisorPages(primaryProvider.get(), secondaryProvider.get());
  }
}
