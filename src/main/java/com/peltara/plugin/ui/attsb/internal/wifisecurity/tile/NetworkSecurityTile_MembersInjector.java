package com.peltara.plugin.ui.attsb.internal.wifisecurity.tile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkSecurityTile_MembersInjector implements MembersInjector<NetworkSecurityTile> {
  private final Provider<NetworkSecurityTilePresenter> presenterProvider;

  public NetworkSecurityTile_MembersInjector(Provider<NetworkSecurityTilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(NetworkSecurityTile instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NetworkSecurityTile instance, NetworkSecurityTilePresenter presenter) {
    instance.presenter = presenter;
  }
}
