package com.peltara.plugin.ui.attsb.internal.provisioning.announcement.view;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvisioningStateAnnouncementModule_ProvideActivityFactory implements Factory<Activity> {
  private final ProvisioningStateAnnouncementModule module;

  public ProvisioningStateAnnouncementModule_ProvideActivityFactory(ProvisioningStateAnnouncementModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return proxyProvideActivity(module);
  }

  public static ProvisioningStateAnnouncementModule_ProvideActivityFactory create(ProvisioningStateAnnouncementModule module) {
    return new ProvisioningStateAnnouncementModule_ProvideActivityFactory(module);
  }

  public static Activity proxyProvideActivity(ProvisioningStateAnnouncementModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
