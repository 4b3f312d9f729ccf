package com.peltara.plugin.ui.attsb.internal.provisioning.announcement.view;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvisioningStateAnnouncementModule_ProvideNavigatorFactory implements Factory<AnnouncementView> {
  private final ProvisioningStateAnnouncementModule module;

  public ProvisioningStateAnnouncementModule_ProvideNavigatorFactory(ProvisioningStateAnnouncementModule module) {
    this.module = module;
  }

  @Override
  public AnnouncementView get() {
    return proxyProvideNavigator(module);
  }

  public static ProvisioningStateAnnouncementModule_ProvideNavigatorFactory create(ProvisioningStateAnnouncementModule module) {
    return new ProvisioningStateAnnouncementModule_ProvideNavigatorFactory(module);
  }

  public static AnnouncementView proxyProvideNavigator(ProvisioningStateAnnouncementModule instance) {
    return Preconditions.checkNotNull(instance.provideNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
