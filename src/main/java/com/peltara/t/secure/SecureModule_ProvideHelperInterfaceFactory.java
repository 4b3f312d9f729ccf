/*
 * A Dagger Factory that gets a StorageAccessChecker from the module's provideHelperInterface
 * method on every get call. Inside the module that checker is a ScopedStorageAccessChecker, and a
 * null result is rejected.
 */
package com.peltara.t.secure;

import com.peltara.androidcommons.util.StorageAccessChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecureModule_ProvideHelperInterfaceFactory implements Factory<StorageAccessChecker> {
  private final SecureModule module;

  public SecureModule_ProvideHelperInterfaceFactory(SecureModule module) {
    this.module = module;
  }

  public static SecureModule_ProvideHelperInterfaceFactory create(SecureModule module) {
    return new SecureModule_ProvideHelperInterfaceFactory(module);
  }

  /**
   * This static entry point needs no factory instance. checkNotNull throws when the module returns
   * null, so a null checker never reaches a caller.
   */
  public static StorageAccessChecker provideHelperInterface(SecureModule module) {
    StorageAccessChecker provided = module.provideHelperInterface();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  @Override
  public StorageAccessChecker get() {
    return provideHelperInterface(module);
  }
}
