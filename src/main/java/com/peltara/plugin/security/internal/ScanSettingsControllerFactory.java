/*
 * Dagger factory producing a new ScanSettingsController on every get call. It takes membership,
 * listener and the scan-enabled stream from their providers, in that order; create only stores the
 * providers.
 */
package com.peltara.plugin.security.internal;

import com.peltara.app.membership.GroupMembership;
import com.peltara.plugin.security.internal.settings.ScanSettingsListener;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;

public final class ScanSettingsControllerFactory implements Factory<ScanSettingsController> {
  private final Provider<GroupMembership> membershipProvider;

  private final Provider<ScanSettingsListener> listenerProvider;

  private final Provider<Observable<Boolean>> scanEnabledProvider;

  public ScanSettingsControllerFactory(Provider<GroupMembership> membershipProvider,
      Provider<ScanSettingsListener> listenerProvider,
      Provider<Observable<Boolean>> scanEnabledProvider) {
    this.membershipProvider = membershipProvider;
    this.listenerProvider = listenerProvider;
    this.scanEnabledProvider = scanEnabledProvider;
  }

  @Override
  public ScanSettingsController get() {
    // The Observable<Boolean> passed in becomes the scan setting input. The controller applies
    // distinctUntilChanged to it, so a repeated scan value on its own triggers no new combined
    // emission.
    return new ScanSettingsController(membershipProvider.get(), listenerProvider.get(), scanEnabledProvider.get());
  }

  public static ScanSettingsControllerFactory create(Provider<GroupMembership> membershipProvider,
      Provider<ScanSettingsListener> listenerProvider,
      Provider<Observable<Boolean>> scanEnabledProvider) {
    return new ScanSettingsControllerFactory(membershipProvider, listenerProvider, scanEnabledProvider);
  }
}
