package com.peltara.plugin.ui.common;

import com.peltara.androidcommons.util.ActivityManagerBackgroundChecker;
import com.peltara.androidcommons.util.BackgroundChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the {@link BackgroundChecker} bound through {@link PermissionsModule}.
 */
public final class CommonsUtilFactory implements Factory<BackgroundChecker> {

  private final PermissionsModule module;
  private final Provider<ActivityManagerBackgroundChecker> provider;

  public CommonsUtilFactory(PermissionsModule module,
      Provider<ActivityManagerBackgroundChecker> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public BackgroundChecker get() {
    // Each call pulls a value from the provider anew; this factory keeps nothing between calls.
    return provideCommonsUtil(module, provider.get());
  }

  public static CommonsUtilFactory create(PermissionsModule module,
      Provider<ActivityManagerBackgroundChecker> provider) {
    return new CommonsUtilFactory(module, provider);
  }

  public static BackgroundChecker provideCommonsUtil(PermissionsModule instance,
      ActivityManagerBackgroundChecker backChecker) {
    // The return value of commonsUtil is kept. It runs before the null check, so a null
    // argument is still handed to the module before its result is checked below.
    BackgroundChecker result = instance.commonsUtil(backChecker);
    // the module's return value is what gets provided
    Preconditions.checkNotNull(result,
        "Cannot return null from a non-@Nullable @Provides method");
    // The module's result is returned as-is.
    return result;
  }

}
