package com.peltara.identityprotectionuiview.monitoring.socialnetworks;

import com.peltara.detection.service.ScanService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialNetworksLearnMoreActivity_MembersInjector
    implements MembersInjector<SocialNetworksLearnMoreActivity> {
  private final Provider<ScanService> presenterProvider;

  public SocialNetworksLearnMoreActivity_MembersInjector(Provider<ScanService> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SocialNetworksLearnMoreActivity> create(Provider<ScanService> presenterProvider) {
    return new SocialNetworksLearnMoreActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SocialNetworksLearnMoreActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SocialNetworksLearnMoreActivity instance, ScanService presenter) {
    instance.presenter = presenter;
  }
}
