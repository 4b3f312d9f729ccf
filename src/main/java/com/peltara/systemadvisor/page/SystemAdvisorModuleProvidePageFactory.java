/*
 * Dagger factory that supplies the advisor Page. Each get() takes a fresh subcomponent builder
 * from the provider, passes it to the module's createPage, and null-checks the result before
 * returning it. The static providePage lets generated components run the same logic without a
 * factory instance.
 */
package com.peltara.systemadvisor.page;

import com.peltara.plugin.ui.attsb.internal.systemadvisor.page.SystemAdvisorPageSubcomponent;
import com.peltara.plugin.ui.common.pager.Page;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemAdvisorModuleProvidePageFactory implements Factory<Page> {
  private final SystemAdvisorPageModule module;

  private final Provider<SystemAdvisorPageSubcomponent.Builder> provider;

  public SystemAdvisorModuleProvidePageFactory(SystemAdvisorPageModule module, Provider<SystemAdvisorPageSubcomponent.Builder> provider) {  
    this.module = module;
    this.provider = provider;
  }

  public static SystemAdvisorModuleProvidePageFactory create(SystemAdvisorPageModule module, Provider<SystemAdvisorPageSubcomponent.Builder> provider) {  
    return new SystemAdvisorModuleProvidePageFactory(module, provider);
  }

  public static Page providePage(SystemAdvisorPageModule module, SystemAdvisorPageSubcomponent.Builder builder) {
    Page page = module.createPage(builder);
    // Throws a NullPointerException with this message if the module returns null, because the
    // binding is not marked nullable.
    Preconditions.checkNotNull(page, "Cannot return null from a non-@Nullable @Provides method");
    return page;
  }

  @Override 
  public Page get() {  
    return providePage(module, provider.get());
  }
}
