/*
 * Contract for saving VpnSettings, reading the current value and observing it.
 */
package com.peltara.vpn.settings.model;

import rx.Observable;

public interface VpnSettingsStore {

  void save(VpnSettings vpnSettings);

  Observable<VpnSettings> observe();

  VpnSettings get();
}
