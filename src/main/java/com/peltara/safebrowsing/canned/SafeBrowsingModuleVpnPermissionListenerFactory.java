package com.peltara.safebrowsing.canned;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.q1.vpn.VpnPermissionEventHandler;

import d.c.e_2;
import d.c.i_2;

import g.a.a_2;

/**
 * Supplies the VPN permission event handler, typed as an ApplicationOnCreateListener.
 */
public final class SafeBrowsingModuleVpnPermissionListenerFactory implements e_2<ApplicationOnCreateListener> {
  private final a_2<VpnPermissionEventHandler> listenerProvider;

  public SafeBrowsingModuleVpnPermissionListenerFactory(
      a_2<VpnPermissionEventHandler> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  @Override
  public ApplicationOnCreateListener get() {
    return bindVpnPermissionListener(listenerProvider.get());
  }

  public static SafeBrowsingModuleVpnPermissionListenerFactory create(
      a_2<VpnPermissionEventHandler> listenerProvider) {
    return new SafeBrowsingModuleVpnPermissionListenerFactory(listenerProvider);
  }

  public static ApplicationOnCreateListener bindVpnPermissionListener(VpnPermissionEventHandler listener) {
    // bindVpnPermissionListener returns its argument, so dropping its result and returning
    // listener gives the same object.
    SafeBrowsingModule.bindVpnPermissionListener(listener);
    i_2.a(listener, "Cannot return null from a non-@Nullable @Provides method");
    return listener;
  }
}
