/*
 * Abstract holder of one static helper: provideInstance asks the module's provideFsmGraph for a
 * new RefreshSessionTask and rejects null.
 */
package com.peltara.di;

import com.peltara.securedns.RefreshSessionTask;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideFsmGraphFactory implements Factory<RefreshSessionTask> {
  public static RefreshSessionTask provideInstance(SafeBrowsingModule module) {
    return Preconditions.checkNotNull(module.provideFsmGraph(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
