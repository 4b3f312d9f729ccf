/*
 * Dagger factory that exposes a SecurityStateHolder as the ProtectionConfigStore binding, taking
 * the holder from its provider on each get call.
 */
package com.peltara.plugin.security.internal;

import com.peltara.events3.ProtectionConfigStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecurityStateHolderFactory implements Factory<ProtectionConfigStore> {
  private final ScanModule module;

  private final Provider<SecurityStateHolder> provider;

  public SecurityStateHolderFactory(ScanModule module, Provider<SecurityStateHolder> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ProtectionConfigStore get() {
    return provideProtectionConfigStore(module, provider.get());
  }

  public static SecurityStateHolderFactory create(ScanModule module,
      Provider<SecurityStateHolder> provider) {
    return new SecurityStateHolderFactory(module, provider);
  }

  /**
   * The module's bind method is called with the holder, then the holder itself is null-checked and
   * returned. Store users therefore get the same object the provider supplied.
   */
  public static ProtectionConfigStore provideProtectionConfigStore(ScanModule module,
      SecurityStateHolder provided) {
    module.bindScanSource(provided);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
