/*
 * Dagger factory that exposes the injected VPN permission event handler as an
 * ApplicationOnCreateListener, reading the provider afresh on every get.
 */
package com.peltara.safebrowsing.canned;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.q1.vpn.VpnPermissionEventHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SafeBrowsingModuleVpnPermissionListenerFactory implements Factory<ApplicationOnCreateListener> {
  private final Provider<VpnPermissionEventHandler> listenerProvider;

  public SafeBrowsingModuleVpnPermissionListenerFactory(
      Provider<VpnPermissionEventHandler> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  @Override
  public ApplicationOnCreateListener get() {
    return bindVpnPermissionListener(listenerProvider.get());
  }

  public static SafeBrowsingModuleVpnPermissionListenerFactory create(
      Provider<VpnPermissionEventHandler> listenerProvider) {
    return new SafeBrowsingModuleVpnPermissionListenerFactory(listenerProvider);
  }

  public static ApplicationOnCreateListener bindVpnPermissionListener(VpnPermissionEventHandler listener) {
    // The module method returns its argument unchanged, so dropping its result loses nothing. The
    // null check then makes a missing handler fail with NullPointerException instead of being
    // returned.
    SafeBrowsingModule.bindVpnPermissionListener(listener);
    Preconditions.checkNotNull(listener, "Cannot return null from a non-@Nullable @Provides method");
    return listener;
  }
}
