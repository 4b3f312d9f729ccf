package com.peltara.di2;

import com.peltara.androidcommons.util.LogRedactor;
import com.peltara.app.ComponentConfig;

import dagger.internal.Preconditions;

/**
 * Holds only a static method; no factory instance is ever created.
 */
public final class ProvidesUtilsFactory {

  public static LogRedactor provideUtils(ProvidersModule instance, ComponentConfig storage) {

    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideUtils(storage),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
