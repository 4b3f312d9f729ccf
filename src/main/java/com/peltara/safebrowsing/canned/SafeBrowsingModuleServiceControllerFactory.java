package com.peltara.safebrowsing.canned;

import com.peltara.vpn.ServiceController;

import d.c.e_2;
import d.c.i_2;

/**
 * Supplies the ServiceController produced by the module's provideServiceController.
 */
public final class SafeBrowsingModuleServiceControllerFactory implements e_2<ServiceController> {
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
   * Static form, usable without a factory instance; get() delegates here.
   */
  public static ServiceController provideServiceController(SafeBrowsingModule module) {
    ServiceController serviceController = module.provideServiceController();
    i_2.a(serviceController, "Cannot return null from a non-@Nullable @Provides method");
    return serviceController;
  }
}
