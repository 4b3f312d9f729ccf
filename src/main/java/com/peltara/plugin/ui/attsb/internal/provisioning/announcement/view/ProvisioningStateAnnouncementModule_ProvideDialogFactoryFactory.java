package com.peltara.plugin.ui.attsb.internal.provisioning.announcement.view;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvisioningStateAnnouncementModule_ProvideDialogFactoryFactory implements Factory<AnnouncementDialogFactory> {
  private final ProvisioningStateAnnouncementModule module;

  public ProvisioningStateAnnouncementModule_ProvideDialogFactoryFactory(ProvisioningStateAnnouncementModule module) {
    this.module = module;
  }

  @Override
  public AnnouncementDialogFactory get() {
    return proxyProvideDialogFactory(module);
  }

  public static ProvisioningStateAnnouncementModule_ProvideDialogFactoryFactory create(ProvisioningStateAnnouncementModule module) {
    return new ProvisioningStateAnnouncementModule_ProvideDialogFactoryFactory(module);
  }

  public static AnnouncementDialogFactory proxyProvideDialogFactory(ProvisioningStateAnnouncementModule instance) {
    return Preconditions.checkNotNull(instance.provideDialogFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
