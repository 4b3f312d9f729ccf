/*
 * A Dagger Factory that gets an SdkVersion from the module's provideHelper method on every get
 * call and rejects a null result instead of handing it on.
 */
package com.peltara.t.secure;

import com.peltara.androidcommons.util.SdkVersion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecureModule_ProvideHelperFactory implements Factory<SdkVersion> {
  private final SecureModule module;

  public SecureModule_ProvideHelperFactory(SecureModule module) {
    this.module = module;
  }

  public static SecureModule_ProvideHelperFactory create(SecureModule module) {
    return new SecureModule_ProvideHelperFactory(module);
  }

  /**
   * This static entry point needs no factory instance. checkNotNull throws with the given message
   * when the module returns null, so callers never receive null.
   */
  public static SdkVersion provideHelper(SecureModule module) {
    SdkVersion provided = module.provideHelper();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  @Override
  public SdkVersion get() {
    return provideHelper(module);
  }
}
