/*
 * Dagger factory for the ServiceController binding, delegating to the module's
 * provideServiceController on each get.
 */
package com.peltara.safebrowsing.canned;

import com.peltara.vpn.ServiceController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SafeBrowsingModuleServiceControllerFactory implements Factory<ServiceController> {
  private final SafeBrowsingModule module;

  public SafeBrowsingModuleServiceControllerFactory(SafeBrowsingModule module) {
    this.module = module;
  }

  @Override
  public ServiceController get() {
    return provideServiceController(module);
  }

  public static SafeBrowsingModuleServiceControllerFactory create(SafeBrowsingModule module) {
    return new SafeBrowsingModuleServiceControllerFactory(module);
  }

  /**
   * The module method takes no arguments and reads the VPN service from a companion accessor. A
   * null result throws NullPointerException rather than reaching callers.
   */
  public static ServiceController provideServiceController(SafeBrowsingModule module) {
    ServiceController serviceController = module.provideServiceController();
    Preconditions.checkNotNull(serviceController, "Cannot return null from a non-@Nullable @Provides method");
    return serviceController;
  }
}
