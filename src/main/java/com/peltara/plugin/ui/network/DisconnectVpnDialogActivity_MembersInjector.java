package com.peltara.plugin.ui.network;

import com.peltara.plugin.ui.network.trust.dialog.DisconnectVpnDialogPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DisconnectVpnDialogActivity_MembersInjector implements MembersInjector<DisconnectVpnDialogActivity> {
  private final Provider<DisconnectVpnDialogPresenter> presenterProvider;

  public DisconnectVpnDialogActivity_MembersInjector(Provider<DisconnectVpnDialogPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DisconnectVpnDialogActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DisconnectVpnDialogActivity instance, DisconnectVpnDialogPresenter presenter) {
    instance.presenter = presenter;
  }
}
