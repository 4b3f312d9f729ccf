package com.peltara.plugin.ui.attsb.internal.provisioning.announcement.view;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvisioningStateAnnouncementModule_ProvideDialogViewFactory implements Factory<AnnouncementDialogView> {
  private final ProvisioningStateAnnouncementModule module;

  public ProvisioningStateAnnouncementModule_ProvideDialogViewFactory(ProvisioningStateAnnouncementModule module) {
    this.module = module;
  }

  @Override
  public AnnouncementDialogView get() {
    return proxyProvideDialogView(module);
  }

  public static ProvisioningStateAnnouncementModule_ProvideDialogViewFactory create(ProvisioningStateAnnouncementModule module) {
    return new ProvisioningStateAnnouncementModule_ProvideDialogViewFactory(module);
  }

  public static AnnouncementDialogView proxyProvideDialogView(ProvisioningStateAnnouncementModule instance) {
    return Preconditions.checkNotNull(instance.provideDialogView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
