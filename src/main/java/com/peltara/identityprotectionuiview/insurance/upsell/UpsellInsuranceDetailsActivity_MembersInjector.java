package com.peltara.identityprotectionuiview.insurance.upsell;

import com.peltara.detection.scan.alert.ScanResultController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpsellInsuranceDetailsActivity_MembersInjector
    implements MembersInjector<UpsellInsuranceDetailsActivity> {
  private final Provider<ScanResultController> presenterProvider;

  public UpsellInsuranceDetailsActivity_MembersInjector(Provider<ScanResultController> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpsellInsuranceDetailsActivity> create(
      Provider<ScanResultController> presenterProvider) {
    return new UpsellInsuranceDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UpsellInsuranceDetailsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(UpsellInsuranceDetailsActivity instance, ScanResultController presenter) {
    instance.presenter = presenter;
  }
}
