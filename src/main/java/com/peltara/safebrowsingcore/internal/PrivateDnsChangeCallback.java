/*
 * Watches link-property changes on networks and re-reads the private DNS mode from the owner's
 * NetworkAddressProvider each time, emitting only when it differs from the last mode seen.
 */
package com.peltara.safebrowsingcore.internal;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;

import com.peltara.app.network.NetworkAddressProvider.PrivateDnsMode;

import rx.Emitter;

class PrivateDnsChangeCallback extends ConnectivityManager.NetworkCallback {
  final PrivateDnsChangeProvider owner;

  final PrivateDnsMode initialMode;

  final Emitter<PrivateDnsMode> emitter;
  /**
   * Last mode emitted; it starts at initialMode, which the subscriber was already sent before
   * registration, so an unchanged mode produces no duplicate.
   */
  PrivateDnsMode currentMode;

  PrivateDnsChangeCallback(
      PrivateDnsChangeProvider owner,
      PrivateDnsMode initialMode,
      Emitter<PrivateDnsMode> emitter) {
    this.currentMode = initialMode;
    this.owner = owner;
    this.initialMode = initialMode;
    this.emitter = emitter;
  }

  @Override
  public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
    PrivateDnsMode newMode = owner.networkAddressProvider.getPrivateDnsMode();
    if (currentMode != newMode) {
      PrivateDnsChangeProvider.LOG.debug(
          "{} Private DNS Mode changed from {} => {}",
          PrivateDnsChangeProvider.LOG_TAG,
          currentMode,
          newMode
      );
      currentMode = newMode;
      emitter.onNext(currentMode);
    }
  }
}
