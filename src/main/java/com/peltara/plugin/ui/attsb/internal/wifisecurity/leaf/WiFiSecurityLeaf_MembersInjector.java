package com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WiFiSecurityLeaf_MembersInjector implements MembersInjector<WiFiSecurityLeaf> {
  private final Provider<WiFiSecurityLeafPresenter> presenterProvider;

  public WiFiSecurityLeaf_MembersInjector(Provider<WiFiSecurityLeafPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WiFiSecurityLeaf instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(WiFiSecurityLeaf instance, WiFiSecurityLeafPresenter presenter) {
    instance.presenter = presenter;
  }
}
