/*
 * Exposes a static provider for a HostListProvider obtained from AppModule.provideEmptyLists. The
 * class is abstract and declares no get() of its own, so callers use provideHandler directly.
 */
package com.att.wifivpn.application;

import com.peltara.safebrowsing.HostListProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideHandlerFactory implements Factory<HostListProvider> {
   public static HostListProvider provideHandler(AppModule module) {
      HostListProvider hostListProvider = module.provideEmptyLists();
      Preconditions.checkNotNull(hostListProvider, "Cannot return null from a non-@Nullable @Provides method");
      return hostListProvider;
   }
}
