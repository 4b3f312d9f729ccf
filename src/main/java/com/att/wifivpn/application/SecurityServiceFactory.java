/*
 * Static helper that returns the VpnToggle from AppModule.provideAlwaysFalseProvider, throwing
 * NullPointerException if the module returns null.
 */
package com.att.wifivpn.application;

import com.peltara.vpn.VpnToggle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SecurityServiceFactory
    implements Factory<VpnToggle> {

  public static VpnToggle provideSecurityService(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideAlwaysFalseProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
