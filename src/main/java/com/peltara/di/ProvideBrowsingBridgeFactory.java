/*
 * Being abstract, it cannot be instantiated, so callers use the static provideInstance. That
 * method fetches the SafeBrowsingDatabase through provideBrowsingBridge and rejects null.
 */
package com.peltara.di;

import com.peltara.detection.SafeBrowsingDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideBrowsingBridgeFactory implements Factory<SafeBrowsingDatabase> {
  public static SafeBrowsingDatabase provideInstance(SafeBrowsingModule module) {
    return Preconditions.checkNotNull(module.provideBrowsingBridge(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
