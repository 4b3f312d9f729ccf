/*
 * Builds a PermissionsManager for Dagger. Each get() reads a Context from the injected provider
 * and passes it to PermissionsModule.createPermissionsManager, whose result is what gets provided.
 */
package com.peltara.plugin.ui.common;

import android.content.Context;

import com.peltara.plugin.ui.common.permissions.PermissionsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the {@link PermissionsManager} created by {@link PermissionsModule}.
 */
public final class PermissionsManagerFactory implements Factory<PermissionsManager> {

  private final PermissionsModule module;
  private final Provider<Context> provider;

  public PermissionsManagerFactory(PermissionsModule module, Provider<Context> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public PermissionsManager get() {
    return providePermissionsManager(module, provider.get());
  }

  public static PermissionsManagerFactory create(PermissionsModule module,
      Provider<Context> provider) {
    return new PermissionsManagerFactory(module, provider);
  }

  public static PermissionsManager providePermissionsManager(PermissionsModule instance,
      Context context) {
    // Unlike the factories that hand back their own argument, this one uses the module's return
    // value. If createPermissionsManager returns null, checkNotNull throws NullPointerException
    // with this message instead of providing null.
    return Preconditions.checkNotNull(instance.createPermissionsManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
