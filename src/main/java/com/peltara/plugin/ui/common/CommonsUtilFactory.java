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
    // Any return value of commonsUtil is discarded. It runs before the null check, so a null
    // argument is still handed to the module before the NullPointerException below is thrown.
    instance.commonsUtil(backChecker);
    // the given instance itself is what gets provided
    Preconditions.checkNotNull(backChecker,
        "Cannot return null from a non-@Nullable @Provides method");
    // Throws ClassCastException if the supplied object does not implement BackgroundChecker.
    return (BackgroundChecker) backChecker;
  }

}
