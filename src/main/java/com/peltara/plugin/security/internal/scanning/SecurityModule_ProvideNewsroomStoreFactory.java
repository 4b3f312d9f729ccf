/*
 * Dagger factory that returns a new DefaultNewsroomStore from the module on every get(). It fails
 * with NullPointerException if the module ever returns null.
 */
package com.peltara.plugin.security.internal.scanning;

import com.peltara.newsroom.storage.NewsroomStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecurityModule_ProvideNewsroomStoreFactory implements Factory<NewsroomStore> {
  private final SecurityModule module;

  public SecurityModule_ProvideNewsroomStoreFactory(SecurityModule module) {
    this.module = module;
  }

  @Override
  public NewsroomStore get() {
    return Preconditions.checkNotNull(
        module.provideNewsroomStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /** Proxies {@link SecurityModule#provideNewsroomStore()}. */
  public static NewsroomStore proxyProvideNewsroomStore(SecurityModule instance) {
    // Same null check as get(), for callers that already hold a module instance.
    return Preconditions.checkNotNull(
        instance.provideNewsroomStore(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
