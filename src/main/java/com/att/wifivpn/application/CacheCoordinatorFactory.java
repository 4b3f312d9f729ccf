/*
 * Supplies a RegistrationParametersSupplier by passing the injected PushTokensProvider to
 * AppModule.changeThisOne and then returning that same object under the new type. The source comes
 * from its provider on each get().
 */
package com.att.wifivpn.application;

import com.peltara.registration2.RegistrationParametersSupplier;
import com.peltara.snap.PushTokensProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheCoordinatorFactory implements Factory<RegistrationParametersSupplier> {
  private final AppModule module;

  private final Provider<PushTokensProvider> sourceProvider;

  public CacheCoordinatorFactory(AppModule module,
      Provider<PushTokensProvider> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public RegistrationParametersSupplier get() {
    return provideCacheCoordinator(module, sourceProvider.get());
  }

  public static CacheCoordinatorFactory create(AppModule module,
      Provider<PushTokensProvider> sourceProvider) {
    return new CacheCoordinatorFactory(module, sourceProvider);
  }

  /**
   * Any value from the module call is ignored. A source that does not implement
   * RegistrationParametersSupplier fails the cast with ClassCastException, and a null source
   * passes the cast but throws NullPointerException.
   */
  public static RegistrationParametersSupplier provideCacheCoordinator(AppModule instance,
      PushTokensProvider source) {
    // The module binds the source itself as the result.
    instance.changeThisOne(source);
    return Preconditions.checkNotNull((RegistrationParametersSupplier) source, "Cannot return null from a non-@Nullable @Provides method");
  }
}
